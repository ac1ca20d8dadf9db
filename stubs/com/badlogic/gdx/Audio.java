// Stand-in for libGDX (Audio): sound creation.
package com.badlogic.gdx;

public interface Audio {
	com.badlogic.gdx.b.b a(com.badlogic.gdx.c.a file);
}
