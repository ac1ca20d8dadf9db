// Stand-in for libGDX (ParallelAction): runs its actions together until all are done.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class f extends a_2 {
	final com.badlogic.gdx.utils.a_2<a_2> actions = new com.badlogic.gdx.utils.a_2<a_2>(4);
	private boolean complete;

	public void a(a_2 action) {
		actions.a(action);
		if (actor != null) action.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		// Unlike libGDX, the action's pool is not detached while its children act.
		if (complete) return true;
		complete = true;
		for (int index = 0, n = actions.b; index < n && actor != null; index++) {
			a_2 current = actions.a(index);
			if (current.getActor() != null && !current.act(delta)) complete = false;
			if (actor == null) return true;
		}
		return complete;
	}

	@Override
	public void restart() {
		complete = false;
		for (a_2 action : actions)
			action.restart();
	}

	@Override
	public void setActor(Actor actor) {
		for (a_2 action : actions)
			action.setActor(actor);
		super.setActor(actor);
	}
}
