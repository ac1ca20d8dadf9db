// Stand-in for libGDX (Touchable): real-named alias of e.a.i.
package com.badlogic.gdx.scenes.scene2d;

public class Touchable extends com.badlogic.gdx.e.a.i {
}
