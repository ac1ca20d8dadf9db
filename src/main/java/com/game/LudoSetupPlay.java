/*
 * Completion callback for the play slide. It tears the overlay down the same way LudoSetupClosed
 * does, stores the listener's maxPointers in LudoGame.diceValue, and queues the stage sequence
 * that swaps in GameScreen.
 */
package com.game;

import com.config.LudoGame;

final class LudoSetupPlay implements Runnable {
   final LudoSetupChoice parent;

   LudoSetupPlay(LudoSetupChoice parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // The overlay is removed and mainGroup.e_3 reset before the stage action that opens
      // GameScreen is queued.
      if(this.parent.outer.outer.overlay != null) {
         this.parent.outer.outer.overlay.e();
         this.parent.outer.outer.overlay.a();
         this.parent.outer.outer.overlay = null;
      }

      this.parent.outer.outer.mainGroup.e_3 = com.badlogic.gdx.e.a.i.c;
      this.parent.outer.outer.transitioning = false;
      // diceValue takes maxPointers before the screen change is queued.
      LudoGame.diceValue = this.parent.outer.maxPointers;
      // The three actions run in order. GameScreen is therefore built 0.25 s after this call, and
      // the second step then runs on the same stage the new screen receives.
      this.parent.outer.outer.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.0F, 0.25F), com.badlogic.gdx.e.a.a.a.a(new LudoScreenStart(this)), com.badlogic.gdx.e.a.a.a.b(1.0F, 0.25F)));
   }
}
