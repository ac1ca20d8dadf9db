// Stand-in for libGDX (OrthographicCamera): position and viewport size; nothing is projected.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class j {
	public Vector3 a = new Vector3();
	public float j, k;

	public j(float viewportWidth, float viewportHeight) {
		j = viewportWidth;
		k = viewportHeight;
	}

	/**
	 * Empty here; libGDX recomputes the projection and view matrices.
	 */
	public void a() {
	}
}
