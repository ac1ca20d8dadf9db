package com.game;

import com.config.LudoGame;

final class MainMenuScreen$10$1$2$1 implements Runnable {
   final MainMenuScreen$10$1$2 parent;

   MainMenuScreen$10$1$2$1(MainMenuScreen$10$1$2 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // If the listener is absent, the call is skipped and the screen still changes.
      if(LudoGame.instance.listener != null) {
         LudoGame.instance.listener.showInterstitial();
      }

      this.parent.parent.parent.screen.mainGroup.e_3 = com.badlogic.gdx.e.a.i.a;
      this.parent.parent.parent.screen.transitioning = false;
      // This is queued as the middle step of the stage action built in MainMenuScreen$10$1$2, so
      // SetupScreen is created after the first 0.35F step.
      LudoGame.instance.a(new SetupScreen(this.parent.parent.parent.screen.stage, this.parent.parent.parent.screen.assets));
   }
}
