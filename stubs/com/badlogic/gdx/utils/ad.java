// Stand-in for libGDX (StreamUtils): stream helpers.
package com.badlogic.gdx.utils;

import java.io.Closeable;

public final class ad {
	public static void a(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Throwable ignored) {
			}
		}
	}
}
