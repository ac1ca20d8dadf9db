// Stand-in for libGDX (InputListener): touch callbacks in the coordinates of the actor the listener is attached to.
package com.badlogic.gdx.e.a;

public class g {
	/**
	 * Gets no InputEvent or button argument, unlike libGDX.
	 */
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	public void b(float x, float y, int pointer) {
	}

	public void c(float x, float y, int pointer) {
	}
}
