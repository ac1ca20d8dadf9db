// Stand-in for libGDX (StretchViewport): fixed world size stretched over the whole screen.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.k;

public class a {
	public j a;
	private final float worldWidth, worldHeight;
	private int screenWidth, screenHeight;

	public a(float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
		a = new j(worldWidth, worldHeight);
	}

	public void a(int screenWidth, int screenHeight, boolean centerCamera) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		a.j = worldWidth;
		a.k = worldHeight;
		if (centerCamera) a.a.a(worldWidth / 2, worldHeight / 2, 0);
		// Never sets the GL viewport, which libGDX's update applies.
		a.a();
	}

	public float getWorldWidth() {
		return worldWidth;
	}

	public float getWorldHeight() {
		return worldHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public k unproject(k screenCoords) {
		// Ignores camera zoom and rotation, which libGDX's unproject honours.
		screenCoords.d = a.a.a - a.j / 2 + screenCoords.d * a.j / screenWidth;
		screenCoords.e = a.a.b - a.k / 2 + (screenHeight - screenCoords.e) * a.k / screenHeight;
		return screenCoords;
	}
}
