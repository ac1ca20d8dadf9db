// Stand-in for libGDX (Image): the obfuscated name the game uses; members live on scenes.scene2d.ui.Image.
package com.badlogic.gdx.e.a.b;

public class c extends com.badlogic.gdx.scenes.scene2d.ui.Image {
	public c(com.badlogic.gdx.graphics.m texture) {
		super(texture);
	}
}
