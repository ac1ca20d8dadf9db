/*
 * Finishes showing the exit dialog. It sets highlight.f_2 and moves exitDialog.e_3 to i.c, the
 * value that ExitDialogListener replaces with i.b on a tap.
 */
package com.game;

final class ExitDialogShown implements Runnable {
   final MainMenuScreen screen;
   final com.badlogic.gdx.e.a.b.c highlight;

   ExitDialogShown(MainMenuScreen screen, com.badlogic.gdx.e.a.b.c highlight) {
      this.screen = screen;
      this.highlight = highlight;
   }

   @Override
   public final void run() {
      // highlight may be null. exitDialog.e_3 becomes i.c either way.
      if(this.highlight != null) {
         this.highlight.f_2 = true;
      }

      this.screen.exitDialog.e_3 = com.badlogic.gdx.e.a.i.c;
   }
}
