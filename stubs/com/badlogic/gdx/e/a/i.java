// Stand-in for libGDX (Touchable): enabled, disabled and childrenOnly as int constants.
package com.badlogic.gdx.e.a;

public class i {
	/**
	 * Plain ints here; libGDX uses an enum.
	 */
	public static final int a = 0, b = 1, c = 2;
}
