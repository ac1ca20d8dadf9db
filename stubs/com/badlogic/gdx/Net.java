// Stand-in for libGDX (Net): opening a URI.
package com.badlogic.gdx;

public interface Net {
	void a(String uri);
}
