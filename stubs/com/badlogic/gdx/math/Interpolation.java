// Stand-in for libGDX (Interpolation): real-named alias of math.d.
package com.badlogic.gdx.math;

public abstract class Interpolation extends d {
}
