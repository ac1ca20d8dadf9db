// Stand-in for libGDX (Vector2): a 2D vector.
package com.badlogic.gdx.math;

public class k {
	public float d, e;

	public k() {
	}

	public k a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
