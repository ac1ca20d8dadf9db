/*
 * Drives the snake game through GameDriver, tapping named actors and advancing time with run, then
 * checks SetupScreen's squares, turn, winner and token positions, the LudoGame counters and the
 * saved preferences. Each test swaps the static SetupScreen.random after start so the rolls are
 * fixed, either seeded or scripted by Rolls. start must come first, since move and assertOn work
 * on the screen it returns.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.config.GameDriver;
import com.config.LudoGame;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnakeTest {

	/** Rolls the given dice values in turn. */
	static class Rolls extends Random {
		final int[] values;
		int count;

		Rolls(int... values) {
			this.values = values;
		}

		@Override
		public int nextInt(int bound) {
			// Ignores bound, gives the listed values less one in turn and wraps round, counting
			// draws; Rolls(3, 3, 5) gives 2, 2, 4, then 2 again.
			return values[count++ % values.length] - 1;
		}
	}

	/** From the menu: the snake tile, the given user and CPU options and face, Start. */
	static SetupScreen start(GameDriver d, String users, String cpus, String face) {
		d.tap("snake");
		d.run(0.6f);
		d.tap(users);
		d.run(0.3f);
		d.tap(cpus);
		d.run(0.3f);
		d.tap(face);
		d.run(0.3f);
		d.tap("play");
		d.run(1.5f);
		return (SetupScreen) d.screen();
	}

	/** Taps the dice and waits until the seat's move is over. */
	static void move(GameDriver d, SetupScreen s) {
		int seat = s.turn;
		d.tap("dice");
		// The seat is read before the tap; polling in 0.05 s steps for at most 5 s ends once the
		// turn moves on or the game is over, so a roll that leaves the square unchanged still ends
		// the wait.
		for (int i = 0; i < 100 && s.turn == seat && !s.over; i++)
			d.run(0.05f);
	}


	static void assertOn(GameDriver d, SetupScreen s, int seat, int square) {
		// Compares both the square in the model and the token's h_3 and i_2 with squareX and
		// squareY for that seat, to within 0.01.
		assertEquals(square, s.squares[seat]);
		Actor token = d.find("token" + seat);
		assertEquals(s.squareX(square, seat), token.h_3, 0.01f);
		assertEquals(s.squareY(square, seat), token.i_2, 0.01f);
	}

	@Test
	public void menuToAWinAndHome() {
		GameDriver d = GameDriver.launch();
		SetupScreen s = start(d, "u2", "s2", "color1");
		assertEquals(3, LudoGame.playerTurn);
		for (int seat = 0; seat < 3; seat++)
			assertSame(s.assets.a("ludogame/su" + (seat + 1) + ".png", com.badlogic.gdx.graphics.m.class), GameDriver.texture(d.find("token" + seat)));

		SetupScreen.random = new Random(3);
		// With Random(3) the game plays out the same each run; user seats roll by a dice tap, CPU
		// seats by letting time pass, for at most 400 steps.
		for (int i = 0; i < 400 && !s.over; i++) {
			if (SetupScreen.isUser(s.turn))
				d.tap("dice");
			else
				d.run(0.2f);
		}
		assertTrue(s.over);
		d.run(1f);
		assertOn(d, s, s.winner, 100);
		for (int seat = 0; seat < 3; seat++)
			for (int from : SetupScreen.jumpFrom)
				assertFalse(s.squares[seat] == from);
		assertTrue(d.texts().contains(SetupScreen.seatName(s.winner) + " Won"));
		assertEquals(1, LudoGame.battleSnakeCount);
		assertEquals(SetupScreen.isUser(s.winner) ? 1 : 0, LudoGame.snakeWinCount);

		d.tap("home");
		d.run(1.5f);
		assertTrue(d.screen() instanceof MainMenuScreen);
		d.controller.pause();
		assertEquals(1, d.activity.getSharedPreferences("common", Context.MODE_PRIVATE).getInt("battlesnake", 0));
	}

	@Test
	public void laddersClimbSnakesSlideAndOvershootStays() {
		GameDriver d = GameDriver.launch();
		SetupScreen s = start(d, "u2", "s1", "color0");
		// With the values 3, 3, 5: seat 0 from 1 must end on 14, seat 1 from 14 on 7, and seat 0
		// from 97 must stay on 97 while the turn passes on.
		SetupScreen.random = new Rolls(3, 3, 5);
		s.squares[0] = 1;
		move(d, s);
		assertOn(d, s, 0, 14);
		s.squares[1] = 14;
		move(d, s);
		assertOn(d, s, 1, 7);
		s.squares[0] = 97;
		move(d, s);
		assertEquals(97, s.squares[0]);
		assertEquals(1, s.turn);
		assertFalse(s.over);
	}

	@Test
	public void cpuSeatRollsByItselfThenBackToMenu() {
		GameDriver d = GameDriver.launch();
		SetupScreen s = start(d, "u1", "s2", "color2");
		Rolls rolls = new Rolls(2);
		SetupScreen.random = rolls;
		assertTrue(d.texts().contains("USER 1"));
		d.run(2f);
		assertEquals(0, rolls.count);

		move(d, s);
		assertEquals(1, s.turn);
		assertTrue(d.texts().contains("CPU 1"));
		d.tap("dice");
		assertEquals(1, rolls.count);
		d.run(2f);
		assertEquals(2, rolls.count);
		assertEquals(0, s.turn);
		assertOn(d, s, 1, 2);

		d.back();
		d.run(1f);
		assertTrue(d.screen() instanceof MainMenuScreen);
	}
}
