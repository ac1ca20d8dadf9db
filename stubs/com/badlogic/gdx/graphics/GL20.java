// Stand-in for libGDX (GL20): the GL calls the screens make; nothing is drawn.
package com.badlogic.gdx.graphics;

public class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 16384;

	/**
	 * Empty here; real GL20 implementations call OpenGL.
	 */
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
