/*
 * A button-0 tap that hits a named overlay actor plays soundTouch while soundEnabled is false,
 * prints the name, and sets the overlay's e_3 to i.b. It then pulses the actor's parent and the
 * actor, and queues LudoSetupChoice at the end of the actor's pulse. LudoSetupChoice moves markA
 * to markD, and LudoSetupPlay reads maxPointers.
 */
package com.game;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.g;
import com.config.LudoGame;

	/**
	 * Tap listener for the menu overlay. It holds the four markers the tap callback moves.
	 */
	final class LudoSetupListener extends g
	{
		final MainMenuScreen outer;
		final c markA;
		final c markB;
		final c markC;
		final c markD;
		/**
		 * Always 2 from the constructor. LudoSetupPlay copies it into LudoGame.diceValue.
		 */
		final int maxPointers;
		
		LudoSetupListener(MainMenuScreen screen, c markA,
				c markB, c markC, c markD)
		{
			outer = screen;
			this.markA = markA;
			this.markB = markB;
			this.markC = markC;
			this.markD = markD;

			maxPointers = 2;
		}
		
		@Override
		public final boolean a(float x, float y, int button)
		{
			// Only button 0 is handled, and the method always returns false.
			if(button==0)
			{
				// overlay must be non-null while this listener is attached. A miss returns null
				// and the tap is ignored.
				b_2 actor = outer.overlay.a(x, y, true);
				if (actor!=null && actor.d_3!=null)
				{
					if (!LudoGame.soundEnabled)
					{
						LudoGame.soundTouch.a();
					}
					// Prints the tapped name to standard output on every accepted tap.
					System.out.println(" name "+actor.d_3);
					
					// Stays i.b until the callback resets it to i.a at the end of run.
					outer.overlay.e_3= com.badlogic.gdx.e.a.i.b;
					// actor.r, when not null, gets the same 0.95 scale pulse, but no callback.
					com.badlogic.gdx.e.a.b.b effectA = (com.badlogic.gdx.e.a.b.b) actor.r;
					if (effectA != null)
						effectA.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null)));
					
					// Scale the actor.
					
					actor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null),com.badlogic.gdx.e.a.a.a.a(new LudoSetupChoice(this,actor))));
				}
			}
			
			return false;
		}
	}
