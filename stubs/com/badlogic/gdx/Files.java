// Stand-in for libGDX (Files): internal file handles.
package com.badlogic.gdx;

public interface Files {
	com.badlogic.gdx.c.a b(String path);
}
