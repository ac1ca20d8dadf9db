// Stand-in for libGDX (Application): preferences and exit.
package com.badlogic.gdx;

public interface Application {
	o a(String name);

	void d();

	void exit();
}
