package com.game;

	final class GameScreen$3$1$1$2 implements Runnable
	{
		private final GameScreen$3$1$1 outer;
		
		GameScreen$3$1$1$2(GameScreen$3$1$1 parent)
		{
			outer = parent;
		}

		@Override
		public final void run()
		{
			
			// dialog may already be null here. Either way, busy is cleared.
			if (outer.outer.outer.outer.dialog!=null)
			{
				outer.outer.outer.outer.dialog.e();
				outer.outer.outer.outer.dialog.a();
				outer.outer.outer.outer.dialog = null;
			}
			outer.outer.outer.outer.busy = false;
		}
	}
