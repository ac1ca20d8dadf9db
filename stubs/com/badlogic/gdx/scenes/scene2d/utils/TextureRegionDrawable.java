// Stand-in for libGDX (TextureRegionDrawable): real-named alias of e.a.c.g.
package com.badlogic.gdx.scenes.scene2d.utils;

public class TextureRegionDrawable extends com.badlogic.gdx.e.a.c.g {
	public TextureRegionDrawable(com.badlogic.gdx.graphics.g2d.TextureRegion region) {
		super(region);
	}
}
