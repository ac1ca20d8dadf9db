// Stand-in for libGDX (Action): a step run by its actor's act until it reports itself done.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class a_2 {
	protected Actor actor, target;

	public abstract boolean act(float delta);

	public void restart() {
	}

	public Actor getActor() {
		return actor;
	}

	/**
	 * Setting a null actor frees nothing here, where libGDX's Action returns itself to its pool.
	 */
	public void setActor(Actor actor) {
		this.actor = actor;
		if (target == null) setTarget(actor);
	}

	public void setTarget(Actor target) {
		this.target = target;
	}
}
