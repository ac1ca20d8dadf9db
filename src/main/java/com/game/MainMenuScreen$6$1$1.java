package com.game;

final class MainMenuScreen$6$1$1 implements Runnable {
   final MainMenuScreen$6$1 parent;

   MainMenuScreen$6$1$1(MainMenuScreen$6$1 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      this.parent.parent.screen.transitioning = false;
      // Runs after the 0.25F stage step queued for yes; transitioning is cleared first.
      com.badlogic.gdx.g.a.d();
   }
}
