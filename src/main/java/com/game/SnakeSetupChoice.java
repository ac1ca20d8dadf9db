/*
 * Applies one tapped overlay choice to the shared LudoGame statics and moves the three markers
 * that SnakeSetupListener holds. The uN choices set musicUnlocked and soundUnlocked, then switch
 * each sN option between two looks. One is e_3 i.a, colour b.c and f_2 true. The other is e_3 i.b,
 * colour b.e and f_2 false. The sN choices set only soundUnlocked, and the colorN choices set
 * gameState. Cross and play start the overlay's closing action, which ends with SnakeSetupClosed
 * or SnakeSetupPlay. playerTurn is always rewritten as musicUnlocked plus soundUnlocked, so both
 * counts must be set before it.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.config.LudoGame;
import java.util.Iterator;

/**
 * Acts on the d_3 name of a tapped overlay item after its press action ends. Names that match no
 * branch change nothing, but still reach the final reset of overlay.e_3.
 */
final class SnakeSetupChoice implements Runnable {
   /**
    * Gives access to screen and to playerMarker, countMarker and colorMarker, which the branches
    * below move.
    */
   final SnakeSetupListener parent;
   /**
    * The overlay item whose press action queued this run; its d_3 picks the branch and its h_3 and
    * i_2 place the markers.
    */
   final b_2 clicked;

   SnakeSetupChoice(SnakeSetupListener parent, b_2 clicked) {
      this.parent = parent;
      this.clicked = clicked;
   }

