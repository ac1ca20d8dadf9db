// Stand-in for libGDX (Game): an application listener that delegates to the current screen.
package com.badlogic.gdx;

public abstract class f {
	private j screen;

	public abstract void a();

	public void a(int width, int height) {
		if (screen != null) screen.a_(width, height);
	}

	public void b() {
		if (screen != null) screen.b();
	}

	public void c() {
		if (screen != null) screen.c();
	}

	public void d() {
		if (screen != null) screen.d();
	}

	public void e() {
		if (screen != null) screen.e();
	}

	public void a(j next) {
		if (screen != null) screen.e();
		screen = next;
		if (screen != null) {
			screen.a();
			screen.a_(g.b.getWidth(), g.b.getHeight());
		}
	}

	public void setScreen(j next) {
		a(next);
	}
}
