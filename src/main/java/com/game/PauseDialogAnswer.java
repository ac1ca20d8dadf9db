/*
 * Reached through PauseDialogListener, whose outer is PauseDialogShown, whose outer in turn is the
 * GameScreen that owns pauseGroup, stage and overlayOpen. Each named answer hands its remaining
 * work to a follow-up Runnable, MenuReturn or PauseDialogClosed. Both of those clear overlayOpen,
 * which this class never changes itself.
 */
package com.game;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.d;
import com.config.LudoGame;

	final class PauseDialogAnswer implements Runnable 
	{
		final PauseDialogListener outer;
		private final b_2 actor;

		PauseDialogAnswer(PauseDialogListener parent, b_2 actor)
		{
			this.outer = parent;
			this.actor = actor;
		}

		@Override
		public final void run()
		{
			// "yes" calls the listener if one is set and drops the dialog at once. The screen
			// switch then runs between the two 0.5 s a.b steps on the stage.
			if ("yes".equals(actor.d_3))
			{
				if (LudoGame.instance.listener!=null) LudoGame.instance.listener.showInterstitial();
				
				if (outer.outer.outer.pauseGroup!=null)
				{
					outer.outer.outer.pauseGroup.e();
					outer.outer.outer.pauseGroup.a();
					outer.outer.outer.pauseGroup = null;
				}
				
				System.out.println(" back has been pressed ");
				outer.outer.outer.stage.a(a.a(a.b(0,0.5f),a.a(new MenuReturn(this)),a.b(1,0.5f)));
				
				return;
			}
			// "no" sets target.f_2 back to false, undoing PauseDialogShown. The dialog is removed only
			// after its 0.51 s slide. Other names do nothing.
			if ("no".equals(actor.d_3))
			{
				// target is the actor that PauseDialogShown received and set to true.
				outer.outer.target.f_2 = false;
				outer.outer.outer.pauseGroup.a(
					a.a(
						a.a(-LudoGame.baseSize,
							0,
							0.51f,
							d.K),
						a.a(new PauseDialogClosed(this)))
				);
				
				return;
			}
		}
	}
