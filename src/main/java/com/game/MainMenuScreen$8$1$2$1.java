package com.game;

import com.config.LudoGame;

final class MainMenuScreen$8$1$2$1 implements Runnable {
   final MainMenuScreen$8$1$2 parent;

   MainMenuScreen$8$1$2$1(MainMenuScreen$8$1$2 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Queued between the two 0.25F stage steps in MainMenuScreen$8$1$2, so GameScreen is created
      // mid-sequence.
      LudoGame.instance.a(new GameScreen(this.parent.parent.outer.outer.stage, this.parent.parent.outer.outer.assets));
   }
}
