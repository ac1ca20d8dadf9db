/*
 * Turns a tap on the overlay into a short press animation that ends by running SnakeSetupChoice
 * for the hit item. The hit comes from overlay.a(x, y, true). soundTouch.a() is called only while
 * soundEnabled is false. overlay.e_3 is set to i.b, and the item's parent r gets its own two-step
 * scale action alongside the item's. The three markers are only stored here, for SnakeSetupChoice
 * to move.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.config.LudoGame;

/**
 * Touch handler for the setup overlay. It reacts only to pointer 0 and to hits that carry a d_3
 * name.
 */
final class SnakeSetupListener extends com.badlogic.gdx.e.a.g {
   final MainMenuScreen screen;
   final com.badlogic.gdx.e.a.b.c playerMarker;
   final com.badlogic.gdx.e.a.b.c countMarker;
   final com.badlogic.gdx.e.a.b.c colorMarker;
   /**
    * Copied into LudoGame.diceValue by SnakeSetupPlay.
    */
   final int startValue;

   SnakeSetupListener(MainMenuScreen screen, com.badlogic.gdx.e.a.b.c playerMarker, com.badlogic.gdx.e.a.b.c countMarker, com.badlogic.gdx.e.a.b.c colorMarker) {
      this.screen = screen;
      this.playerMarker = playerMarker;
      this.countMarker = countMarker;
      this.colorMarker = colorMarker;
      this.startValue = 0;
   }

   @Override
   public final boolean a(float x, float y, int pointer) {
      if(pointer == 0) {
         // Overlay hits with no d_3 name are ignored entirely: no sound, no animation and no
         // choice.
         b_2 hit = this.screen.overlay.a(x, y, true);
         if(hit != null && hit.d_3 != null) {
            if(!LudoGame.soundEnabled) {
               LudoGame.soundTouch.a();
            }

            System.out.println(" name " + hit.d_3);
            // overlay.e_3 stays i.b until SnakeSetupChoice sets it back after the two 0.1F
            // steps.
            this.screen.overlay.e_3 = com.badlogic.gdx.e.a.i.b;
            // A hit with a null r skips the container action; the hit itself still animates.
            com.badlogic.gdx.e.a.b.b container = (com.badlogic.gdx.e.a.b.b)hit.r;
            if(container != null) {
               container.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F, 0.1F, null), com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F, 0.1F, null)));
            }

            // SnakeSetupChoice is the last step, so it runs only after the 0.95F and 1.0F
            // steps.
            hit.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F, 0.1F, null), com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F, 0.1F, null), com.badlogic.gdx.e.a.a.a.a(new SnakeSetupChoice(this, hit))));
         }
      }

      // Returns false for every touch, including the ones it handles.
      return false;
   }
}
