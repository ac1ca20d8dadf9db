// Stand-in for libGDX (RunnableAction): runs a Runnable once.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class RunnableAction extends a_2 {
	Runnable runnable;
	private boolean ran;

	@Override
	public boolean act(float delta) {
		if (!ran) {
			ran = true;
			runnable.run();
		}
		return true;
	}

	@Override
	public void restart() {
		ran = false;
	}
}
