// Stand-in for libGDX (TextureRegion): a whole texture as a region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class n {
	public m w;

	public n(m texture) {
		w = texture;
	}
}
