/*
 * Closes the setup overlay after the play choice and starts the screen change. The teardown
 * matches SnakeSetupClosed. startValue is then copied into diceValue, and the stage gets a
 * sequence of two 0.35F b(...) steps with SnakeScreenStart run between them.
 */
package com.game;

import com.config.LudoGame;

final class SnakeSetupPlay implements Runnable {
   final SnakeSetupChoice parent;

   SnakeSetupPlay(SnakeSetupChoice parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Runs after the overlay's 0.5F action from play. The overlay is torn down before the stage
      // action that changes screen is queued.
      if(this.parent.parent.screen.overlay != null) {
         this.parent.parent.screen.overlay.e();
         this.parent.parent.screen.overlay.a();
         this.parent.parent.screen.overlay = null;
      }

      this.parent.parent.screen.mainGroup.e_3 = com.badlogic.gdx.e.a.i.c;
      this.parent.parent.screen.transitioning = false;
      // startValue is always 0, set by the SnakeSetupListener constructor.
      LudoGame.diceValue = this.parent.parent.startValue;
      // SnakeScreenStart clears transitioning once more when it runs, after the first 0.35F step.
      this.parent.parent.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.0F, 0.35F), com.badlogic.gdx.e.a.a.a.a(new SnakeScreenStart(this)), com.badlogic.gdx.e.a.a.a.b(1.0F, 0.35F)));
   }
}
