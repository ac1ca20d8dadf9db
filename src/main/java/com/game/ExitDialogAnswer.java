/*
 * Runs once the pressed exit-dialog button finishes its pulse, and branches on the button's d_3
 * name. The yes path ends in ExitAfterFade. Every other name sends the dialog away and hands its
 * removal to ExitDialogClosed. Both paths reach the menu screen and the highlight through parent,
 * the ExitDialogListener.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.config.LudoGame;

final class ExitDialogAnswer implements Runnable {
   final ExitDialogListener parent;
   final b_2 clicked;

   ExitDialogAnswer(ExitDialogListener parent, b_2 clicked) {
      this.parent = parent;
      this.clicked = clicked;
   }

   @Override
   public final void run() {
      // highlight.f_2 is cleared for every answer; ExitDialogShown sets it back to true.
      if(this.parent.highlight != null) {
         this.parent.highlight.f_2 = false;
      }

      if("yes".equals(this.clicked.d_3)) {
         // uiStage and stage both get the 0.25F step, but only the stage one runs
         // ExitAfterFade.
         LudoGame.uiStage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.0F, 0.25F)));
         this.parent.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.0F, 0.25F), com.badlogic.gdx.e.a.a.a.a(new ExitAfterFade(this))));
      } else {
         // After rate the dialog still closes, like any name other than yes.
         if("rate".equals(this.clicked.d_3)) {
            // Only the rate name opens the URL. The close action below is queued in the same run.
            com.badlogic.gdx.g.f.a(LudoGame.instance.listener.getRateUrl());
         }

         // The negated slideOffset is the x given to the 0.51F action, with 0 as y. For example, a
         // slideOffset of 480 gives an x of -480.
         float offset = -LudoGame.slideOffset;
         this.parent.screen.exitDialog.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(offset, 0.0F, 0.51F, com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new ExitDialogClosed(this))));
      }

      // This replaces the i.b value set on touch, whatever the answer.
      this.parent.screen.exitDialog.e_3 = com.badlogic.gdx.e.a.i.a;
   }
}
