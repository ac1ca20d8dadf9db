// Stand-in for libGDX (Actor): the obfuscated name the game extends; all members live on scenes.scene2d.Actor.
package com.badlogic.gdx.e.a;

public class b_2 extends com.badlogic.gdx.scenes.scene2d.Actor {
}
