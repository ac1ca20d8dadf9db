package com.game;

import com.config.LudoGame;

	final class GameScreen$3$1$1$1 implements Runnable
	{
		private final GameScreen$3$1$1 outer;
		
		GameScreen$3$1$1$1(GameScreen$3$1$1 parent)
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
