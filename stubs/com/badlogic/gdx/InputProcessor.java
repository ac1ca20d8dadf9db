// Stand-in for libGDX (InputProcessor): real-named alias of p.
package com.badlogic.gdx;

public interface InputProcessor extends p {
}
