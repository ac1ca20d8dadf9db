/*
 * Tears down the overlay after the cross choice. It calls the overlay's e() and a() and drops the
 * screen's reference to it. It then sets mainGroup.e_3 to i.c and clears transitioning on the
 * MainMenuScreen reached through SnakeSetupChoice and SnakeSetupListener.
 */
package com.game;

/**
 * Runs once the overlay's 0.75F close action ends. The overlay field is cleared, so a second run
 * finds null and skips the teardown.
 */
final class SnakeSetupClosed implements Runnable {
   final SnakeSetupChoice parent;

   SnakeSetupClosed(SnakeSetupChoice parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      if(this.parent.parent.screen.overlay != null) {
         this.parent.parent.screen.overlay.e();
         this.parent.parent.screen.overlay.a();
         this.parent.parent.screen.overlay = null;
      }

      this.parent.parent.screen.mainGroup.e_3 = com.badlogic.gdx.e.a.i.c;
      // transitioning is cleared only after mainGroup.e_3 is set back to i.c.
      this.parent.parent.screen.transitioning = false;
   }
}
