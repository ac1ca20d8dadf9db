// Stand-in for libGDX (Graphics): frame delta time and surface size.
package com.badlogic.gdx;

public interface Graphics {
	float e();

	int getWidth();

	int getHeight();
}
