// Stand-in for libGDX (GdxRuntimeException): unchecked engine failure.
package com.badlogic.gdx.utils;

public class h extends RuntimeException {
	public h(String message) {
		super(message);
	}

	public h(String message, Throwable cause) {
		super(message, cause);
	}
}
