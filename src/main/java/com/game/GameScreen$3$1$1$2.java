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
			
			// pauseGroup may already be null here. Either way, overlayOpen is cleared.
			if (outer.outer.outer.outer.pauseGroup!=null)
			{
				outer.outer.outer.outer.pauseGroup.e();
				outer.outer.outer.outer.pauseGroup.a();
				outer.outer.outer.outer.pauseGroup = null;
			}
			outer.outer.outer.outer.overlayOpen = false;
		}
	}
