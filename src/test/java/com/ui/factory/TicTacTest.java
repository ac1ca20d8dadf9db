/*
 * Every move the computer makes is fixed by the static pick through the replaced LudoGame.random;
 * start resets pick to 0, so tests set another value only after it returns. The driver is made
 * once per test instance and reused when a test goes back to the menu and starts again. Cells are
 * found by position from GameScreen's layout values, play taps one and waits for the answer, and
 * board checks GameScreen.grid and the drawn marks together.
 */
package com.ui.factory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.config.GameDriver;
import com.config.LudoGame;
import com.game.MainMenuScreen;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tic-tac-toe from the menu's "tictac" tile: the user's marks, the computer's answers, the result and its overlay. */
@RunWith(RobolectricTestRunner.class)
public class TicTacTest {
	/** Every Random draw gives min(pick, n - 1): 0 lets the user start and the computer take the first line and cell offered. */
	static int pick;
	GameDriver d;

	void start(String... choices) {
		if (d == null) {
			d = GameDriver.launch();
			LudoGame.random = new Random() {
				@Override
				public int nextInt(int n) {
					return Math.min(pick, n - 1);
				}
			};
		}
		pick = 0;
		d.tap("tictac");
		d.run(1);
		for (String choice : choices) {
			d.tap(choice);
			d.run(0.5f);
		}
		d.tap("play");
		d.run(4);
		assertTrue(d.screen() instanceof GameScreen);
	}

	/** The cell drawn at row r (from the top), column c (from the left). */
	GridCell cell(int r, int c) {
		for (Actor a : d.actors())
			if (a instanceof GridCell && Math.abs(a.h_3 - x(c)) < 1 && Math.abs(a.i_2 - y(r)) < 1)
				return (GridCell) a;
		// Matching is to within 1 unit of x(c), y(r); with none found the message joins row and
		// column, as in "no cell 12" for row 1, column 2.
		throw new AssertionError("no cell " + r + c);
	}

	static float x(int c) {
		// A gap precedes every cell: column 2 starts at boardX + 2 cellWidth + 3 cellGapX.
		return GameScreen.boardX + c * GameScreen.cellWidth + (c + 1) * GameScreen.cellGapX;
	}

	static float y(int r) {
		return GameScreen.boardY - r * GameScreen.cellHeight - (r + 1) * GameScreen.cellGapY;
	}

	/** Taps an empty cell and waits for the computer's answer. */
	void play(int r, int c) {
		d.tap(cell(r, c));
		d.run(2.5f);
	}

	/** Asserts who holds each cell (. empty, 0 the user, 1 the computer), row by row from the top, and that each mark is drawn in its cell. */
	void board(String... rows) {
		// Columns also run to rows.length, so each row string must be as long as the row count; -1
		// in grid means empty, and each mark actor is named row then column, as "02".
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < rows.length; c++) {
				char want = rows[r].charAt(c);
				assertEquals("cell " + r + c, want == '.' ? -1 : want - '0', GameScreen.grid[r][c]);
				Actor mark = d.find("" + r + c);
				assertEquals("mark " + r + c, want != '.', mark != null);
				if (mark != null)
					assertArrayEquals(new float[] { x(c), y(r) }, new float[] { mark.h_3, mark.i_2 }, 1);
			}
	}

	/** The texture of the chosen marks' image file. */
	Object texture(String marks) {
		return ((GameScreen) d.screen()).game.a(LudoGame.imageDir + marks + ".png", com.badlogic.gdx.graphics.m.class);
	}

	/** On 3x3 the user wins with a fork: (0,0), (1,1), (0,2), then (0,1). */
	void winFork() {
		play(0, 0);
		play(1, 1);
		play(0, 2);
		play(0, 1);
		d.run(1);
	}

	@Test
	public void menuToWinOn3x3() {
		start();
		play(0, 2);
		board("1.0", "...", "...");
		play(2, 2);
		board("1.0", "..1", "..0");
		play(2, 0);
		board("1.0", ".11", "0.0");
		assertFalse(d.texts().contains("YOU WIN"));
		play(2, 1);
		board("1.0", ".11", "000");
		d.run(1);
		assertTrue(d.texts().contains("YOU WIN"));
	}

	@Test
	public void easyLeavesTheLineClosestToCompletionOnALargerBoard() {
		start("4", "02");
		// After the user fills row 0 up to column 2, the computer, with pick 1, holds row 2 up to
		// column 2; the user's marks use image 02, the computer's 12.
		pick = 1;
		for (int c = 0; c < 3; c++)
			play(0, c);
		board("000.", "....", "111.", "....");
		assertSame(texture("02"), GameDriver.texture(d.find("00")));
		assertSame(texture("12"), GameDriver.texture(d.find("20")));
		assertFalse(d.texts().contains("YOU WIN"));
		play(0, 3);
		d.run(1);
		assertTrue(d.texts().contains("YOU WIN"));
	}

	@Test
	public void hardBlocksTheUsersLineThenCompletesItsOwn() {
		start("hard");
		pick = 1;
		// Traced answers: the centre gets (2,2); (2,1) is blocked at (0,1); (1,0) is blocked at
		// (1,2); (0,0) lets the computer finish column 2 and win.
		play(1, 1);
		board("...", ".0.", "..1");
		play(2, 1);
		board(".1.", ".0.", ".01");
		play(1, 0);
		board(".1.", "001", ".01");
		play(0, 0);
		board("011", "001", ".01");
		d.run(1);
		assertTrue(d.texts().contains("CPU WIN"));
	}

	@Test
	public void aSecondCellTappedDuringThePressIsNotPlayed() {
		start();
		// Both taps come before any time passes; only (0,0) is played, and the computer answers at
		// (1,0).
		d.tap(cell(0, 0));
		d.tap(cell(2, 2));
		d.run(2.5f);
		board("0..", "1..", "...");
	}

	@Test
	public void fullBoardWithoutALineIsADraw() {
		start("hard");
		play(0, 0);
		play(1, 1);
		play(2, 1);
		play(1, 2);
		board("011", "100", ".01");
		// The tap at (2,0) fills the board with no line of three, so the result is a draw.
		play(2, 0);
		d.run(1);
		assertTrue(d.texts().contains("MATCH DRAWN"));
		assertFalse(d.texts().contains("YOU WIN"));
	}

	@Test
	public void retryAndRefreshStartAgainHomeRateAndBackLeave() {
		start();
		winFork();
		d.tap("retry");
		d.run(4);
		// Retry removes the result overlay, so no home button remains, and empties the board;
		// refresh does the same mid-game.
		assertNull(d.find("home"));
		board("...", "...", "...");
		play(0, 2);
		d.tap("refresh");
		d.run(4);
		board("...", "...", "...");
		winFork();
		assertTrue(d.texts().contains("YOU WIN"));
		d.tap("home");
		d.run(1);
		assertTrue(d.screen() instanceof MainMenuScreen);

		start();
		winFork();
		d.tap("rate");
		d.run(1);
		Intent intent = shadowOf(d.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(d.activity.getRateUrl(), intent.getDataString());
		assertTrue(d.screen() instanceof MainMenuScreen);

		start();
		d.back();
		d.run(1);
		assertTrue(d.screen() instanceof MainMenuScreen);
	}
}
