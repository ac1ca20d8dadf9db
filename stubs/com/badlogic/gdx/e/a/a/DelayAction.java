// Stand-in for libGDX (DelayAction): done once its duration has passed.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

/**
 * Holds no inner action in this stub; libGDX's DelayAction can wrap one and run it after the
 * delay.
 */
public class DelayAction extends a_2 {
	float duration;
	private float time;

	@Override
	public boolean act(float delta) {
		if (time < duration) time += delta;
		return time >= duration;
	}

	@Override
	public void restart() {
		time = 0;
	}
}
