/*
 * Applies one tap on the setup overlay to the shared LudoGame settings, then moves the marker that
 * shows the choice. A u button sets musicUnlocked and resets soundUnlocked. It then walks
 * overlay.s, giving each s button either the i.a, b.c, f_2 = true set or the i.b, b.e, f_2 = false
 * set. An s button sets soundUnlocked. Both kinds recompute playerTurn. A color button sets
 * gameState. cross and play slide the overlay out and hand off to LudoSetupClosed or
 * LudoSetupPlay.
 */
package com.game;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.d;
import com.config.LudoGame;

		/**
		 * Runs once the tapped actor's 0.2 s press pulse ends and acts on the actor's d_3 name. A
		 * name matching no branch only gets the overlay reset at the end.
		 */
		final class LudoSetupChoice implements Runnable
		{
			/**
			 * The listener that queued this run. outer.outer is the MainMenuScreen that owns
			 * overlay and inputBlocker.
			 */
			final LudoSetupListener outer;
			/**
			 * The tapped actor. Its d_3 picks the branch, and its h_3, i_2 and k feed the marker
			 * calls.
			 */
			final b_2 val$actor;
			
			LudoSetupChoice(LudoSetupListener listener, b_2 actor)
			{
				this.outer = listener;
				val$actor = actor;
			}

			/**
			 * Every branch compares the literal first, so a null d_3 matches nothing and reaches
			 * only the final reset.
			 */
			@Override
			public final void run()
			{
				// Unlike "play", "cross" has no precondition. It slides the overlay by -baseSize
				// over 0.5 s, then runs the follow-up.
				if ("cross".equals(val$actor.d_3))
				{
					// inputBlocker may be null. When it exists, its f_2 is cleared before the
					// slide is queued.
					if (this.outer.outer.inputBlocker!=null)
						this.outer.outer.inputBlocker.f_2 = false;
					
					// The slide and LudoSetupClosed are queued as one sequence on the overlay, so
					// the teardown waits until the whole 0.5 s move has finished.
					this.outer.outer.overlay.a(
						a.a(
							a.a(-LudoGame.baseSize,
								0,
								0.5f,
								d.K),
							a.a(new LudoSetupClosed(this)))
					);
				}
				else if ("slow".equals(val$actor.d_3)) // slow
				{
					// "slow" and "fast" differ only in sizeRatio (0.14 and 0.07). Both put markA
					// at the actor's h_3, and at i_2 plus 8% of k.
					LudoGame.sizeRatio = 0.14f;
					// Example: an i_2 of 100 and a k of 50 give a y of 100 + 4 = 104, while x is
					// h_3 unchanged.
					this.outer.markA.a(
						val$actor.h_3, 
						val$actor.i_2+val$actor.k*0.08f);
				}
				else if ("fast".equals(val$actor.d_3)) // fast
				{
					// markA moves to this button as well, so it always marks whichever of slow and
					// fast was tapped last.
					LudoGame.sizeRatio = 0.07f;
					this.outer.markA.a(
						val$actor.h_3, 
						val$actor.i_2+val$actor.k*0.08f);
				}
				else if ("u1".equals(val$actor.d_3))
				{
					// playerTurn is always recomputed as musicUnlocked + soundUnlocked after
					// either changes. Here that is 1 + 1 = 2.
					LudoGame.musicUnlocked = 1;
					LudoGame.soundUnlocked = 1;
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					
					// baseSize*0.0f is always 0, so markB lands exactly on the actor's h_3 and
					// i_2. The same holds for every zero-offset marker call below.
					this.outer.markB.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
					
					// s1 gets the i.b, b.e, f_2 = false set. s2 to s4 get the i.a, b.c, f_2 = true
					// set. With musicUnlocked 1, those s values (1 to 3) keep the total between 2
					// and 4. markC moves to s2, the button whose value soundUnlocked was just
					// reset to.
					for(b_2 actor:this.outer.outer.overlay.s)
					{
						// Each name is handled on its own, and markC moves only once, so the order
						// of overlay.s does not matter.
						if (actor!=null && actor.d_3!=null)
						{
							if (actor.d_3.equals("s1"))
							{
								actor.e_3= i.b;
								actor.a(b.e);
								actor.f_2 = false;
								// continue skips the shared i.a block below, which would otherwise
								// undo the i.b set just applied to s1.
								continue;
							}
							// Null actors, null names and names other than s1 to s4 are skipped.
							if (!(actor.d_3.equals("s2")||
									actor.d_3.equals("s3")||
									actor.d_3.equals("s4")))
								continue;
							// With no braces, only the markC call depends on this test. The three
							// assignments after it apply to s2, s3 and s4 alike.
							if (actor.d_3.equals("s2"))
							this.outer.markC.a(
								actor.h_3-LudoGame.baseSize*0.0f, 
								actor.i_2-LudoGame.baseSize*0.0f);
							actor.e_3= i.a;
							actor.a(b.c);
							actor.f_2 = true;
						}
					}
				}
				else if ("u2".equals(val$actor.d_3))
				{
					// soundUnlocked is reset to 0, so markC moves to s1. s4 gets the i.b set,
					// which leaves s1 to s3 (0 to 2) and a total of 2 to 4.
					LudoGame.musicUnlocked = 2;
					// playerTurn becomes 2 + 0 = 2, which matches markC moving to s1.
					LudoGame.soundUnlocked = 0;
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					
					this.outer.markB.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
					for(b_2 actor:this.outer.outer.overlay.s)
					{
						if (actor!=null && actor.d_3!=null)
						{
							if (actor.d_3.equals("s4"))
							{
								actor.e_3= i.b;
								actor.a(b.e);
								actor.f_2 = false;
							}
							else if (actor.d_3.equals("s2") ||
										actor.d_3.equals("s3") ||
										actor.d_3.equals("s1"))
							{
								// Same pattern as u1: only the markC move is limited to s1, and
								// all three buttons get the i.a set.
								if (actor.d_3.equals("s1"))
								this.outer.markC.a(
									actor.h_3-LudoGame.baseSize*0.0f, 
									actor.i_2-LudoGame.baseSize*0.0f);
								actor.e_3= i.a;
								actor.a(b.c);
								actor.f_2 = true;
							}
						}
					}
				}
				else if ("u3".equals(val$actor.d_3))
				{
					// The i.a set goes only to s1 and s2 (0 or 1), so the total stays 3 or 4.
					LudoGame.musicUnlocked = 3;
					// playerTurn becomes 3 + 0 = 3.
					LudoGame.soundUnlocked = 0;
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					this.outer.markB.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
					
					for(b_2 actor:this.outer.outer.overlay.s)
					{
						if (actor!=null && actor.d_3!=null)
						{
							if (actor.d_3.equals("s3") ||
									actor.d_3.equals("s4"))
							{
								actor.e_3= i.b;
								actor.a(b.e);
								actor.f_2 = false;
							}
							else if (actor.d_3.equals("s2") ||
										actor.d_3.equals("s1"))
							{
								if (actor.d_3.equals("s1"))
								this.outer.markC.a(
									actor.h_3-LudoGame.baseSize*0.0f, 
									actor.i_2-LudoGame.baseSize*0.0f);
								actor.e_3= i.a;
								actor.a(b.c);
								actor.f_2 = true;
							}
						}
					}
				}
				else if ("u4".equals(val$actor.d_3))
				{
					// Only s1 keeps the i.a set, so the total is fixed at 4 + 0 = 4.
					LudoGame.musicUnlocked = 4;
					// playerTurn becomes 4 + 0 = 4.
					LudoGame.soundUnlocked = 0;
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					this.outer.markB.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
					
					for(b_2 actor:this.outer.outer.overlay.s)
					{
						if (actor!=null && actor.d_3!=null)
						{
							if (actor.d_3.equals("s2") ||
									actor.d_3.equals("s3") ||
									actor.d_3.equals("s4"))
							{
								actor.e_3= i.b;
								actor.a(b.e);
								actor.f_2 = false;
							}
							else if (actor.d_3.equals("s1"))
							{
								// This check repeats the enclosing condition and is always true
								// here.
								if (actor.d_3.equals("s1"))
								this.outer.markC.a(
									actor.h_3-LudoGame.baseSize*0.0f, 
									actor.i_2-LudoGame.baseSize*0.0f);
								actor.e_3= i.a;
								actor.a(b.c);
								actor.f_2 = true;
							}
						}
					}
				}
				else if ("s1".equals(val$actor.d_3)) // S 1
				{
					// The s buttons change only soundUnlocked, and musicUnlocked stays from the
					// last u choice. For example, u2 then s3 gives 2 + 2 = 4.
					LudoGame.soundUnlocked = 0;
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					this.outer.markC.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
				}
				else if ("s2".equals(val$actor.d_3)) // S 2
				{
					LudoGame.soundUnlocked = 1;
					// After u1 this gives 1 + 1 = 2, the same total u1 itself set.
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					this.outer.markC.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
				}
				else if ("s3".equals(val$actor.d_3)) // S 3
				{
					LudoGame.soundUnlocked = 2;
					// After u1 this gives 1 + 2 = 3.
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					this.outer.markC.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
				}
				else if ("s4".equals(val$actor.d_3)) // S 4
				{
					LudoGame.soundUnlocked = 3;
					// After u1 this gives 1 + 3 = 4, the largest total the u branches leave in the
					// i.a set.
					LudoGame.playerTurn = LudoGame.musicUnlocked+
										   LudoGame.soundUnlocked;
					this.outer.markC.a(
						val$actor.h_3-LudoGame.baseSize*0.0f, 
						val$actor.i_2-LudoGame.baseSize*0.0f);
				}
				else if ("color0".equals(val$actor.d_3))
				{
					// colorN sets gameState to N (0 to 3). markD is offset by 1% of baseSize in
					// both axes, while markB and markC use a zero offset.
					LudoGame.gameState = 0;
					// Example: a baseSize of 480 shifts markD by -4.8 on both axes from the
					// actor's h_3 and i_2.
					this.outer.markD.a(
						val$actor.h_3-LudoGame.baseSize*0.01f, 
						val$actor.i_2-LudoGame.baseSize*0.01f);
				}
				else if ("color1".equals(val$actor.d_3))
				{
					LudoGame.gameState = 1;
					this.outer.markD.a(
						val$actor.h_3-LudoGame.baseSize*0.01f, 
						val$actor.i_2-LudoGame.baseSize*0.01f);
				}
				else if ("color2".equals(val$actor.d_3))
				{
					LudoGame.gameState = 2;
					this.outer.markD.a(
						val$actor.h_3-LudoGame.baseSize*0.01f, 
						val$actor.i_2-LudoGame.baseSize*0.01f);
				}
				else if ("color3".equals(val$actor.d_3))
				{
					LudoGame.gameState = 3;
					this.outer.markD.a(
						val$actor.h_3-LudoGame.baseSize*0.01f, 
						val$actor.i_2-LudoGame.baseSize*0.01f);
				}
				else if ("play".equals(val$actor.d_3)) // play
				{
					// A tap on "play" is ignored while gameState or playerTurn is still -1.
					if (LudoGame.gameState!=-1 && 
						LudoGame.playerTurn!=-1)
					{
						// This is reached only once both settings are chosen. inputBlocker.f_2 is
						// then cleared exactly as for cross, and the slide runs LudoSetupPlay
						// instead of LudoSetupClosed.
						if (this.outer.outer.inputBlocker!=null)
							this.outer.outer.inputBlocker.f_2 = false;
						
					
						// Same slide as "cross", but over 0.75 s.
						this.outer.outer.overlay.a(
							a.a(
								a.a(-LudoGame.baseSize,
									0,
									0.75f,
									d.K),
								a.a(new LudoSetupPlay(this)))
						);
					}
				}

				// Runs for every name, matched or not. It returns overlay.e_3 to i.a, undoing the
				// i.b set when the tap was accepted.
				if (this.outer.outer.overlay!=null)
					this.outer.outer.overlay.e_3 = i.a;
			}
		}