   @Override
   public final void run() {
      // The literal is on the left, so a null d_3 matches no branch and goes straight to the final
      // reset.
      if("cross".equals(this.clicked.d_3)) {
         // inputBlocker may be absent; when present, its f_2 is cleared before the overlay starts
         // its closing action, the same as in play.
         if(this.parent.screen.inputBlocker != null) {
            this.parent.screen.inputBlocker.f_2 = false;
         }

         // The overlay runs an action built from the negated slideOffset and 0.75F.
         // SnakeSetupClosed then removes the overlay.
         float offset = -LudoGame.slideOffset;
         this.parent.screen.overlay.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(offset, 0.0F, 0.75F, com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new SnakeSetupClosed(this))));
      } else if("u1".equals(this.clicked.d_3)) {
         // Options that would give too few or too many players are disabled.
         LudoGame.musicUnlocked = 1;
         // One base plus one extra makes playerTurn 2. s1 would give a single player, so it is
         // disabled and the count marker moves to s2.
         LudoGame.soundUnlocked = 1;
         // With u1 the total is always 1 + 1 = 2.
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         // The marker lands on the clicked item's h_3 and i_2; the slideOffset term is multiplied
         // by 0.0F, so it adds nothing.
         this.parent.playerMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
         // Overlay children with no d_3 name are skipped.
         Iterator iterator = this.parent.screen.overlay.s.iterator();

         while(iterator.hasNext()) {
            // Every child of overlay.s must be a b_2, or this cast throws ClassCastException.
            b_2 option = (b_2)iterator.next();
            if(option != null && option.d_3 != null) {
               // Under u1, s1 is the only option given the i.b, b.e, f_2 false look.
               if(option.d_3.equals("s1")) {
                  option.e_3 = com.badlogic.gdx.e.a.i.b;
                  option.a(com.badlogic.gdx.graphics.b.e);
                  option.f_2 = false;
               } else if(option.d_3.equals("s2") || option.d_3.equals("s3") || option.d_3.equals("s4")) {
                  if(option.d_3.equals("s2")) {
                     // Only s2 takes the count marker, matching soundUnlocked 1.
                     this.parent.countMarker.a(option.h_3 - LudoGame.slideOffset * 0.0F, option.i_2 - LudoGame.slideOffset * 0.0F);
                  }

                  option.e_3 = com.badlogic.gdx.e.a.i.a;
                  option.a(com.badlogic.gdx.graphics.b.c);
                  option.f_2 = true;
               }
            }
         }
      } else if("u2".equals(this.clicked.d_3)) {
         // Two base players: s4 would give 2 + 3 = 5, so it is disabled. s1 to s3 stay enabled and
         // the count marker goes to s1 (total 2).
         LudoGame.musicUnlocked = 2;
         // soundUnlocked drops to 0 so an extra count left over cannot exceed what u2 allows: an
         // earlier s4 (3) plus 2 would otherwise give 5.
         LudoGame.soundUnlocked = 0;
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.playerMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
         Iterator iterator = this.parent.screen.overlay.s.iterator();

         while(iterator.hasNext()) {
            b_2 option = (b_2)iterator.next();
            if(option != null && option.d_3 != null) {
               if(option.d_3.equals("s4")) {
                  option.e_3 = com.badlogic.gdx.e.a.i.b;
                  option.a(com.badlogic.gdx.graphics.b.e);
                  option.f_2 = false;
               } else if(option.d_3.equals("s2") || option.d_3.equals("s3") || option.d_3.equals("s1")) {
                  // s1 takes the count marker, matching soundUnlocked 0.
                  if(option.d_3.equals("s1")) {
                     this.parent.countMarker.a(option.h_3 - LudoGame.slideOffset * 0.0F, option.i_2 - LudoGame.slideOffset * 0.0F);
                  }

                  option.e_3 = com.badlogic.gdx.e.a.i.a;
                  option.a(com.badlogic.gdx.graphics.b.c);
                  option.f_2 = true;
               }
            }
         }
      } else if("u3".equals(this.clicked.d_3)) {
         // Three base players: s3 and s4 would give 5 and 6, so both are disabled. s1 and s2 stay
         // enabled, with the count marker on s1.
         LudoGame.musicUnlocked = 3;
         // Resetting to 0 keeps the total at 3 even if s3 or s4 was picked before.
         LudoGame.soundUnlocked = 0;
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.playerMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
         Iterator iterator = this.parent.screen.overlay.s.iterator();

         while(iterator.hasNext()) {
            b_2 option = (b_2)iterator.next();
            if(option != null && option.d_3 != null) {
               // This test is the reverse of the other branches: s3 and s4 fall to the else part,
               // and s1 and s2 are handled here.
               if(!option.d_3.equals("s3") && !option.d_3.equals("s4")) {
                  if(option.d_3.equals("s2") || option.d_3.equals("s1")) {
                     if(option.d_3.equals("s1")) {
                        this.parent.countMarker.a(option.h_3 - LudoGame.slideOffset * 0.0F, option.i_2 - LudoGame.slideOffset * 0.0F);
                     }

                     option.e_3 = com.badlogic.gdx.e.a.i.a;
                     option.a(com.badlogic.gdx.graphics.b.c);
                     option.f_2 = true;
                  }
               } else {
                  // s3 and s4 get the same look that u1 gives to s1 and u2 gives to s4.
                  option.e_3 = com.badlogic.gdx.e.a.i.b;
                  option.a(com.badlogic.gdx.graphics.b.e);
                  option.f_2 = false;
               }
            }
         }
      } else if("u4".equals(this.clicked.d_3)) {
         // Four base players: only s1 stays enabled, so the total stays 4.
         LudoGame.musicUnlocked = 4;
         LudoGame.soundUnlocked = 0;
         // The total is 4 + 0 = 4, the same as u1 with s4.
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.playerMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
         Iterator iterator = this.parent.screen.overlay.s.iterator();

         while(iterator.hasNext()) {
            b_2 option = (b_2)iterator.next();
            if(option != null && option.d_3 != null) {
               // With four base players, every option except s1 gets the i.b, b.e, f_2 false look.
               if(option.d_3.equals("s2") || option.d_3.equals("s3") || option.d_3.equals("s4")) {
                  option.e_3 = com.badlogic.gdx.e.a.i.b;
                  option.a(com.badlogic.gdx.graphics.b.e);
                  option.f_2 = false;
               } else if(option.d_3.equals("s1")) {
                  if(option.d_3.equals("s1")) {
                     this.parent.countMarker.a(option.h_3 - LudoGame.slideOffset * 0.0F, option.i_2 - LudoGame.slideOffset * 0.0F);
                  }

                  option.e_3 = com.badlogic.gdx.e.a.i.a;
                  option.a(com.badlogic.gdx.graphics.b.c);
                  option.f_2 = true;
               }
            }
         }
      } else if("s1".equals(this.clicked.d_3)) {
         // Each sN sets soundUnlocked to N - 1. For example, musicUnlocked 2 with s3 gives playerTurn 2 +
         // 2 = 4.
         LudoGame.soundUnlocked = 0;
         // Only soundUnlocked changes. musicUnlocked keeps its last uN value, so an sN tap before
         // any uN adds to whatever musicUnlocked already holds.
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.countMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
      } else if("s2".equals(this.clicked.d_3)) {
         // With u3 this gives 3 + 1 = 4.
         LudoGame.soundUnlocked = 1;
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.countMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
      } else if("s3".equals(this.clicked.d_3)) {
         // With u2 this gives 2 + 2 = 4.
         LudoGame.soundUnlocked = 2;
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.countMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
      } else if("s4".equals(this.clicked.d_3)) {
         // With u1 this gives 1 + 3 = 4, the highest total u1 leaves enabled.
         LudoGame.soundUnlocked = 3;
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         this.parent.countMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.0F, this.clicked.i_2 - LudoGame.slideOffset * 0.0F);
      } else if("color0".equals(this.clicked.d_3)) {
         // gameState holds the chosen colour index 0 to 3. The play branch uses it as the first
         // seat's colour.
         LudoGame.gameState = 0;
         // The colour marker is placed 0.01 of slideOffset left of and below the item: slideOffset
         // 200 subtracts 2 from both h_3 and i_2.
         this.parent.colorMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.01F, this.clicked.i_2 - LudoGame.slideOffset * 0.01F);
      } else if("color1".equals(this.clicked.d_3)) {
         LudoGame.gameState = 1;
         this.parent.colorMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.01F, this.clicked.i_2 - LudoGame.slideOffset * 0.01F);
      } else if("color2".equals(this.clicked.d_3)) {
         LudoGame.gameState = 2;
         this.parent.colorMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.01F, this.clicked.i_2 - LudoGame.slideOffset * 0.01F);
      } else if("color3".equals(this.clicked.d_3)) {
         LudoGame.gameState = 3;
         this.parent.colorMarker.a(this.clicked.h_3 - LudoGame.slideOffset * 0.01F, this.clicked.i_2 - LudoGame.slideOffset * 0.01F);
      } else if("play".equals(this.clicked.d_3) && LudoGame.gameState != -1 && LudoGame.playerTurn != -1) {
         // playerTurn is recomputed from the two counts because it bounds the seat loop below.
         LudoGame.playerTurn = LudoGame.musicUnlocked + LudoGame.soundUnlocked;
         // Reached only when neither gameState nor playerTurn is -1; otherwise a play tap changes
         // nothing but the final reset. colorIndex is a local copy, so gameState keeps the chosen
         // colour while the loop advances.
         int colorIndex = LudoGame.gameState;

         // Every name is cleared first, so seats past playerTurn keep nothing from an earlier
         // setup.
         for(int index = 0; index < LudoGame.playerNames.length; ++index) {
            LudoGame.playerNames[index] = "";
         }

         // Each seat takes the next colour after the chosen one, wrapping after the fourth.
         for(int index = 0; index < LudoGame.playerTurn; ++index) {
            // For example, colour 2 with 3 seats gives su2, su3, su0. playerTurn must not exceed
            // playerNames.length.
            LudoGame.playerNames[index] = "su" + colorIndex;
            ++colorIndex;
            if(colorIndex > 3) {
               colorIndex = 0;
            }
         }

         // Same inputBlocker step as the cross branch.
         if(this.parent.screen.inputBlocker != null) {
            this.parent.screen.inputBlocker.f_2 = false;
         }

         // This is the same overlay action as cross but lasts 0.5F. SnakeSetupPlay follows
         // and starts the move to SetupScreen.
         float offset = -LudoGame.slideOffset;
         this.parent.screen.overlay.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(offset, 0.0F, 0.5F, com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new SnakeSetupPlay(this))));
      }

      // This runs after every branch, so the i.b value set on touch is always replaced.
      if(this.parent.screen.overlay != null) {
         // This run never clears overlay; SnakeSetupClosed and SnakeSetupPlay set it to null only
         // once their own actions finish.
         this.parent.screen.overlay.e_3 = com.badlogic.gdx.e.a.i.a;
      }

   }
}
