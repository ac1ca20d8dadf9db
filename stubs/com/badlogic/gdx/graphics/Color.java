// Stand-in for libGDX (Color): real-named alias of b.
package com.badlogic.gdx.graphics;

public class Color extends b {
	public Color(float red, float green, float blue, float alpha) {
		super(red, green, blue, alpha);
	}
}
