/*
 * The last step of the exit dialog's yes path. It reaches the menu screen through
 * ExitDialogAnswer.parent, which is the ExitDialogListener, and that listener's screen.
 */
package com.game;

final class ExitAfterFade implements Runnable {
   final ExitDialogAnswer parent;

   ExitAfterFade(ExitDialogAnswer parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      this.parent.parent.screen.transitioning = false;
      // Runs after the 0.25F stage step queued for yes; transitioning is cleared first.
      com.badlogic.gdx.g.a.d();
   }
}
