/*
 * Finishes opening the pause dialog on a GameScreen. It sets target.f_2 and attaches a new
 * PauseDialogListener to pauseGroup on each run.
 */
package com.game;

import com.badlogic.gdx.e.a.b.c;

	final class PauseDialogShown implements Runnable 
	{
		final c target;
		
		final GameScreen outer;

		PauseDialogShown(GameScreen screen, c target)
		{
			outer = screen;
			this.target = target;
		}

		@Override
		public final void run()
		{
			// Set true here; only the "no" choice sets it back to false.
			target.f_2 = true;
			outer.pauseGroup.a(new PauseDialogListener(this));
		}
	}
