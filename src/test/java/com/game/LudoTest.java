/*
 * Plays ludo matches from the menu through GameDriver, with scripted or seeded dice. Rolls feeds
 * fixed dice values, start opens a match, userPlays acts for a user seat, and place puts a piece
 * straight onto its lane's path. Game state lives in GameScreen statics (players, currentTurn,
 * diceAnims, diceValue, random, finishedLanes), so each test resets what it relies on. The tests
 * cover a full game to its result screen, effect lifetime, CPU move choice, safe squares and the
 * back dialog.
 */
package com.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.config.GameDriver;
import com.config.LudoGame;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LudoTest {

	/** Rolls the given dice values in turn; bounds 1 and 2 (first seat, a CPU's second chance at a six) get bound - 1: seat 0 with one user, no second chance. */
	static class Rolls extends Random {
		final int[] values;
		int count;

		Rolls(int... values) {
			this.values = values;
		}

		@Override
		public int nextInt(int bound) {
			// Each listed value comes back minus one, so a 6 is returned as 5. Running past the
			// end of the list throws ArrayIndexOutOfBoundsException.
			return bound < 3 ? bound - 1 : values[count++] - 1;
		}
	}

	/** From the menu: the ludo tile, the given options, Start; then the rolls, no lane finished from an earlier test, "touch to play". */
	static GameScreen start(GameDriver d, Random rolls, String... options) {
		d.tap("ludo");
		d.run(0.8f);
		for (String option : options) {
			d.tap(option);
			d.run(0.3f);
		}
		d.tap("play");
		d.run(1.5f);
		// The dice source is set only after Play, so setup draws don't use up the scripted rolls;
		// finishedLanes is static and would otherwise carry over between tests.
		GameScreen.random = rolls;
		GameScreen.finishedLanes = 0;
		d.tap("start");
		d.run(0.3f);
		return (GameScreen) d.screen();
	}

	/** What a user does on a user seat's turn: taps its dice, then the first of its pieces that can take the roll. */
	static void userPlays(GameDriver d) {
		int seat = GameScreen.currentTurn;
		// The dice are tapped only while their e_3 is i.a; otherwise a roll is already under way.
		if (GameScreen.diceAnims[seat].e_3 == i.a) {
			d.tap(GameScreen.diceAnims[seat]);
			d.run(1.2f);
		}
		for (LevelNode piece : GameScreen.players[seat].pieces)
			if (seat == GameScreen.currentTurn && piece.actor.e_3 == i.a && !piece.locked
					&& (piece.activated ? piece.step + GameScreen.diceValue < 57 : GameScreen.diceValue == 6)) {
				d.tap(piece.actor);
				return;
			}
	}

	/** Puts a piece on a step of its lane's path, as if it had moved there; no lane has a six in its last two rolls. */
	static LevelNode place(int seat, int slot, int step) {
		// Clearing every lane's lastRolls keeps earlier sixes from changing how the next roll is
		// handled.
		for (Lane lane : GameScreen.players)
			lane.lastRolls = new int[] { 0, 0 };
		LevelNode piece = GameScreen.players[seat].pieces[slot];
		Position square = piece.parent.positions.get(step);
		piece.step = step;
		piece.posX = square.posX;
		piece.posY = square.posY;
		piece.activated = true;
		piece.parent.activeCount++;
		// The drawn x comes from column posY and y from row posX, 1.1 cells below boardTop, so the
		// actor matches the step just set.
		piece.actor.a(GameScreen.margin + square.posY * GameScreen.cellSize, GameScreen.boardTop - (square.posX + 1.1f) * GameScreen.cellSize);
		return piece;
	}

	@Test
	public void oneUserAgainstTheCpuPlaysToTheResult() throws Exception {
		GameDriver d = GameDriver.launch();
		GameScreen s = start(d, new Random(3), "u1", "s2", "color1", "fast");
		assertEquals(Arrays.asList("YOU", "CPU"), d.texts());
		// 3000 iterations of 0.2 s bound the game, and the loop stops as soon as endGroup appears.
		for (int n = 0; n < 3000 && s.endGroup == null; n++) {
			if (GameScreen.isUserOnly())
				userPlays(d);
			d.run(0.2f);
		}

		assertEquals(1, GameScreen.players[0].rank);
		assertTrue(Collections.indexOfSubList(d.texts(), Arrays.asList("YOU Won", "Total Battle", "1", "You Won", "1")) >= 0);
		assertTrue(d.texts().contains("1st"));
		// the win effects, each with the emitters read from its particle file
		Field emitters = EffectGroup.class.getDeclaredField("effects");
		emitters.setAccessible(true);
		int effects = 0;
		for (Actor actor : d.actors())
			if (actor instanceof EffectGroup && ((com.badlogic.gdx.utils.a_2<?>) emitters.get(actor)).b > 0)
				effects++;
		assertEquals(3, effects);
		// after retry the dice wait for "touch to play"
		d.tap("retry");
		d.run(1f);
		int seat = GameScreen.currentTurn;
		d.tap(GameScreen.diceAnims[seat]);
		d.run(1.5f);
		assertArrayEquals(new int[] { 5, 6 }, GameScreen.players[seat].lastRolls);
		assertTrue(s.startButton.f_2);
		// Pausing the activity is what leaves the battle and won counters readable in the "common"
		// preferences.
		d.controller.pause();
		SharedPreferences saved = d.activity.getSharedPreferences("common", Context.MODE_PRIVATE);
		assertEquals(1, saved.getInt("battle", 0));
		assertEquals(1, saved.getInt("won", 0));
	}

	@Test
	public void anEffectLastsUntilItsLongestEmitterEnds() throws Exception {
		GameDriver d = GameDriver.launch();
		final String one = new String(d.activity.getAssets().open(LudoGame.effectsPath + "circle1").readAllBytes(), "UTF-8");
		// The second copy of the particle text swaps one 1200.0 low range for 300.0, so the file
		// describes two emitters with different lengths.
		final String two = one + "\n\n" + one.replace("lowMin: 1200.0\nlowMax: 1200.0", "lowMin: 300.0\nlowMax: 300.0");
		EffectGroup effect = new EffectGroup();
		// The handle's read is overridden to supply the two-emitter text, while images still come
		// from effectsPath.
		effect.load(new com.badlogic.gdx.c.a("two", d.activity.getAssets()) {
			@Override
			public java.io.InputStream b() {
				return new java.io.ByteArrayInputStream(two.getBytes());
			}
		}, com.badlogic.gdx.g.e.b(LudoGame.effectsPath));
		effect.restart();
		com.badlogic.gdx.e.a.e group = new com.badlogic.gdx.e.a.e();
		group.b(effect);
		// the short emitter ends near 1.2 s, the long one near 2.1 s
		for (int frame = 1; frame <= 180; frame++) {
			group.a(1 / 60f);
			if (frame == 90)
				assertSame(group, effect.getParent());
		}
		assertNull(effect.getParent());
	}

	@Test
	public void cpuCapturesFirstThenBringsOutThenMovesTheFurthest() {
		GameDriver d = GameDriver.launch();
		// Seat 0 moves first because Rolls answers bound 1 with 0. The user rolls 5, the CPU rolls
		// 6 and 6, then 2.
		start(d, new Rolls(5, 6, 6, 2), "u1", "s2");
		LevelNode mine = place(0, 0, 31);
		LevelNode near = place(1, 0, 4), far = place(1, 1, 20);
		// 5: my only piece moves by itself to 36, where the CPU's 6 from 4 lands
		d.tap(GameScreen.diceAnims[0]);
		// Ten seconds covers the user's move and all of the CPU's rolls and animations.
		d.run(10f);
		assertEquals(10, near.step);
		assertEquals(-1, mine.step);
		assertFalse(mine.activated);
		// The captured piece is back home: step -1, not activated, drawn at its origin.
		assertEquals(GameScreen.margin + mine.originX, mine.actor.h_3, 0.01f);
		// the second six brings a piece out, the 2 then moves the furthest
		assertEquals(0, GameScreen.players[1].pieces[2].step);
		assertEquals(22, far.step);
		assertEquals(0, GameScreen.currentTurn);
	}

	@Test
	public void safeSquaresEndOfPathAndFinishedSeats() {
		GameDriver d = GameDriver.launch();
		// The user rolls 6, then 4, and seat 2 rolls 3.
		start(d, new Rolls(6, 4, 3), "u1", "s3");
		LevelNode last = place(0, 0, 53), safe = place(0, 1, 47), out = GameScreen.players[0].pieces[2];
		LevelNode cpu = place(2, 0, 18);
		// Seat 1 is marked finished, so its turn is skipped and its lastRolls stay zero.
		GameScreen.players[1].finished = true;

		d.tap(GameScreen.diceAnims[0]);
		d.run(1.2f);
		// 53 + 6 is 59, past the limit, so the tap leaves the piece where it is and the six goes
		// to bringing out a new piece.
		d.tap(last.actor);
		d.run(1f);
		assertEquals(53, last.step);
		d.tap(out.actor);
		d.run(1f);
		assertEquals(0, out.step);
		d.tap(GameScreen.diceAnims[0]);
		d.run(1.2f);
		// With a 4, 53 + 4 is 57 and is still refused, so only the new piece moves from 0 to 4.
		d.tap(last.actor);
		d.tap(out.actor);
		// past seat 1, seat 2's 3 ends on my piece on a safe square
		d.run(4f);
		assertEquals(53, last.step);
		assertEquals(4, out.step);
		assertArrayEquals(new int[] { 0, 0 }, GameScreen.players[1].lastRolls);
		assertEquals(21, cpu.step);
		assertEquals(47, safe.step);
		assertTrue(safe.activated);
		assertEquals(0, GameScreen.currentTurn);
	}

	@Test
	public void backAsksBeforeLeavingTheMatch() {
		GameDriver d = GameDriver.launch();
		GameScreen s = start(d, new Random(5), "u2", "s3", "color2", "slow");
		assertEquals(Arrays.asList("USER 1", "USER 2", "CPU 1", "CPU 2"), d.texts());
		// The loop stops once both CPU seats have a piece out, or after 200 iterations.
		for (int n = 0; n < 200 && (GameScreen.players[2].activeCount == 0 || GameScreen.players[3].activeCount == 0); n++) {
			if (GameScreen.isUserOnly())
				userPlays(d);
			d.run(0.2f);
		}
		assertTrue(GameScreen.players[2].activeCount > 0 && GameScreen.players[3].activeCount > 0);

		d.back();
		d.run(0.6f);
		assertTrue(d.texts().contains("Do You End Current Progress ? "));
		d.tap("no");
		d.run(0.8f);
		// Answering no removes pauseGroup and keeps the same screen.
		assertNull(s.pauseGroup);
		assertFalse(d.texts().contains("Do You End Current Progress ? "));
		assertSame(s, d.screen());

		d.back();
		d.run(0.6f);
		d.tap("yes");
		d.run(1.5f);
		assertTrue(d.screen() instanceof MainMenuScreen);
		assertNotNull(d.find("ludo"));
	}
}
