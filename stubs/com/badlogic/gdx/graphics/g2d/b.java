// Stand-in for libGDX (Batch): the draw calls the actors make; nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class b {
	public void a(int srcFunc, int dstFunc) {
	}

	public void a(n region, float x, float y, float width, float height) {
	}

	public void a(m texture, float x, float y, float width, float height, int srcX, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
	}

	public void a(m texture, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY,
			float rotation, int srcX, int srcY, int srcWidth, int srcHeight) {
	}
}
