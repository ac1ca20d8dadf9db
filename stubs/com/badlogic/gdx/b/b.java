// Stand-in for libGDX (Sound): a loaded sound; nothing is played.
package com.badlogic.gdx.b;

public class b {
	public long a() {
		return 0;
	}

	public void d() {
	}
}
