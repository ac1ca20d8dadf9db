// Stand-in for libGDX (Disposable): releases resources.
package com.badlogic.gdx.utils;

public interface e {
	void d();
}
