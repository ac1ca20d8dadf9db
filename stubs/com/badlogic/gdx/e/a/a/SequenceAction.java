// Stand-in for libGDX (SequenceAction): runs its actions one after another, moving on at the next act.
package com.badlogic.gdx.e.a.a;

public class SequenceAction extends f {
	private int index;

	@Override
	public boolean act(float delta) {
		if (index >= actions.b) return true;
		if (actions.a(index).act(delta)) {
			if (actor == null) return true;
			index++;
			if (index >= actions.b) return true;
		}
		return false;
	}

	@Override
	public void restart() {
		super.restart();
		index = 0;
	}
}
