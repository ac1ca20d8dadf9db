// Stand-in for libGDX (RepeatAction): restarts its action a number of times, or forever for -1.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends a_2 {
	a_2 action;
	int repeatCount;
	private int executedCount;

	@Override
	public boolean act(float delta) {
		if (executedCount == repeatCount) return true;
		if (action.act(delta)) {
			if (repeatCount > 0) executedCount++;
			if (executedCount == repeatCount) return true;
			action.restart();
		}
		return false;
	}

	@Override
	public void restart() {
		action.restart();
		executedCount = 0;
	}

	@Override
	public void setActor(Actor actor) {
		// Throws when no action is set; libGDX skips a null delegate here.
		action.setActor(actor);
		super.setActor(actor);
	}

	@Override
	public void setTarget(Actor target) {
		action.setTarget(target);
		super.setTarget(target);
	}
}
