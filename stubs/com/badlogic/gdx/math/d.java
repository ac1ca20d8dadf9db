// Stand-in for libGDX (Interpolation): the easing curves the actions use.
package com.badlogic.gdx.math;

public abstract class d {
	// exp5Out
	public static final d E = new d() {
		public float apply(float a) {
			return 1 - ((float) Math.pow(2, -5 * a) - 1 / 32f) * 32 / 31f;
		}
	};
	// circleOut
	public static final d H = new d() {
		public float apply(float a) {
			a--;
			return (float) Math.sqrt(1 - a * a);
		}
	};
	// pow2Out
	public static final d K = new d() {
		public float apply(float a) {
			return 1 - (a - 1) * (a - 1);
		}
	};
	// swingOut (scale 2)
	public static final d N = new d() {
		public float apply(float a) {
			a--;
			return a * a * (3 * a + 2) + 1;
		}
	};

	public abstract float apply(float a);
}
