// Stand-in for libGDX (Image): an actor showing a drawable, sized to its texture when made.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.e.a.c.g;
import com.badlogic.gdx.graphics.m;

public class Image extends com.badlogic.gdx.e.a.b_2 {
	private g drawable;

	public Image(m texture) {
		drawable = new g(new com.badlogic.gdx.graphics.g2d.n(texture));
		b(texture.b(), texture.c());
	}

	/**
	 * Only stores the drawable; libGDX's setDrawable also invalidates layout.
	 */
	public void a(g drawable) {
		this.drawable = drawable;
	}
}
