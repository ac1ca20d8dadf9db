// Stand-in for libGDX (Sprite): a texture region; nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class k extends n {
	public k(m texture) {
		super(texture);
	}
}
