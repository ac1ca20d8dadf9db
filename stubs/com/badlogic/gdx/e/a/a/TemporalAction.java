// Stand-in for libGDX (TemporalAction): an action spread over a duration, eased by its interpolation (null = linear).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public abstract class TemporalAction extends a_2 {
	float duration;
	com.badlogic.gdx.math.d interpolation;
	private float time;
	private boolean began, complete;

	@Override
	public boolean act(float delta) {
		if (complete) return true;
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		if (interpolation != null) percent = interpolation.apply(percent);
		// libGDX's TemporalAction can also run in reverse and calls end() once complete; this stub
		// does neither.
		update(percent);
		return complete;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);

	@Override
	public void restart() {
		time = 0;
		began = false;
		complete = false;
	}
}
