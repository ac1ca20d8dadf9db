/*
 * Completion callback for the cross slide. It detaches the setup overlay and drops it, then resets
 * mainGroup.e_3 to i.c and clears transitioning on the MainMenuScreen, reached through
 * LudoSetupChoice and LudoSetupListener.
 */
package com.game;

final class LudoSetupClosed implements Runnable {
   final LudoSetupChoice parent;

   LudoSetupClosed(LudoSetupChoice parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Runs when the overlay's closing action ends. The field is cleared, so a repeated run skips
      // the teardown.
      if(this.parent.outer.outer.overlay != null) {
         this.parent.outer.outer.overlay.e();
         this.parent.outer.outer.overlay.a();
         this.parent.outer.outer.overlay = null;
      }

      this.parent.outer.outer.mainGroup.e_3 = com.badlogic.gdx.e.a.i.c;
      this.parent.outer.outer.transitioning = false;
   }
}
