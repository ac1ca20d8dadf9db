package com.game;

import com.config.LudoGame;

final class MainMenuScreen$10$1$2 implements Runnable {
   final MainMenuScreen$10$1 parent;

   MainMenuScreen$10$1$2(MainMenuScreen$10$1 parent) {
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
      // startValue is always 0, set by the MainMenuScreen$10 constructor.
      LudoGame.diceValue = this.parent.parent.startValue;
      this.parent.parent.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.0F, 0.35F), com.badlogic.gdx.e.a.a.a.a(new MainMenuScreen$10$1$2$1(this)), com.badlogic.gdx.e.a.a.a.b(1.0F, 0.35F)));
   }
}
