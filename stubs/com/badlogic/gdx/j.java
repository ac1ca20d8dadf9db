// Stand-in for libGDX (Screen / ScreenAdapter): a screen's lifecycle callbacks, all empty.
package com.badlogic.gdx;

public class j {
	public void a() {
	}

	public void a_(int width, int height) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}

	public void e() {
	}
}
