// Stand-in for libGDX (Input): input processor and back-key catching.
package com.badlogic.gdx;

public interface Input {
	void a(p processor);

	void c();
}
