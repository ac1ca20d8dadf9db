/*
 * Replaces the current screen with a new GameScreen. The new screen reuses the menu screen's stage
 * and assets, reached through LudoSetupPlay, LudoSetupChoice and LudoSetupListener.
 */
package com.game;

import com.config.LudoGame;

final class LudoScreenStart implements Runnable {
   final LudoSetupPlay parent;

   LudoScreenStart(LudoSetupPlay parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Queued between the two 0.25F stage steps in LudoSetupPlay, so GameScreen is created
      // mid-sequence.
      LudoGame.instance.a(new GameScreen(this.parent.parent.outer.outer.stage, this.parent.parent.outer.outer.assets));
   }
}
