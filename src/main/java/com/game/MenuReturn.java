/*
 * The last step of the pause dialog's yes path. It swaps the game screen for a MainMenuScreen,
 * reaching the GameScreen through PauseDialogAnswer, PauseDialogListener and PauseDialogShown.
 */
package com.game;

import com.config.LudoGame;

	final class MenuReturn implements Runnable
	{
		private final PauseDialogAnswer outer;
		
		MenuReturn(PauseDialogAnswer parent)
		{
			outer = parent;
		}

		@Override
		public final void run()
		{
			// The new MainMenuScreen reuses this screen's stage and assets. overlayOpen is cleared only
			// after the switch.
			LudoGame.instance.a(
					new MainMenuScreen(outer.outer.outer.outer.stage, outer.outer.outer.outer.assets));
				outer.outer.outer.outer.overlayOpen = false;
		}
	}
