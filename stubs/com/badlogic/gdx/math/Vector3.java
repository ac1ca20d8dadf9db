// Stand-in for libGDX (Vector3): a 3D vector.
package com.badlogic.gdx.math;

public class Vector3 {
	public float a, b, c;

	public void a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
	}
}
