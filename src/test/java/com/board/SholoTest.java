/*
 * Plays the sholo board game through the launcher the way a user does, then checks the model held
 * in GameScreen2. start seeds LudoGame.random, taps the menu choices and keeps the screen. pieces
 * and piece find live pieces by a row * 10 + col key, and select and move tap a piece and then one
 * of its highlighted dots. playToEnd picks moves by calling computeMoves directly and plays until
 * endStage appears. Several tests write s.grid by hand to build a position before the next frames
 * run.
 */
package com.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.config.GameDriver;
import com.config.LudoGame;
import com.game.MainMenuScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SholoTest {

	private GameDriver d;
	private GameScreen2 s;

	/** From the launcher: the sholo tile, the given choices, Play. */
	private void start(String... choices) {
		d = GameDriver.launch();
		// A fixed seed makes the game's random draws, and so the computer's replies asserted
		// later, the same on every run.
		LudoGame.random = new Random(3);
		d.tap("sholo");
		d.run(0.8f);
		for (String choice : choices) {
			d.tap(choice);
			d.run(0.4f);
		}
		d.tap("play");
		d.run(1.5f);
		s = (GameScreen2) d.screen();
	}

	/**
	 * Captured pieces stay among the stage's actors, so they are filtered out here and the counts
	 * reflect live pieces only.
	 */
	private List<Piece> pieces() {
		List<Piece> pieces = new ArrayList<Piece>();
		for (Actor actor : d.actors())
			if (actor instanceof Piece && !((Piece) actor).captured)
				pieces.add((Piece) actor);
		return pieces;
	}

	/**
	 * Keys pack a point as row * 10 + col, so 31 is row 3, column 1. This works because rows stay
	 * under 8 and columns under 5. The method returns null when no live piece stands there, which
	 * tests use to confirm a capture.
	 */
	private Piece piece(int key) {
		for (Piece piece : pieces())
			if (piece.row * 10 + piece.col == key)
				return piece;
		return null;
	}

	private static String rgb(com.badlogic.gdx.graphics.b color) {
		return color.red + " " + color.green + " " + color.blue;
	}

	/** Taps the piece and returns the points then highlighted. */
	private HashSet<Integer> select(int key) {
		d.tap(piece(key));
		d.run(0.5f);
		HashSet<Integer> shown = new HashSet<Integer>();
		// Only dots with f_2 set are counted; each one carries its target key in r, boxed as an
		// Integer.
		for (c dot : s.dotImages)
			if (dot.f_2)
				shown.add((Integer) dot.r);
		return shown;
	}

	private void move(int from, int to) {
		// The message names the pair, so a setup that does not allow the move fails here rather
		// than as a silent missed tap.
		assertTrue(from + " cannot go to " + to, select(from).contains(to));
		for (c dot : s.dotImages)
			if (dot.f_2 && dot.r.equals(to)) {
				d.tap(dot);
				break;
			}
		d.run(0.5f);
	}

	/** Plays each user turn with a capture if there is one, else with some piece's move, until the end dialog. */
	private void playToEnd() {
		// The 600-turn cap turns a game that never ends into a failed assertNotNull instead of a
		// hang.
		for (int turn = 0; turn < 600 && s.endStage == null; turn++) {
			// While boardStage.e_3 is not i.c or a selection is pending, the loop only runs
			// frames, letting the computer's turn or the animations finish.
			if (s.boardStage.e_3 != i.c || s.selectState != null) {
				d.run(0.5f);
				continue;
			}
			List<int[]> captures = new ArrayList<int[]>(), steps = new ArrayList<int[]>();
			for (Piece piece : pieces())
				if (piece.player == GameScreen2.currentPlayer) {
					// computeMoves refills moveTargets and jumpCells for this one piece; a target
					// that also appears in jumpCells is a capture.
					s.computeMoves(piece.row, piece.col);
					for (int target : s.moveTargets)
						(s.jumpCells.contains(target) ? captures : steps).add(new int[] { piece.row * 10 + piece.col, target });
				}
			// The first capture found is always played. Otherwise turn % steps.size() rotates
			// through the step moves; for example, turn 7 with 3 steps picks index 1.
			int[] chosen = captures.isEmpty() ? steps.get(turn % steps.size()) : captures.get(0);
			move(chosen[0], chosen[1]);
		}
		assertNotNull(s.endStage);
	}

	@Test
	public void playsAgainstTheComputerThroughACaptureToTheEndDialog() {
		start("c2", "user2");
		assertEquals(32, pieces().size());
		for (Piece piece : pieces())
			assertEquals(rgb(LudoGame.playerColors[piece.player == 0 ? 1 : 4]), rgb(piece.getColor()));
		// From 31 the three points ahead in row 4 are open, while 30 reaches only 40.
		assertEquals(new HashSet<Integer>(Arrays.asList(40, 41, 42)), select(31));
		assertEquals(new HashSet<Integer>(Arrays.asList(40)), select(30));
		move(30, 40);
		// The extra 1.5 s lets the computer make its reply before the grid is read.
		d.run(1.5f);
		// the computer jumps 50 over 40 to 30, and the user jumps 20 over it back to 40
		assertEquals(2, s.grid[3][0]);
		assertEquals(0, s.grid[4][0]);
		move(20, 40);
		assertEquals(0, s.grid[3][0]);
		assertEquals(1, s.grid[4][0]);
		// Two captures, one by each side, leave 30 of the 32 pieces.
		assertEquals(30, pieces().size());
		assertNull(piece(30));
		playToEnd();
		d.run(1f);
		List<String> texts = d.texts();
		assertTrue(texts.toString(), texts.get(0).equals("YOU WIN") || texts.get(0).equals("YOU LOSE"));
		assertTrue(Arrays.asList(GameScreen2.quotes).contains(texts.get(1)));

		// Refresh restores a full board: 32 pieces, with player 1 back on 30.
		d.tap("refresh");
		d.run(1f);
		assertNull(s.endStage);
		assertEquals(32, pieces().size());
		assertEquals(1, s.grid[3][0]);
		move(31, 41);
		d.back();
		d.run(0.6f);
		assertTrue(d.screen() instanceof MainMenuScreen);
	}

	@Test
	public void twoUsersTakeTurnsToTheEndAndHomeReturnsToTheMenu() {
		start("u2");
		int first = GameScreen2.currentPlayer;
		// A step to 41 is legal for whichever player moves first: from 31 for player 0, from 51
		// for the other player.
		move(first == 0 ? 31 : 51, 41);
		assertEquals(1 - first, GameScreen2.currentPlayer);
		assertEquals(i.c, s.boardStage.e_3);
		playToEnd();
		d.run(1f);
		assertTrue(d.texts().get(0).matches("USER [12] WIN"));
		d.tap("home");
		d.run(1f);
		assertTrue(d.screen() instanceof MainMenuScreen);
	}

	@Test
	public void aCaptureThatOpensAnotherContinuesTheTurn() {
		start();
		// the computer's pieces at 51 and 53 step forward to 41 and 43
		for (int key : new int[] { 51, 53 }) {
			Piece piece = piece(key);
			// The grid, the piece's row and its drawn position are updated together so the model
			// and the stage agree; the call keeps h_3 and adds one cellSize to i_2.
			s.grid[5][piece.col] = 0;
			s.grid[4][piece.col] = 2;
			piece.row = 4;
			piece.a(piece.h_3, piece.i_2 + s.cellSize);
		}
		// 31 to 51 jumps the computer piece now at 41, landing on 51, from where the chain
		// continues.
		move(31, 51);
		d.run(0.5f);
		// from 51 the piece goes on over 52 to 53
		assertNull(piece(51));
		assertNotNull(piece(53));
		assertEquals(0, s.grid[4][1]);
		assertEquals(0, s.grid[5][2]);
		assertEquals(30, pieces().size());
		// The turn reaches player 1 only after the chained capture has ended.
		assertEquals(1, GameScreen2.currentPlayer);
	}

	@Test
	public void aComputerWithNoMovePassesTheTurn() {
		start();
		move(30, 40);
		// the user's rows and the middle row fill up, so no computer piece can step or jump
		for (int c = 0; c < 5; c++)
			s.grid[3][c] = s.grid[4][c] = 1;
		// These frames give the computer its turn; with nothing to play, it hands the turn
		// straight back to player 0.
		d.run(1.5f);
		assertEquals(0, GameScreen2.currentPlayer);
		assertEquals(i.c, s.boardStage.e_3);
	}

	@Test
	public void movesAndCapturesFollowTheBoard() {
		start();
		// In these grids 1 marks the user's pieces, 2 the computer's and 0 an empty point. On the
		// opening board, 32 has only 42 free ahead, and point (0, 2) prints as key 2.
		s.computeMoves(3, 2);
		assertEquals(Arrays.asList(42), s.moveTargets);
		s.grid[0][2] = 0;
		s.computeMoves(0, 0);
		assertEquals(Arrays.asList(2), s.moveTargets);
		// a capture needs an opponent next to the piece and the point behind it empty
		s.grid[4][2] = 2;
		s.computeMoves(3, 2);
		// With an opponent on 42 and 52 still occupied, the piece has neither a step nor a jump.
		assertEquals(Arrays.asList(), s.moveTargets);
		s.grid[5][2] = 0;
		s.computeMoves(3, 2);
		assertEquals(Arrays.asList(52), s.jumpCells);
		s.grid[4][2] = 1;
		s.computeMoves(3, 2);
		// A piece of its own on 42 blocks both the step and the jump.
		assertEquals(Arrays.asList(), s.moveTargets);
		// over the gaps of row 0, and no downward jump onto row 7 off the middle column
		s.grid[0][2] = 2;
		s.grid[0][4] = 0;
		s.computeMoves(0, 0);
		assertEquals(Arrays.asList(4), s.jumpCells);
		s.grid[5][1] = 1;
		s.grid[6][1] = 2;
		s.grid[7][1] = 0;
		s.computeMoves(5, 1);
		assertEquals(Arrays.asList(), s.jumpCells);
	}

	@Test
	public void upRightAndDownLeftCapturesAreFoundByBothTheirTests() {
		// computeMoves tests each of these directions twice; the first commit's second down-left
		// test read the up-right neighbour and its first up-right one the cell beyond it
		start();
		s.grid[4][0] = 2;
		s.grid[2][2] = 0;
		s.computeMoves(4, 0);
		// The same landing point appears twice because both of computeMoves' tests for each of
		// these directions find it.
		assertEquals(Arrays.asList(22, 22), s.jumpCells);
		s.grid[4][4] = 1;
		s.grid[6][2] = 0;
		s.computeMoves(4, 4);
		assertEquals(Arrays.asList(62, 62), s.jumpCells);
	}
}
