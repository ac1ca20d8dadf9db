/*
 * Plays the ten block-placing game on its 12x12 grid by dragging tray pieces from three slots.
 * shapes replaces LudoGame.random so that each refill draws chosen shape ids, and start opens the
 * game from the menu. tray finds a waiting block, drop turns a grid cell into a stage point for
 * GameDriver.drag, and filled counts occupied cells. The tests cover placement, pieces sent back
 * to the tray, line clears and scoring, game over, and the saved best score.
 */
package com.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.e.a.b_2;
import com.config.GameDriver;
import com.config.LudoGame;
import com.game.MainMenuScreen;
import com.piece.BlockCell;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TenTest {

	/** New tray pieces take these shape ids in turn: a shape is drawn by its index in the screen's shuffled availableShapes. */
	static void shapes(final GameDriver d, final int... ids) {
		// Bounds above 6 get the index of the next requested id in availableShapes, read by
		// reflection at call time so it follows the live shuffle; smaller bounds get 0. Ids cycle
		// through count % ids.length, and an id missing from the list yields -1.
		LudoGame.random = new Random() {
			int count;

			@Override
			public int nextInt(int bound) {
				try {
					Field field = GameScreen.class.getDeclaredField("availableShapes");
					field.setAccessible(true);
					return bound > 6 ? ((List<?>) field.get(d.screen())).indexOf((byte) ids[count++ % ids.length]) : 0;
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			}
		};
	}

	static GameScreen start(GameDriver d) {
		d.tap("ten");
		d.run(1);
		return (GameScreen) d.screen();
	}

	/** A block of the piece waiting in tray slot 1 to 3. */
	static BlockCell tray(GameScreen s, int slot) {
		// Blocks still in the tray have a row below 0, while placed ones carry their grid row; the
		// slot is matched against piece.index.
		for (b_2 actor : s.boardGroup.s)
			if (actor instanceof BlockCell && ((BlockCell) actor).row < 0 && ((BlockCell) actor).piece.index == slot)
				return (BlockCell) actor;
		return null;
	}

	/** Drags the piece in slot and releases it where its bottom-left layout cell would land on grid cell (row, col). */
	static void drop(GameDriver d, GameScreen s, int slot, int row, int col) {
		// x is the centre of column col: margin, col cells, col + 1 spacings and half a cell. y
		// counts down from gridTop the same way and is then lowered by two more cells, so rows
		// grow downward. For example, col 3 gives margin + 3 * cellSize + 4 * spacing + cellSize /
		// 2.
		d.drag(tray(s, slot), s.margin + col * s.cellSize + (col + 1) * s.spacing + s.cellSize / 2,
				s.gridTop - row * s.cellSize - (row + 1) * s.spacing + s.cellSize / 2 - 2 * s.cellSize);
	}

	static int filled(GameScreen s) {
		int n = 0;
		for (byte[] row : s.grid)
			for (byte cell : row)
				n += cell > 0 ? 1 : 0;
		return n;
	}

	@Test
	public void piecesPlacedReturnedAndLinesCleared() {
		GameDriver d = GameDriver.launch();
		// The first refill gives each slot shape 2, a three-block bar; later refills take 4, then
		// 12, 2 and 2.
		shapes(d, 2, 2, 2, 4, 4, 4, 12, 2, 2);
		GameScreen s = start(d);
		for (int slot = 1; slot <= 3; slot++)
			assertEquals(3, tray(s, slot).piece.blocks.size());

		// Three bars along the bottom row, then three upright bars down the right column.
		int[][] drops = { { 1, 11, 0 }, { 2, 11, 3 }, { 3, 11, 6 }, { 1, 2, 11 }, { 2, 5, 11 }, { 3, 8, 11 } };
		for (int[] drop : drops) {
			BlockCell block = tray(s, drop[0]);
			drop(d, s, drop[0], drop[1], drop[2]);
			assertEquals(drop[1], block.piece.gridRow);
			assertEquals(drop[2], block.piece.gridCol);
			// The piece's first block snaps to the left edge of the target column.
			assertEquals(s.margin + drop[2] * s.cellSize + (drop[2] + 1) * s.spacing, block.piece.blocks.get(0).h_3, 0.01f);
		}
		assertEquals(18, filled(s));
		d.run(1);
		// Each placed block scores 10: 18 blocks complete no line yet, giving 180.
		assertEquals(180, s.score);
		assertTrue(d.texts().contains("0180"));

		// The L over filled cells, and a bar running off the right edge, go back to their slot.
		for (int[] miss : new int[][] { { 1, 11, 0 }, { 2, 4, 10 } }) {
			BlockCell block = tray(s, miss[0]);
			float x = block.h_3, y = block.i_2;
			drop(d, s, miss[0], miss[1], miss[2]);
			assertEquals(-1, block.row);
			assertEquals(x, block.h_3, 0.01f);
			assertEquals(y, block.i_2, 0.01f);
		}
		assertEquals(18, filled(s));

		// The L in slot 1 fills the row and the column at once: 12 + 12 - 1 cells clear.
		assertEquals(5, tray(s, 1).piece.blocks.size());
		// The upright bars anchored at rows 2, 5 and 8 reach up to fill column 11 from row 0 to
		// row 8. The five-block L adds rows 9 to 11 of that column and columns 9 to 11 of row 11,
		// so both lines reach 12 cells. Scoring then adds 5 * 10 for placing and 23 * 10 for the
		// cleared cells.
		drop(d, s, 1, 11, 9);
		d.run(2);
		assertEquals(0, filled(s));
		assertEquals(180 + 50 + 230, s.score);
		assertTrue(d.texts().contains("0460"));
		for (b_2 actor : s.boardGroup.s)
			assertTrue(((BlockCell) actor).row < 0);

		d.back();
		d.run(1);
		assertTrue(d.screen() instanceof MainMenuScreen);
	}

	@Test
	public void gameOverWhenNothingFits() {
		GameDriver d = GameDriver.launch();
		for (String button : new String[] { "replay", "home" }) {
			shapes(d, 1, 2, 2, 2);
			GameScreen s = start(d);
			// A checkerboard takes no bar; a pair fills row 0, whose other cells have no blocks to clear.
			for (int r = 0; r < 12; r++)
				for (int c = 0; c < 12; c++)
					s.grid[r][c] = (byte) (r == 0 ? (c < 2 ? 0 : 1) : (r + c) % 2);
			drop(d, s, 1, 0, 0);
			d.run(2);
			assertEquals(0, s.grid[0][0] + s.grid[0][1]);
			// 40 is the pair's two blocks placed (20) plus those same two blocks cleared (20). The
			// written 1s add nothing, matching the comment above.
			assertEquals(40, s.score);
			assertTrue(d.texts().contains(" GAME   OVER "));
			d.tap(button);
			d.run(1.5f);
			// Each button leaves this screen: replay makes a fresh GameScreen with score 0, and
			// home goes to the menu.
			assertNotSame(s, d.screen());
			if (button.equals("replay")) {
				assertEquals(0, ((GameScreen) d.screen()).score);
				assertNull(d.find("replay"));
				d.back();
				d.run(1);
			}
			assertTrue(d.screen() instanceof MainMenuScreen);
		}
	}

	@Test
	public void aFitOverAFilledCellUnderABlankCornerIsAMove() {
		GameDriver d = GameDriver.launch();
		shapes(d, 15, 10, 2, 2);
		GameScreen s = start(d);
		// A checkerboard takes no bar; the corner piece (blank bottom-left) fits only on (5,5), (5,6) and (6,6), anchored on the filled (6,5).
		for (int r = 0; r < 12; r++)
			for (int c = 0; c < 12; c++)
				s.grid[r][c] = (byte) ((r + c) % 2);
		// Opening (5,6) and filling (5,7) leaves the cells the corner piece needs, as the comment
		// above describes.
		s.grid[5][6] = 0;
		s.grid[5][7] = 1;
		// Placing the slot 1 piece triggers the game-over check, which must still find the corner
		// piece a place.
		drop(d, s, 1, 11, 11);
		d.run(2);
		assertFalse(d.texts().contains(" GAME   OVER "));
		BlockCell corner = tray(s, 2);
		drop(d, s, 2, 6, 5);
		assertEquals(6, corner.piece.gridRow);
		assertTrue(s.grid[5][5] > 0 && s.grid[5][6] > 0 && s.grid[6][6] > 0);
	}

	@Test
	public void bestScoreKept() {
		GameDriver d = GameDriver.launch();
		shapes(d, 6);
		GameScreen s = start(d);
		drop(d, s, 1, 2, 0);
		d.run(1);
		// Shape 6 places nine blocks, so the score is 90 and becomes the best.
		assertEquals(90, LudoGame.bestScore);
		assertEquals("0090", s.bestLabel.s);
		d.controller.pause().stop().destroy();
		// After the activity is paused, stopped and destroyed, the best is found in the "common"
		// preferences under "best1010".
		assertEquals(90, d.activity.getSharedPreferences("common", Context.MODE_PRIVATE).getInt("best1010", 0));
		// Clearing the static field forces the next launch to take the best from the preferences.
		LudoGame.bestScore = 0;

		// A new start shows the kept best, and a lower score leaves it.
		GameDriver again = GameDriver.launch();
		shapes(again, 15);
		s = start(again);
		assertEquals("0090", s.bestLabel.s);
		drop(again, s, 1, 2, 0);
		again.run(1);
		// Shape 15 is a single block, so this game scores only 10, and the best stays 90.
		assertEquals("0010", s.scoreLabel.s);
		assertEquals(90, LudoGame.bestScore);
		assertEquals("0090", s.bestLabel.s);
	}
}
