// Stand-in for libGDX (RemoveActorAction): removes the actor from its parent.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class h extends a_2 {
	private boolean removed;

	@Override
	public boolean act(float delta) {
		if (!removed) {
			removed = true;
			target.a();
		}
		return true;
	}

	@Override
	public void restart() {
		removed = false;
	}
}
