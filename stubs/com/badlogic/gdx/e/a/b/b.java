// Stand-in for libGDX (Container): a group holding one actor.
package com.badlogic.gdx.e.a.b;

public class b<T extends com.badlogic.gdx.e.a.b_2> extends com.badlogic.gdx.e.a.e {
	public b(T actor) {
		e_3 = com.badlogic.gdx.e.a.i.c;
		t = false;
		b(actor);
	}
}
