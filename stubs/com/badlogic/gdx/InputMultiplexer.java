// Stand-in for libGDX (InputMultiplexer): real-named alias of k.
package com.badlogic.gdx;

public class InputMultiplexer extends k {
	public InputMultiplexer(p... processors) {
		super(processors);
	}
}
