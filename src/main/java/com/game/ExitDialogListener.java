/*
 * Each accepted touch sets the dialog's e_3 to i.b and plays soundTouch while soundEnabled is
 * false. It then pulses the hit actor's container r and the actor itself, and queues
 * ExitDialogAnswer at the end of the actor's pulse. highlight is handed on so that
 * ExitDialogAnswer can clear its f_2.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.config.LudoGame;

/**
 * Touch handler for the exit dialog. It reacts only to pointer 0 and to hits that carry a d_3
 * name.
 */
final class ExitDialogListener extends com.badlogic.gdx.e.a.g {
   final MainMenuScreen screen;
   final com.badlogic.gdx.e.a.b.c highlight;

   ExitDialogListener(MainMenuScreen screen, com.badlogic.gdx.e.a.b.c highlight) {
      this.screen = screen;
      this.highlight = highlight;
   }

   @Override
   public final boolean a(float x, float y, int pointer) {
      if(pointer == 0) {
         // The hit test runs on exitDialog, so exitDialog must not be null while this listener is
         // attached. A miss, or an actor with a null name, ends the call with no effect.
         b_2 hit = this.screen.exitDialog.a(x, y, true);
         if(hit != null && hit.d_3 != null) {
            // exitDialog.e_3 is set to i.b before the sound and press action and is reset in
            // ExitDialogAnswer.
            this.screen.exitDialog.e_3 = com.badlogic.gdx.e.a.i.b;
            if(!LudoGame.soundEnabled) {
               LudoGame.soundTouch.a();
            }

            // The cast expects r, when it is set, to be a b.b. The container's pulse has no
            // callback, so each tap queues only one answer.
            com.badlogic.gdx.e.a.b.b container = (com.badlogic.gdx.e.a.b.b)hit.r;
            if(container != null) {
               container.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F, 0.1F, null), com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F, 0.1F, null)));
            }

            // ExitDialogAnswer runs only after the 0.95F and 1.0F steps finish.
            hit.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F, 0.1F, null), com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F, 0.1F, null), com.badlogic.gdx.e.a.a.a.a(new ExitDialogAnswer(this, hit))));
         }
      }

      // Always returns false, whether or not a button was hit.
      return false;
   }
}
