/*
 * Attached to pauseGroup by PauseDialogShown. It hit-tests the group and queues PauseDialogAnswer
 * on the pressed actor. Unlike the menu listeners, it plays no sound and pulses no parent
 * container.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.g;

	final class PauseDialogListener extends g
	{
		final PauseDialogShown outer;
		
		PauseDialogListener(PauseDialogShown parent)
		{
			outer = parent;
		}

		@Override
		public final boolean a(float x, float y, int button)
		{
			// Only button 0 taps that hit a named dialog actor count. The actor pulses to 0.95 and
			// back over 0.2 s before PauseDialogAnswer runs. The method always returns false.
			if (button==0)
			{
				b_2 actor = outer.outer.pauseGroup.a(x, y, true);
				if (actor!=null && actor.d_3!=null)
				{
					actor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null),com.badlogic.gdx.e.a.a.a.a(new PauseDialogAnswer(this,actor))));
				}
			}
			
			return false;
		}
	}
