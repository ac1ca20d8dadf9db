/*
 * Last step before the setup screen opens. It reaches MainMenuScreen through SnakeSetupPlay,
 * SnakeSetupChoice and SnakeSetupListener, in that order. It calls the listener's
 * showInterstitial, sets mainGroup.e_3 to i.a and clears transitioning. It then hands LudoGame.a a
 * SetupScreen that reuses the menu's stage and assets.
 */
package com.game;

import com.config.LudoGame;

final class SnakeScreenStart implements Runnable {
   final SnakeSetupPlay parent;

   SnakeScreenStart(SnakeSetupPlay parent) {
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
      // This is queued as the middle step of the stage action built in SnakeSetupPlay, so
      // SetupScreen is created after the first 0.35F step.
      LudoGame.instance.a(new SetupScreen(this.parent.parent.parent.screen.stage, this.parent.parent.parent.screen.assets));
   }
}
