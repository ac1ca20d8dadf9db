// Stand-in for libGDX (TextureRegion): real-named alias of n.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class TextureRegion extends n {
	public TextureRegion(m texture) {
		super(texture);
	}
}
