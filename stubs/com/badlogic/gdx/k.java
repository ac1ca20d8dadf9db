// Stand-in for libGDX (InputMultiplexer): forwards input to its processors in order until one handles it.
package com.badlogic.gdx;

public class k implements p {
	/**
	 * Fixed at construction here; libGDX's InputMultiplexer also lets processors be added and
	 * removed.
	 */
	private final p[] processors;

	public k(p... processors) {
		this.processors = processors;
	}

	public boolean a(int keycode) {
		for (p processor : processors)
			if (processor.a(keycode)) return true;
		return false;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		for (p processor : processors)
			if (processor.touchDown(screenX, screenY, pointer, button)) return true;
		return false;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		for (p processor : processors)
			if (processor.touchUp(screenX, screenY, pointer, button)) return true;
		return false;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		for (p processor : processors)
			if (processor.touchDragged(screenX, screenY, pointer)) return true;
		return false;
	}
}
