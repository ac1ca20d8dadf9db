/*
 * Completion callback for the no slide. It detaches pauseGroup on the GameScreen four outer links
 * up and drops it, then clears overlayOpen.
 */
package com.game;

	final class PauseDialogClosed implements Runnable
	{
		private final PauseDialogAnswer outer;
		
		PauseDialogClosed(PauseDialogAnswer parent)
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
