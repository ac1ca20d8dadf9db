// Stand-in for libGDX (Color): an RGBA colour.
package com.badlogic.gdx.graphics;

public class b {
	public static final b c = new b(1, 1, 1, 1);
	public static final b d = new b(0.75f, 0.75f, 0.75f, 1);
	public static final b e = new b(0.5f, 0.5f, 0.5f, 1);
	public static final b g = new b(0, 0, 0, 1);
	public static final b n = new b(1, 0, 0, 1);
	public static final b z = new b(0, 1, 0, 1);

	public float red, green, blue, alpha;

	public b(float red, float green, float blue, float alpha) {
		// No clamping to 0..1 here, unlike libGDX's Color constructor.
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public b(b other) {
		this(other.red, other.green, other.blue, other.alpha);
	}
}
