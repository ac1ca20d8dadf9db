// Stand-in for libGDX (TextureRegionDrawable): a drawable showing a texture region.
package com.badlogic.gdx.e.a.c;

public class g {
	private final com.badlogic.gdx.graphics.g2d.n region;

	public g(com.badlogic.gdx.graphics.g2d.n region) {
		// Only stores the region here; libGDX's TextureRegionDrawable also takes the region's size
		// as its minimum size.
		this.region = region;
	}
}
