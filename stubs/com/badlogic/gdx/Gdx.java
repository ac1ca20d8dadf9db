// Stand-in for libGDX (Gdx): real-named alias of g, plus the app field.
package com.badlogic.gdx;

public class Gdx extends g {
	public static Application app;
}
