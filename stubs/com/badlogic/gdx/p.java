// Stand-in for libGDX (InputProcessor): key and touch input callbacks.
package com.badlogic.gdx;

public interface p {
	boolean a(int keycode);

	/**
	 * These defaults return false here; libGDX's InputProcessor declares them abstract.
	 */
	default boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	default boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	default boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
}
