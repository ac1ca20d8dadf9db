/*
 * Sprite that shows a growing share of a texture. The visible width follows how far startX has
 * moved past originX, measured in fractions of width. The constructor sets originX to startX, so
 * the sprite starts with nothing shown. Each update copies the superclass fields p, n and o into
 * rotation, scaleX and scaleY, then recomputes the shown share before the next draw.
 */
package com.config;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.m;

public  final class TileSlide extends b_2 {

	public float rotation;
	public float scaleX;
	public float scaleY;
	public float startX, startY;
	int srcX, srcY;
	public float width, height;
	public float originX, originY;
	public float drawnWidth;
	public float drawnHeight;
	int srcWidth, srcHeight;
	float progress;

	private void updateFrame() {
		// For example, with width 100 and startX 50 past originX, progress is 0.5, drawnWidth is
		// 50 and srcWidth is half of texture.b(), truncated. At 1 or more, progress is clamped to
		// 1 and all of texture.b() is used.
		progress = (startX - originX) / width;


		if (progress >= 1) {
			srcWidth = this.texture.b();
			progress = 1;
		} else
			srcWidth = (int) (texture.b() * progress);

		drawnWidth = progress * width;
		texture.b(m.a.Linear, m.a.Linear);
	}

	m texture;

	public TileSlide(e group, m texture, float startX, float startY, float width, float height) {
		super();
		this.texture = texture;
		this.startX = startX;
		this.startY = startY;
		this.width = width;
		this.height = height;
		this.originX = startX;
		this.originY = startY;
		texture.b(m.a.Linear, m.a.Linear);
		group.b(this);
		this.b(1.0f);
		this.c(0.0f);
		this.b(width, height);
		this.c(j_2 / 2, k / 2);
		srcWidth = 0;
		srcHeight = texture.c();
		drawnWidth = 0;
		this.drawnHeight = height;
		updateFrame();
		this.a(startX, startY);
		this.b(width, height);

	}

	@Override
	public final void a(float deltaTime) {
		super.a(deltaTime);
		this.rotation = p;
		this.scaleX = n;
		this.scaleY= o ;

		updateFrame();
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
		// The position arguments come from originX and originY, which only the constructor sets in
		// this class. Moving startX therefore changes the shown share, not the place the texture
		// is drawn.
		batch.a(texture, originX, originY,  this.width / 2, this.height / 2, drawnWidth, this.drawnHeight, scaleX,scaleY,rotation, srcX, srcY, srcWidth, srcHeight);
	}
}
