// Stand-in for libGDX (Preferences): named key-value store.
package com.badlogic.gdx;

public interface o {
	boolean a(String key);

	int b(String key);

	o a(String key, boolean value);

	o a(String key, int value);

	void a();
}
