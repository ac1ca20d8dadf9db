// Stand-in for libGDX (Actions): real-named alias of e.a.a.a.
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends com.badlogic.gdx.e.a.a.a {
}
