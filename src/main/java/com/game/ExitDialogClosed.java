/*
 * Completion callback for the exit dialog's 0.51F action, which ExitDialogAnswer queues for every
 * answer except yes. It detaches the dialog and drops it, sets mainGroup.e_3 to i.c, and clears
 * transitioning on the menu screen.
 */
package com.game;

final class ExitDialogClosed implements Runnable {
   final ExitDialogAnswer parent;

   ExitDialogClosed(ExitDialogAnswer parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Runs after the exit dialog's 0.51F action. The dialog field is cleared, so a repeated run
      // skips the teardown.
      if(this.parent.parent.screen.exitDialog != null) {
         this.parent.parent.screen.exitDialog.e();
         this.parent.parent.screen.exitDialog.a();
         this.parent.parent.screen.exitDialog = null;
      }

      this.parent.parent.screen.mainGroup.e_3 = com.badlogic.gdx.e.a.i.c;
      this.parent.parent.screen.transitioning = false;
   }
}
