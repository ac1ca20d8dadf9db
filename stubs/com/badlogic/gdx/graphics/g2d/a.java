// Stand-in for libGDX (Animation): key frames picked by state time and play mode.
package com.badlogic.gdx.graphics.g2d;

public class a {
	public static final class a_2 {
		public static final int a = 0, c = 2;
	}

	/**
	 * Fixed here; libGDX takes frame duration as a constructor argument.
	 */
	private static final float FRAME_DURATION = 0.1f;
	private final n[] keyFrames;
	public int b = a_2.a;

	public a(n[] keyFrames) {
		this.keyFrames = keyFrames;
	}

	public n a(float stateTime) {
		int frame = (int) (stateTime / FRAME_DURATION);
		if (b == a_2.c) return keyFrames[frame % keyFrames.length];
		return keyFrames[Math.min(keyFrames.length - 1, frame)];
	}

	public boolean b(float stateTime) {
		return keyFrames.length - 1 < (int) (stateTime / FRAME_DURATION);
	}
}
