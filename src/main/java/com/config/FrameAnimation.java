/*
 * Sprite that steps through side-by-side frames of one texture loaded through
 * LudoGame.instance.assets, so LudoGame.instance must be set before construction. Each update may
 * advance frameIndex. Drawing happens only while f_2 is true, and the constructor sets it false.
 */
package com.config;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.graphics.m;

public   final class FrameAnimation extends b_2 {


	float posX, posY;
	float width, height;

	String path;

	public int frameIndex = 0;
	float frameDuration = 0.0f;
	public float elapsedTime = 1000;
	
	m texture;

	public int frameColumns;

	boolean flipX, flipY;

	public FrameAnimation(e group, String path, float x, float y, float width, float height) {
		texture = LudoGame.instance.assets.a(path, m.class);
		frameDuration = 0.08f;
		frameColumns = 5;
		this.posX = x;
		this.posY = y;
		this.width = width;
		this.height = height;
		
		flipX = false;
		flipY = false;
		this.path = path;
		a(x, y);
		e_3 = i.b;
		f_2 = false;
		group.b(this);
	}

	@Override
	public final void a(float deltaTime) {
		super.a(deltaTime);
		elapsedTime += deltaTime;
		// elapsedTime starts at 1000, so the first update advances a frame at once. It then resets
		// to 0, so any delta of at least 0.08 advances exactly one frame; a delta of 0.2 still
		// gives only one.
		if (elapsedTime >= frameDuration) {
			frameIndex++;
			elapsedTime = 0;
		}
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		if (f_2) {
		
			batch.a(texture, posX, posY, width, height, frameIndex * texture.b() / frameColumns, texture.b() / frameColumns, texture.c(), flipX, flipY);
		}
	}
}
