// Stand-in for libGDX (Group): real-named alias of e.a.e.
package com.badlogic.gdx.scenes.scene2d;

public class Group extends com.badlogic.gdx.e.a.e {
}
