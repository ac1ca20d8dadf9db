/*
 * Runs one round of a tic-tac-toe style game on a square board whose size comes from
 * LudoGame.ticTacBoardSize, held in the static int grid where -1 is an empty square and 0 or 1 is
 * the player who marked it. setupBoard resets the grid, lays out the board and builds one GridCell
 * per square through actions on boardStage, then calls nextTurn. On a human turn a tap on a cell
 * leads to playTile; on a cpu turn nextTurn scores open lines through findMoves and the four check
 * methods, then itself calls playTile. playTile writes the move, draws the mark, scans for a
 * completed line, and then calls showResult on a win or draw or nextTurn otherwise. The result
 * overlay and the refresh button restart through clearTurnUi and setupBoard, and much of the state
 * (grid, layout, currentPlayer, labels) is static, so every instance shares it.
 */
package com.ui.factory;

import com.badlogic.gdx.e.a.b.d;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.j;
import com.badlogic.gdx.k;
import com.badlogic.gdx.p;
import com.config.LudoGame;
import com.game.MainMenuScreen;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Supplies the overridden callbacks a, a_, b, c, d, e and the key callback a(int), and is passed
 * to k together with stage in a().
 */
public final class GameScreen extends j implements p {
	/**
	 * Scratch state for the win scan in playTile: lineValue is the value at the start of the line
	 * being scanned (-1 when that square is empty), lineType names the kind of line that matched,
	 * and lastLineIndex packs the last compared square as first * 10 + second for the log, e.g. 12
	 * for a full middle row on 3x3.
	 */
	int lineValue = -1;
	String lineType = "";
	int lastLineIndex;
	boolean lineFound;
	/**
	 * Squares not yet played: the board fill adds one per square and playTile removes the played
	 * one, so an empty list after a non-winning move means a draw, and the cpu's random move draws
	 * from it.
	 */
	ArrayList<GridCell> tiles;
	/**
	 * Shared buffer that the check methods fill when markAsBest is set; addToList stores a copy,
	 * because the next check clears and refills this same list.
	 */
	ArrayList<GridCell> candidateTiles = new ArrayList<GridCell>();
	/**
	 * Open lines as lists of their still-empty cells: enemyLines for player 0 and myLines for
	 * player 1. findMoves rebuilds both before each cpu move and sorts them by size, so index 0 is
	 * a line needing the fewest further marks.
	 */
	private ArrayList<ArrayList<GridCell>> enemyLines, myLines;
	final com.badlogic.gdx.a.e game;
	final h stage;
	private e uiStage, backdropStage;
	e boardStage;
	/**
	 * Both set from LudoGame.ticTacBoardSize in setupBoard; the check methods compare their counts
	 * against rowCount even for columns and diagonals, which holds because the board is square.
	 */
	public static int rowCount, colCount;
	/**
	 * Counters overwritten by every check call, so a value from one call no longer applies after
	 * the next.
	 */
	int emptyCount, ownCount, matchCount = 0;

	/**
	 * Seconds counted by the timer; the refresh button ignores taps while it is 0, that is, until
	 * the board fill has finished and the first tick has run.
	 */
	int secondsElapsed = 0;
	/**
	 * Indexed grid[first][second]; -1 marks an empty square, 0 or 1 the value currentPlayer had
	 * when that square was played.
	 */
	public static int[][] grid;
	e overlayStage;
	public static int moveCount;
	/**
	 * Computed in setupBoard and reused by playTile so each mark lands on the same spot as its
	 * cell.
	 */
	public static float boardX, boardY, cellGapX, cellGapY, cellWidth, cellHeight;
	private k inputHandler;
	private com.badlogic.gdx.e.a.b.c player1Icon, player2Icon;

	static d timerLabel;

	/**
	 * Raised during a screen change, a refresh or while the result overlay is up, and checked by
	 * the key handler in a(int); only the retry and refresh sequences clear it again.
	 */
	boolean inputLocked;
	private static d turnLabel;

	/**
	 * Next square the board-fill runnable creates, walked row by row; kept as fields because the
	 * runnable runs once per cell and has to carry its position between runs.
	 */
	int fillRow, fillCol;
	/**
	 * showResult shows one entry, chosen with LudoGame.random, under the result message.
	 */
	public static String[] quotes = { "We must find time to stop and thank the people who make a difference in our lives.",
			"Very little is needed to make a happy life, it is all within yourself in your way of thinking.",
			"You lose nothing when fighting for a cause. In my mind the losers are those who don't have a cause they care about.",
			"Kind words don't cost much, yet they accomplish much",
			"Common looking people are the best in the world: that is the reason the Lord makes so many of them.",
			"Education is the most powerful weapon which you can use to change the world.",
			"I think goals should never be easy, they should force you to work, even if they are uncomfortable at the time.",
			"The biggest adventure you can ever take is to live the life of your dreams.",
			"When I had nothing to lose, I had everything. When I stopped being who I am, I found myself.",
			"Find the good. It's all around you. Find it, showcase it and you'll start believing in it.",
			"The advantage of a bad memory is that one enjoys several times the same good thing for the first time.",
			"All the great things are simple, and many can be expressed in a single word: freedom, justice, honor, duty, mercy, hope.",
			"Never help a child with a task at which he feels he can succeed.",
			"A superior man is modest in his speech, but exceeds in his actions.",
			"If youre in the luckiest one per cent of humanity, you owe it to the rest of humanity to think about the other 99 per cent.",
			"Genius is one percent inspiration and ninety nine percent perspiration.",
			"If you tell the truth, you don't have to remember anything.",
			"The difference between stupidity and genius is that genius has its limits.",
			"When you arise in the morning think of what a privilege it is to be alive, to think, to enjoy, to love.",
			"The best ideas come as jokes. Make your thinking as funny as possible",
			"A person always doing his or her best becomes a natural leader, just by example.",
			"I have found the best way to give advice to your children is to find out what they want and then advise them to do it.",
			"Keep your face to the sunshine and you cannot see a shadow.",
			"The person who can bring the spirit of laughter into a room is indeed blessed.",
			"It does not matter how slowly you go as long as you do not stop.", "Keep your eyes on the stars, and your feet on the ground.",
			"The best time for you to hold your tongue is the time you feel you must say something or bust",
			"Always do your best. What you plant now, you will harvest later." };

	/**
	 * uiStage is attached to stage while backdropStage is attached to the shared LudoGame.uiStage.
	 * boardStage starts at e_3 = i.b, and nextTurn sets it to i.a only on a human turn.
	 */
	public GameScreen(final com.badlogic.gdx.a.e game, final h stage) {
		this.game = game;
		this.stage = stage;
		uiStage = new e();
		stage.a(uiStage);
		backdropStage = new e();
		LudoGame.uiStage.a(backdropStage);
		boardStage = new e();
		boardStage.b(LudoGame.screenWidth, LudoGame.screenHeight);
		boardStage.c(boardStage.j_2 / 2, boardStage.k / 2);
		boardStage.e_3 = i.b;
		stage.a(boardStage);
		tiles = new ArrayList<GridCell>();
		enemyLines = new ArrayList<ArrayList<GridCell>>();
		myLines = new ArrayList<ArrayList<GridCell>>();
	}

	/**
	 * Sorts the lists in place by ascending size with a double loop that swaps whenever the i-th
	 * list is shorter than the j-th. For sizes [3,1,2], i=1 swaps with j=0 giving [1,3,2], then
	 * i=2 swaps with j=1 giving [1,2,3].
	 */
	private static void sortByLength(final ArrayList<ArrayList<GridCell>> myList) {
		for (int i = 0; i < myList.size(); i++) {
			for (int j = 0; j < myList.size(); j++) {
				if (myList.get(i).size() < myList.get(j).size()) {
					ArrayList<GridCell> temp = myList.get(i);
					myList.set(i, myList.get(j));
					myList.set(j, temp);
				}
			}
		}

	}

	/**
	 * Appends a copy of newAdded unless mainList already holds a list of the same size whose every
	 * cell occurs in newAdded. findMoves repeats each row and column check, and a row and a column
	 * can share their only empty cell, so without this test the same candidate set would be listed
	 * several times. For example, a lone empty corner left open by both its row and its column is
	 * stored as {cell} once.
	 */
	private void addToList(final ArrayList<ArrayList<GridCell>> mainList, final ArrayList<GridCell> newAdded) {
		boolean shouldAdd = true;
		System.out.println(" inside addinlist " + newAdded);
		matchCount = 0;
		if (mainList.size() > 0) {
			shouldAdd = true;
			for (int i = 0; i < mainList.size(); i++) {
				if (newAdded.size() == mainList.get(i).size()) {
					System.out.println(i + "   " + newAdded + "    at z    " + mainList.get(i));
					if (matchCount == newAdded.size()) {
						break;
					}
					matchCount = 0;
					// Counts how many cells of the stored list occur in newAdded; with equal sizes
					// and no repeated cells, a full count means both lists hold the same cells in
					// any order.
					for (int j = 0; j < newAdded.size(); j++) {
						if (newAdded.contains(mainList.get(i).get(j))) {
							System.out.println(" contains " + mainList.get(i).get(j));
							matchCount++;
							shouldAdd = false;
						}
					}
					// A partial match on an earlier list does not block the add; shouldAdd ends
					// false only once a full match breaks the loop.
					if (matchCount != newAdded.size()) {
						shouldAdd = true;
					} else if (matchCount == newAdded.size()) {
						shouldAdd = false;
						break;
					}
				}
			}
		} else if (mainList.size() == 0) {
			System.out.println(" main list size is 0 so adding by default ");
		}
		if (shouldAdd) {
			// Copied because newAdded is normally candidateTiles, which the next check clears.
			ArrayList<GridCell> copy = new ArrayList<GridCell>();
			for (GridCell t : newAdded) {
				copy.add(t);
			}
			mainList.add(copy);
			System.out.println(" new added in list " + mainList);
		} else {
			System.out.println(" not added in list ");
		}
	}

	/**
	 * Prints to standard output using the static rowCount and colCount rather than the array's own
	 * lengths, so matrix must be at least that large.
	 */
	private static void printMatrix(final int[][] matrix, final String matrixText) {
		System.out.println(" matrix text  " + matrixText);
		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < colCount; j++) {
				System.out.print(matrix[i][j] + "  ");
			}
			System.out.println();
		}
	}

	/**
	 * Returns true when grid row `row` holds only empty cells and ownerID's cells, so ownerID can
	 * still complete it. With markAsBest set, it also adds that row's empty GridCells to
	 * passedMove. It shares ownCount, emptyCount and candidateTiles with the other checks.
	 */
	private boolean checkRow(final int row, final int ownerID, final boolean markAsBest, final ArrayList<ArrayList<GridCell>> passedMove) {
		boolean result = false;
		ownCount = 0;
		emptyCount = 0;
		candidateTiles.clear();
		for (int i = 0; i < colCount; i++) {
			if (grid[row][i] == -1) {
				emptyCount++;
			} else if (grid[row][i] == ownerID) {
				ownCount++;
			}
		}
		// A line is open for ownerID when it holds no square of the other player, and a wholly
		// empty row counts too. On 3x3 for owner 0, [0, -1, -1] gives 1 + 2 = 3 and is open, while
		// [0, 1, -1] gives 2 and is not.
		if (emptyCount + ownCount == rowCount) {
			if (markAsBest) {
				candidateTiles.clear();
				for (int j = 0; j < colCount; j++) {
					// Finds each empty square's GridCell by scanning every entry of boardStage.s
					// that is a GridCell. cell.column is matched to the grid's first index and
					// cell.row to its second, the same pairing playTile uses when writing
					// grid[cell.column][cell.row]. Cells are collected in column order.
					for (int i = 0; i < boardStage.s.b; i++) {
						if (boardStage.s.a(i) instanceof GridCell) {
							GridCell temp = (GridCell) boardStage.s.a(i);
							if (temp.column == row && grid[row][j] == -1 && temp.row == j) {
								candidateTiles.add(temp);
							}
						}
					}
				}
				addToList(passedMove, candidateTiles);
			}
			result = true;
		}
		return result;
	}

	/**
	 * Same open-line test as checkRow for the main diagonal grid[i][i]; with markAsBest its empty
	 * cells go to passedMove from the top-left square onward.
	 */
	private boolean checkDiagonal(final int playerType, final boolean markAsBest, final ArrayList<ArrayList<GridCell>> passedMove) {
		boolean result = false;
		ownCount = 0;
		emptyCount = 0;
		printMatrix(grid, "from diagonal ");
		System.out.println(" checking diagonally at 00 for " + playerType);
		for (int i = 0; i < colCount; i++) {
			if (grid[i][i] == -1) {
				emptyCount++;
			} else if (grid[i][i] == playerType) {
				ownCount++;
			}
		}
		if (emptyCount + ownCount == rowCount) {
			System.out.println(" found diagonal ");
			if (markAsBest) {
				candidateTiles.clear();
				for (int j = 0; j < colCount; j++) {
					for (int i = 0; i < boardStage.s.b; i++) {
						if (boardStage.s.a(i) instanceof GridCell) {
							GridCell temp = (GridCell) boardStage.s.a(i);
							if (temp.column == j && grid[j][j] == -1 && temp.row == j) {
								candidateTiles.add(temp);
							}
						}
					}
				}
				addToList(passedMove, candidateTiles);
			}
			result = true;
		}
		return result;
	}

	/**
	 * Same test as checkRow, applied to the given column, i.e. grid[i][column].
	 */
	private boolean checkColumn(final int column, final int playerType, final boolean markAsBest, final ArrayList<ArrayList<GridCell>> passedMove) {
		boolean result = false;
		ownCount = 0;
		emptyCount = 0;
		candidateTiles.clear();
		for (int i = 0; i < colCount; i++) {
			if (grid[i][column] == -1) {
				emptyCount++;
			} else if (grid[i][column] == playerType) {
				ownCount++;
			}
		}
		if (emptyCount + ownCount == rowCount) {
			if (markAsBest) {
				candidateTiles.clear();
				for (int j = 0; j < colCount; j++) {
					for (int i = 0; i < boardStage.s.b; i++) {
						if (boardStage.s.a(i) instanceof GridCell) {
							GridCell temp = (GridCell) boardStage.s.a(i);
							// As in checkRow, cell.column is matched against the grid's first
							// index and cell.row against its second, here the fixed column.
							if (temp.column == j && grid[j][column] == -1 && temp.row == column) {
								candidateTiles.add(temp);
							}
						}
					}
				}
				addToList(passedMove, candidateTiles);
			}
			result = true;
		}
		return result;
	}

	/**
	 * Open-line test for the other diagonal, reading grid[rowCount - 1 - i][i] as i falls; on 3x3
	 * that visits grid[0][2], grid[1][1] and grid[2][0].
	 */
	private boolean checkAntiDiagonal(final int playerType, final boolean markAsBest, final ArrayList<ArrayList<GridCell>> passedMove) {
		boolean result = false;
		ownCount = 0;
		emptyCount = 0;
		for (int i = rowCount - 1; i >= 0; i--) {
			if (grid[rowCount - 1 - i][i] == -1) {
				emptyCount++;
			} else if (grid[rowCount - 1 - i][i] == playerType) {
				ownCount++;
			}
		}
		if (emptyCount + ownCount == rowCount) {
			if (markAsBest) {
				candidateTiles.clear();
				for (int j = rowCount - 1; j >= 0; j--) {
					for (int i = 0; i < boardStage.s.b; i++) {
						if (boardStage.s.a(i) instanceof GridCell) {
							GridCell temp = (GridCell) boardStage.s.a(i);
							if (temp.column == rowCount - 1 - j && grid[rowCount - 1 - j][j] == -1 && temp.row == j) {
								candidateTiles.add(temp);
							}
						}
					}
				}
				addToList(passedMove, candidateTiles);
			}
			result = true;
		}
		return result;
	}

	/**
	 * Rebuilds enemyLines and myLines from the current grid. Each row j and column j is first
	 * tested with markAsBest false and recorded only by a second call with true. The inner k loop
	 * only decides when the diagonals run (k = 0 for the main one, k = colCount - 1 for the other,
	 * both at j = 0). Otherwise it repeats the same row and column checks colCount times, and
	 * addToList discards the repeats.
	 */
	private void findMoves() {
		printMatrix(grid, " finding for system move ");
		enemyLines.clear();
		myLines.clear();
		for (int j = 0; j < rowCount; j++) {
			for (int k = 0; k < colCount; k++) {
				// lines still open for the user (0)
				if (checkRow(j, 0, false, enemyLines)) {
					checkRow(j, 0, true, enemyLines);
				} else {
					System.out.println(" not found forward at " + j + k);
				}
				if (checkColumn(j, 0, false, enemyLines)) {
					checkColumn(j, 0, true, enemyLines);
				} else {
					System.out.println(" not found downward at " + j + k);
				}
				if (j == 0 && k == 0) {
					if (checkDiagonal(0, false, enemyLines)) {
						checkDiagonal(0, true, enemyLines);
					}
				}
				if (j == 0 && k == colCount - 1) {
					if (checkAntiDiagonal(0, false, enemyLines)) {
						checkAntiDiagonal(0, true, enemyLines);
					}
				}
				// lines still open for the cpu (1)

				if (checkRow(j, 1, false, myLines)) {
					checkRow(j, 1, true, myLines);
				}
				if (checkColumn(j, 1, false, myLines)) {
					checkColumn(j, 1, true, myLines);
				}
				if (j == 0 && k == 0) {
					if (checkDiagonal(1, false, myLines)) {
						checkDiagonal(1, true, myLines);
					}
				}
				if (j == 0 && k == colCount - 1) {
					if (checkAntiDiagonal(1, false, myLines)) {
						checkAntiDiagonal(1, true, myLines);
					}
				}
			}
		}
		System.out.println();
		// After sorting, index 0 of each list is an open line with the fewest empty cells, which
		// nextTurn treats as the most urgent block or the closest own win.
		sortByLength(enemyLines);
		sortByLength(myLines);
		System.out.println(" enemy list new " + enemyLines);
		System.out.println(" mine " + myLines);
	}

	/**
	 * Builds the fixed UI: the backdrop, two bars near .795 and .145 of the screen height with the
	 * icons for player 0 (labelX) and player 1 (labelY), the Time caption, timerLabel and
	 * turnLabel. It then starts the first round and installs the input handler.
	 */
	@Override
	public final void a() {
		WidgetFactory.createImage(backdropStage, LudoGame.imageDir + "bg2.jpg", 0, 0, LudoGame.screenWidth, LudoGame.screenHeight, 1, true, i.b, game, "bg");
		WidgetFactory.createImage(uiStage, LudoGame.imageDir + "bg.png", 0, LudoGame.screenHeight * .795f - LudoGame.screenWidth * .01f, LudoGame.screenWidth,
				LudoGame.screenWidth * .125f, 1, true, i.b, game, "bg");
		WidgetFactory.createImage(uiStage, LudoGame.imageDir + "transparent.png", 0, LudoGame.screenHeight * .795f - LudoGame.screenWidth * .01f,
				LudoGame.screenWidth, LudoGame.screenWidth * .125f, 1, true, i.b, game, "bg");
		player1Icon = WidgetFactory.createImage(uiStage, LudoGame.imageDir + LudoGame.labelX + ".png", LudoGame.screenWidth * .1f, LudoGame.screenHeight * .797f,
				LudoGame.screenWidth * .1f, LudoGame.screenWidth * .1f, 1, true, i.b, game, "bg");
		WidgetFactory.createImage(uiStage, LudoGame.imageDir + "bg.png", 0, LudoGame.screenHeight * .145f - LudoGame.screenWidth * .01f, LudoGame.screenWidth,
				LudoGame.screenWidth * .125f, 1, true, i.b, game, "bg");
		WidgetFactory.createImage(uiStage, LudoGame.imageDir + "transparent.png", 0, LudoGame.screenHeight * .145f - LudoGame.screenWidth * .01f,
				LudoGame.screenWidth, LudoGame.screenWidth * .125f, 1, true, i.b, game, "bg");
		player2Icon = WidgetFactory.createImage(uiStage, LudoGame.imageDir + LudoGame.labelY + ".png", LudoGame.screenWidth * .8f, LudoGame.screenHeight * .147f,
				LudoGame.screenWidth * .1f, LudoGame.screenWidth * .1f, 1, true, i.b, game, "bg");

		WidgetFactory.createButton("Time",
				LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * .15f, LudoGame.screenHeight * .95f, LudoGame.screenWidth * .05f, i.b, uiStage);
		timerLabel = WidgetFactory.createButton("00:00",
				LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * .35f, LudoGame.screenHeight * .95f, LudoGame.screenWidth * .05f, i.b, uiStage);
		turnLabel = WidgetFactory
				.createButton("", LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * .5f, LudoGame.screenHeight * .8f,
						LudoGame.screenWidth * .25f, i.b, uiStage);

		// setupBoard sets turnLabel's text, so the labels above have to be created first.
		setupBoard();
		if (LudoGame.instance.listener != null) {
			LudoGame.instance.listener.onGameScreenShown();
		}
		inputHandler = new k(stage, this);
		g.d.c();
		g.d.a(inputHandler);
	}

	/**
	 * Commits a move for currentPlayer on cell, whether it came from a tap or from the cpu. The
	 * cell switches to i.b at once. The write itself waits 0 seconds on a human turn and 1.2
	 * seconds on a cpu turn, using the same turn test as nextTurn. It then updates tiles and grid,
	 * places the mark image, and after the mark's animation chooses between showResult and
	 * nextTurn(true). currentPlayer is read inside the runnables, so it must not change before
	 * they finish.
	 */
	public final void playTile(final GridCell cell) {
		cell.e_3 = i.b;
		boardStage.a(com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.a((LudoGame.diceValue == 0 && currentPlayer == 0) || LudoGame.diceValue == 1 ? 0f : 1.2f),
				com.badlogic.gdx.e.a.a.a.a(new Runnable() {

					@Override
					public void run() {
						if (!LudoGame.soundEnabled) {
							LudoGame.soundClick.a();
						}
						// Removing the cell before the result scan is what lets an empty tiles
						// list mean every square is taken.
						tiles.remove(cell);
						grid[cell.column][cell.row] = currentPlayer;
						// The mark uses the same position formula as the cell built in setupBoard:
						// x from cell.row, and y stepping down from boardY by cell.column.
						b_2 image = WidgetFactory.createImage(boardStage, LudoGame.imageDir + (currentPlayer == 0 ? LudoGame.labelX : LudoGame.labelY) + ".png",
								(boardX + (cell.row * cellWidth) + ((cell.row + 1) * cellGapX)), (boardY - (cell.column * cellHeight) - ((cell.column + 1) * cellGapY)),
								cellWidth, cellHeight, 0, true, i.b, game, "" + cell.column + cell.row);
						image.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.f, 1.f, .25f, com.badlogic.gdx.math.d.N), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

							@Override
							public void run() {
								// check rows, columns and both diagonals for a completed line
								boolean win = false;
								// Each of the four scans takes the first square's value as
								// lineValue, stops at an empty first square or at the first
								// differing square, and leaves lineFound true only when every
								// square matched. The scans run rows, then columns, then the main
								// diagonal, then the other one, each only if the earlier ones
								// found nothing.
								lineValue = -1;
								lineFound = false;
								lineType = "";
								// Row example on 3x3: row 1 holding [1, 1, 1] leaves lineFound
								// true with lastLineIndex 12, while [1, -1, 1] breaks at the
								// second square.
								for (int x = 0; x < rowCount; x++) {
									lineValue = -1;
									lineFound = false;
									lineType = "";
									for (int y = 0; y < colCount; y++) {
										if (y == 0) {
											lineValue = grid[x][y];
										}
										if (lineValue >= 0) {
											if (lineValue >= 0 && lineValue == grid[x][y]) {
												lineFound = true;
												lineType = "forward";
												lastLineIndex = x * 10 + y;
											} else if (lineValue >= 0 && lineValue != grid[x][y]) {
												lineFound = false;
												break;
											}
										} else {
											lineFound = false;
											break;
										}
									}
									if (lineFound) {
										win = true;
										break;
									}
								}
								if (!win) {

									lineValue = -1;
									lineFound = false;
									lineType = "";

									// Columns: y picks the column and x walks down it; the bounds
									// swap rowCount and colCount, which works because the board is
									// square.
									for (int y = 0; y < rowCount; y++) {
										lineValue = -1;
										lineFound = false;
										lineType = "";
										for (int x = 0; x < colCount; x++) {
											if (x == 0) {
												lineValue = grid[x][y];
											}
											if (lineValue >= 0) {
												if (lineValue >= 0 && lineValue == grid[x][y]) {
													lineFound = true;
													lineType = "down";
													lastLineIndex = x * 10 + y;
												} else if (lineValue >= 0 && lineValue != grid[x][y]) {
													lineFound = false;
													lineType = "";
													break;
												}
											} else {
												lineFound = false;
												lineType = "";
												break;
											}
										}
										if (lineFound) {
											win = true;
											break;
										}

									}
								}

								if (!win) {

									lineValue = -1;
									lineFound = false;
									lineType = "";

									for (int y = 0; y < colCount; y++) {
										if (y == 0) {
											lineValue = grid[y][y];
										}
										if (lineValue < 0) {
											lineFound = false;
											break;
										}
										if (lineValue >= 0 && lineValue == grid[y][y]) {
											lineFound = true;
											lineType = "diagonalfor";
											lastLineIndex = y * 10 + y;
										} else if (lineValue >= 0 && lineValue != grid[y][y]) {
											lineFound = false;
											break;
										}
									}

								}
								// A failed row or column scan leaves lineFound false, so this only
								// turns a diagonal match, or a win already found, into win.
								if (lineFound) {
									win = true;

								}
								if (!win) {
									lineValue = -1;
									lineFound = false;
									lineType = "";

									// Starts at grid[0][colCount - 1] and compares grid[rowCount -
									// 1 - y][y] as y falls, ending at the square with first index
									// rowCount - 1 and second index 0.
									for (int y = colCount - 1; y >= 0; y--) {
										if (y == colCount - 1) {
											lineValue = grid[0][y];
										}
										if (lineValue < 0) {
											lineFound = false;
											break;
										}
										if (lineValue >= 0 && lineValue == grid[rowCount - 1 - y + 0][y]) {
											lineFound = true;
											lineType = "diagonalback";
											lastLineIndex = y * 10 + y;
										} else if (lineValue >= 0 && lineValue != grid[rowCount - 1 - y + 0][y]) {
											lineFound = false;
											break;
										}
									}

								}
								if (lineFound) {
									win = true;

								}

								// conditions over
								if (win) {
									System.out.println("pass hurray  " + lineType + "  " + lastLineIndex);
									showResult(LudoGame.diceValue == 0 && currentPlayer == 0 ? "you win"
											: LudoGame.diceValue == 0 && currentPlayer == 1 ? "cpu win" : LudoGame.diceValue == 1 && currentPlayer == 0
													? "user 1 win" : "user 2 win");
								} else if (tiles.size() == 0) {
									System.out.println("draw  " + lineType + "  " + lastLineIndex);
									showResult("Match Drawn");
								} else {
									System.out.println("nothing found so game continues  " + lineType + "  " + lastLineIndex);
									nextTurn(true);
								}
							}
						})));
					}
				})));
	}

	/**
	 * Ends the round with an overlay showing message, a random quote and the home, rate and retry
	 * targets. Only the first call builds anything until overlayStage is cleared again. While
	 * overlayStage is non-null, nextTurn and the refresh button also do nothing. The tap listener
	 * is attached only after the overlay's opening action sequence ends.
	 */
	public final void showResult(final String message) {

		if (overlayStage == null) {
			overlayStage = new e();
			overlayStage.b(LudoGame.screenWidth, LudoGame.screenHeight);
			overlayStage.c(overlayStage.j_2 / 2, overlayStage.k / 2);
			overlayStage.e_3 = i.c;
			stage.a(overlayStage);
			// Raised so the key handler ignores presses while the overlay is up.
			inputLocked = true;
			if (timerLabel != null) {
				timerLabel.b();
			}
			if (player1Icon != null) {
				player1Icon.b();
				player1Icon.b(1);
				player1Icon.c(0);
			}
			if (player2Icon != null) {
				player2Icon.b();
				player2Icon.b(1);
				player2Icon.c(0);
			}
			overlayStage.b(0);

			if (!LudoGame.soundEnabled) {
				LudoGame.soundClear.a();
			}
			// Spans three screen widths and heights starting one screen to the left of and below
			// the origin, so it covers the whole screen and a margin around it.
			final com.badlogic.gdx.e.a.b.c dimImage = WidgetFactory.createImage(overlayStage, LudoGame.imageDir + "transparent.png", -LudoGame.screenWidth * 1, -LudoGame.screenHeight
					* 1, LudoGame.screenWidth * 3, LudoGame.screenHeight * 3, 1, false, i.b, game, "pf bg");

			WidgetFactory.createImage(overlayStage, LudoGame.imageDir + "bg2.jpg", LudoGame.screenWidth * .05f, LudoGame.screenHeight * .25f,
					LudoGame.screenWidth * .9f, LudoGame.screenHeight * .5f, 1, true, i.b, game, "pf bg");

			WidgetFactory.createButton((message.toUpperCase()),
					LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * .48f, LudoGame.screenHeight * .705f, LudoGame.screenWidth * .05f, i.b, overlayStage);
			d quoteLabel = new d(quotes[LudoGame.random.nextInt(quotes.length)],
					new d.a(LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c));
			quoteLabel.a(LudoGame.screenWidth * .1f, LudoGame.screenHeight * .6425f);
			quoteLabel.b(LudoGame.screenWidth * .8f, LudoGame.screenWidth * .1f);
			quoteLabel.c(quoteLabel.j_2 / 2, quoteLabel.k / 2);
			quoteLabel.a(2);
			quoteLabel.f_2 = true;
			quoteLabel.e_3 = i.b;
			quoteLabel.b(true);
			overlayStage.b(quoteLabel);
			WidgetFactory.createImage(overlayStage, LudoGame.imageDir + "home.png", LudoGame.screenWidth * .1f, LudoGame.screenHeight * .3f, LudoGame.screenWidth * .2f,
					LudoGame.screenWidth * .11f, 1, true, i.a, game, "home");
			WidgetFactory.createImage(overlayStage, LudoGame.imageDir + "rate.png", LudoGame.screenWidth * .4f, LudoGame.screenHeight * .3f, LudoGame.screenWidth * .2f,
					LudoGame.screenWidth * .11f, 1, true, i.a, game, "rate");
			WidgetFactory.createImage(overlayStage, LudoGame.imageDir + "retry.png", LudoGame.screenWidth * .7f, LudoGame.screenHeight * .3f, LudoGame.screenWidth * .2f,
					LudoGame.screenWidth * .11f, 1, true, i.a, game, "retry");
			overlayStage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1, 1, .5f, com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
				@Override
				public void run() {
					dimImage.f_2 = true;
					overlayStage.a(new com.badlogic.gdx.e.a.g() {
						@Override
						public final boolean a(final float x, final float y, final int pointer) {
							if (pointer == 0) {
								final b_2 hit = overlayStage.a(x, y, true);
								if (hit != null && hit.d_3 != null) {
									overlayStage.e_3 = i.b;
									if (!LudoGame.soundEnabled) {
										LudoGame.soundTouch.a();
									}
									if (LudoGame.instance.listener != null) {
										LudoGame.instance.listener.showInterstitial();
									}
									hit.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(.9f, .9f, .12f, null), com.badlogic.gdx.e.a.a.a.b(
											1, 1, .12f, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

										@Override
										public void run() {
											if ("home".equals(hit.d_3)) {
												clearTurnUi();
												stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, .25f), com.badlogic.gdx.e.a.a.a
														.a(new Runnable() {
															public void run() {
																LudoGame.instance.a(new MainMenuScreen(stage, game));
															}
														}), com.badlogic.gdx.e.a.a.a.b(1, .25f)));
											}
											if ("rate".equals(hit.d_3)) {
												clearTurnUi();
												if (LudoGame.instance.listener != null) {
													g.f
															.a(LudoGame.instance.listener.getRateUrl());
												}
												stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, .25f), com.badlogic.gdx.e.a.a.a
														.a(new Runnable() {
															public void run() {
																LudoGame.instance.a(new MainMenuScreen(stage, game));
															}
														}), com.badlogic.gdx.e.a.a.a.b(1, .25f)));
											} else if ("retry".equals(hit.d_3)) {
												clearTurnUi();
												stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, .25f), com.badlogic.gdx.e.a.a.a
														.a(new Runnable() {
															// The overlay must be gone by the time the
															// nextTurn(false) in setupBoard's action chain runs,
															// because nextTurn does nothing while overlayStage
															// is non-null.
															public void run() {
																setupBoard();
																if (overlayStage != null) {
																	overlayStage.e();
																	overlayStage.a();
																	overlayStage = null;
																}
															}
														}), com.badlogic.gdx.e.a.a.a.b(1, .25f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
													public void run() {
														// inputLocked stays raised through the rebuild and
														// is cleared only as the last step of the sequence.
														inputLocked = false;
													}
												})));
											}
										}
									})));
								}
							}
							return false;
						}

					});
				}
			})));
		}

	}

	/**
	 * Whose move it is, 0 or 1. setupBoard picks it at random and nextTurn advances it, and it is
	 * static, so every GameScreen shares it.
	 */
	public static int currentPlayer;

	/**
	 * Hands the move to the next player, or keeps the current one when passedOver is false, which
	 * is the first turn after setupBoard. It does nothing while the result overlay exists. A human
	 * turn is diceValue 1, or diceValue 0 with player 0: the board is set to i.a, and the cell tap
	 * listener calls playTile. A cpu turn is diceValue 0 with player 1: the board is set to i.b
	 * and a cell is chosen here.
	 */
	public final void nextTurn(final boolean passedOver) {
		if (overlayStage == null) {
			if (passedOver) {
				currentPlayer++;
			}
			// Wraps 2 back to 0, so with a start of 0 or 1 the value alternates between the two
			// players.
			if (currentPlayer > 1) {
				currentPlayer = 0;
			}

			if ((LudoGame.diceValue == 0 && currentPlayer == 0) || LudoGame.diceValue == 1) {
				player1Icon.b();
				player1Icon.b(1);
				player2Icon.b();
				player2Icon.b(1);
				player1Icon.c(0);
				player2Icon.c(0);
				turnLabel.b();
				if (currentPlayer == 0) {
					player1Icon.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1.21f,
							1.21f, .12f, null), com.badlogic.gdx.e.a.a.a.a(90, .12f, null)), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1,
							1, .2f, null), com.badlogic.gdx.e.a.a.a.a(-90, .12f, null)))));

					// With diceValue 0 the empty string gives " User  Turn ", and with 1 it gives
					// " User 1 Turn ".
					turnLabel.a(" User " + (LudoGame.diceValue == 0 ? "" : "1") + " Turn ");
					turnLabel.a(LudoGame.screenWidth * .65f, LudoGame.screenHeight * .77f);
				} else if (LudoGame.diceValue == 1 && currentPlayer == 1) {
					player2Icon.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1.21f,
							1.21f, .12f, null), com.badlogic.gdx.e.a.a.a.a(90, .12f, null)), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1,
							1, .2f, null), com.badlogic.gdx.e.a.a.a.a(-90, .12f, null)))));
					turnLabel.a(" User2 Turn ");
					turnLabel.a(LudoGame.screenWidth * .1f, LudoGame.screenHeight * .12f);
				}
				boardStage.e_3 = i.a;
				System.out.println(" user turn ");
			} else if (LudoGame.diceValue == 0 && currentPlayer == 1) {
				boardStage.e_3 = i.b;
				player1Icon.b();
				player1Icon.b(1);
				player2Icon.b();
				player2Icon.b(1);
				player1Icon.c(0);
				player2Icon.c(0);
				// cpu move
				if (LudoGame.diceValue == 0 && currentPlayer == 1) {
					player2Icon.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1.21f, 1.21f,
							.52f, com.badlogic.gdx.math.d.N), com.badlogic.gdx.e.a.a.a.a(90, .52f, com.badlogic.gdx.math.d.K)), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1, 1,
							.52f, com.badlogic.gdx.math.d.H), com.badlogic.gdx.e.a.a.a.a(-90, .52f, com.badlogic.gdx.math.d.E)))));
					turnLabel.a(" Cpu Turn ");
					turnLabel.a(LudoGame.screenWidth * .1f, LudoGame.screenHeight * .12f);
				}
				// Both difficulty branches read the freshly rebuilt and sorted enemyLines and
				// myLines, so findMoves must run first.
				findMoves();
				if (LudoGame.ticTacDifficulty == 0) { // easier cpu: picks one of the two most advanced user lines
					// tiles is never empty here: nextTurn(true) is reached only after playTile's
					// draw check found squares left, and the first call runs after the fill has
					// added every square.
					if (enemyLines.size() == 0) {
						playTile(tiles.get(LudoGame.random.nextInt(tiles.size())));
					} else if (myLines.size() > 0 && myLines.get(0).size() == 1) {
						// one cell left to complete an own line
						ArrayList<GridCell> temp = myLines.get(0);
						playTile(temp.get(LudoGame.random.nextInt(temp.size())));
					} else {
						// Picks index 0 or 1 at random when there are at least two open user
						// lines, otherwise index 0; with sizes [1, 2, 3] the user line one mark
						// from completion is left unblocked whenever index 1 comes up.
						ArrayList<GridCell> temp = enemyLines.get(LudoGame.random.nextInt(enemyLines.size() > 1 ? 2 : enemyLines.size()));
						playTile(temp.get(LudoGame.random.nextInt(temp.size())));
					}

				} else if (LudoGame.ticTacDifficulty == 1) {
					// same as above, but always blocks the user line closest to completion
					if (enemyLines.size() == 0) {
						playTile(tiles.get(LudoGame.random.nextInt(tiles.size())));
					} else if (myLines.size() > 0 && myLines.get(0).size() == 1) {
						ArrayList<GridCell> temp = myLines.get(0);
						playTile(temp.get(LudoGame.random.nextInt(temp.size())));
					} else {
						ArrayList<GridCell> temp = enemyLines.get(0);
						playTile(temp.get(LudoGame.random.nextInt(temp.size())));
					}
				}
			}
		}
	}

	/**
	 * Key callback: keyCode 4 or 131 while input is unlocked raises inputLocked and runs a
	 * sequence on stage that switches to MainMenuScreen between two b(..., .5f) steps. The lock
	 * keeps a second press from starting another switch, and the method always returns false.
	 */
	@Override
	public final boolean a(final int keyCode) {
		if ((4 == keyCode || 131 == keyCode) && !inputLocked) {
			System.out.println("back pressed from " + LudoGame.instance.toString());
			inputLocked = true;
			stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, .5f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
				public void run() {
					LudoGame.instance.a(new MainMenuScreen(stage, game));
				}
			}), com.badlogic.gdx.e.a.a.a.b(1, .5f)));
		}
		return false;
	}

	/**
	 * The fixed 240 and 400 are written after stage.b.a(width, height, false), so those two fields
	 * hold them whatever that call set, before stage.b.a.a() runs.
	 */
	@Override
	public void a_(final int width, final int height) {
		stage.b.a(width, height, false);
		this.stage.b.a.a.a = 240;
		this.stage.b.a.a.b = 400;
		this.stage.b.a.a();

	}

	boolean paused;

	/**
	 * Clears the frame to opaque black. The b() calls on LudoGame.uiStage and stage run only while
	 * not paused, and the a() calls run every frame, LudoGame.uiStage first.
	 */
	@Override
	public void b() {
		g.g.glClearColor(0, 0, 0, 1);
		g.g.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);
		if (!paused) {
			LudoGame.uiStage.b();
			stage.b();
		}
		LudoGame.uiStage.a();
		stage.a();
	}

	/**
	 * c() and d() set and clear paused, which b() reads each frame.
	 */
	@Override
	public void c() {
		paused = true;
	}

	@Override
	public void d() {
		paused = false;
	}

	/**
	 * Clears the turn UI, then calls e() and a() on each stage this screen holds, and empties the
	 * cell and line lists. overlayStage and backdropStage are set to null afterwards, so later
	 * null checks skip them, while uiStage and boardStage keep their references.
	 */
	@Override
	public void e() {
		clearTurnUi();
		if (uiStage != null) {

			uiStage.e();
			uiStage.a();
		}
		if (boardStage != null) {
			boardStage.e();
			boardStage.a();
		}
		if (overlayStage != null) {
			overlayStage.e();
			overlayStage.a();
			overlayStage = null;
		}
		if (backdropStage != null) {
			backdropStage.e();
			backdropStage.a();
			backdropStage = null;
		}
		tiles.clear();
		enemyLines.clear();
		myLines.clear();
	}

	/**
	 * Starts a new round. It reads the board size, picks the starting player at random, blanks the
	 * turn text, adds a refresh button, resets grid and the layout values, builds the cells
	 * through actions on boardStage, and finally calls nextTurn(false) and starts the timer. It
	 * does not clear boardStage itself; the retry and refresh paths run clearTurnUi first, which
	 * calls boardStage.e().
	 */
	public void setupBoard() {
		rowCount = LudoGame.ticTacBoardSize;
		colCount = LudoGame.ticTacBoardSize;
		currentPlayer = LudoGame.random.nextInt(2);
		turnLabel.a("");
		final com.badlogic.gdx.e.a.b.c refreshButton = WidgetFactory.createImage(boardStage, LudoGame.imageDir + "retry.png",
				LudoGame.screenWidth * .75f, LudoGame.screenHeight * .91f, LudoGame.screenWidth * .2f, LudoGame.screenWidth * .1f, 1, true, i.a, game,
				"refresh");
		refreshButton.a(new com.badlogic.gdx.e.a.g() {
			public boolean a(final float x, final float y, final int pointer) {
				// Ignored for other pointers, while the result overlay is up, or before the
				// timer's first tick; when accepted, nextInt(2) decides whether an interstitial is
				// requested.
				if (pointer == 0 && overlayStage == null && secondsElapsed > 0) {
					inputLocked = true;
					if (LudoGame.instance.listener != null && LudoGame.random.nextInt(2) == 1) {
						LudoGame.instance.listener.showInterstitial();
					}
					refreshButton.e_3 = i.b;
					if (!LudoGame.soundEnabled) {
						LudoGame.soundTouch.a();
					}
					refreshButton.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(-0.1f, -.05f), com.badlogic.gdx.e.a.a.a.a(0.1f,
							.05f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

						@Override
						public void run() {
							clearTurnUi();
							stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, .5f), com.badlogic.gdx.e.a.a.a
									.a(new Runnable() {
										public void run() {
											// The overlay is dropped before setupBoard so the
											// nextTurn(false) it schedules is not blocked by the
											// game-over check.
											if (overlayStage != null) {
												overlayStage.e();
												overlayStage.a();
												overlayStage = null;
											}
											setupBoard();
										}
									}), com.badlogic.gdx.e.a.a.a.b(1, .5f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
								public void run() {
									inputLocked = false;
									refreshButton.e_3 = i.a;
								}
							})));
						}
					})));
				}
				return false;
			}
		});

		// A fresh rowCount x colCount array each round with every square set to -1; replacing it
		// rather than clearing it lets the size change between rounds.
		grid = (int[][]) Array.newInstance(int.class, rowCount, colCount);
		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < colCount; j++) {
				grid[i][j] = -1;
			}
		}
		// Each size step above 3 widens the board by .1 of the screen width W. On 3x3, cell = .6W
		// / 3 = .2W, gapX = .1W / 4 = .025W and boardX = .15W, so a row spans from .15W to .15W +
		// .6W + .1W = .85W, leaving .15W on each side. On 4x4, cell = .7W / 4 = .175W and boardX =
		// .1W, so a row ends at .9W.
		cellWidth = cellHeight = (LudoGame.screenWidth * .6f + (colCount -3) * (LudoGame.screenWidth * .05f * 2)) / colCount;
		cellGapX = LudoGame.screenWidth * .1f / (colCount + 1);
		cellGapY = LudoGame.screenHeight * .06f / (rowCount + 1);
		boardX = LudoGame.screenWidth * .15f - (colCount - 3) * (LudoGame.screenWidth * .05f);
		// The rowCount cells plus .06 of the screen height, the total of the rowCount + 1 vertical
		// gaps, form a block centred vertically; boardY is that block's top minus one cell height.
		// Row r sits at boardY - r * cellHeight - (r + 1) * cellGapY, so y decreases as r grows.
		boardY = ((LudoGame.screenHeight - (cellHeight * rowCount + LudoGame.screenHeight * .06f)) / 2) + (cellHeight * rowCount + LudoGame.screenHeight * .06f)
				- cellHeight;
		tiles.clear();
		fillRow = 0;
		fillCol = 0;

		// The panel's top edge boardY + cellHeight is the top of the centred block, and its
		// negative height of rowCount cells plus rowCount + 1 gaps covers every row. Its width W -
		// 2 * boardX equals the cells plus gaps across a row. It is placed at x = -screenWidth,
		// and its first action is given boardX and that same top edge.
		WidgetFactory.createImage(boardStage, LudoGame.imageDir + "bg2.jpg", -LudoGame.screenWidth, (boardY + cellHeight), (LudoGame.screenWidth - boardX * 2),
				-((cellHeight * rowCount) + cellGapY * (rowCount + 1)), 0, true, i.b, game, "bg").a(
						com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(boardX, boardY + cellHeight, .7f, com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.b(1,
								1, .85f, com.badlogic.gdx.math.d.E)), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

							@Override
							public void run() {
								boardStage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(rowCount * colCount, com.badlogic.gdx.e.a.a.a.a(
										com.badlogic.gdx.e.a.a.a.a(new Runnable() {

										@Override
											public void run() {
												// Each run builds the GridCell for square (fillRow,
												// fillCol), alternating the "trans" and
												// "transparent" textures by the parity of row +
												// column, so (0,0) and (1,1) get "trans" and (0,1)
												// gets "transparent". It then advances fillCol and
												// wraps to the next row at colCount.
												final GridCell cell = new GridCell(WidgetFactory.loadTexture(
														LudoGame.imageDir + ((fillRow + fillCol) % 2 == 0 ? "trans" : "transparent") + ".png", game), boardStage,
														fillCol, fillRow, grid[fillRow][fillCol], (boardX + (fillCol * cellWidth)
																+ ((fillCol + 1) * cellGapX)), (boardY - (fillRow * cellHeight) - ((fillRow + 1) * cellGapY)),
														cellWidth, cellHeight, i.a);
												tiles.add(cell);
												cell.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.f, 1.f, .17f, com.badlogic.gdx.math.d.H)));
												fillCol++;
												if (fillCol >= colCount) {
													fillRow++;
													fillCol = 0;
												}
												cell.a(new com.badlogic.gdx.e.a.g() {
													public boolean a(final float x, final float y, final int pointer) {
														// Same human-turn test as nextTurn, plus a
														// requirement that the cell is still i.a. The cell
														// and the board switch to i.b at once, so a second
														// tap during the press animation plays nothing
														// until nextTurn gives the board back.
														if (pointer == 0
																&& ((LudoGame.diceValue == 0 && currentPlayer == 0) || (LudoGame.diceValue == 1))
																&& cell.e_3 == i.a) {
															cell.e_3 = i.b;
															boardStage.e_3 = i.b;
															System.out.println("touch down of " + cell);
															cell.a(com.badlogic.gdx.e.a.a.a
																	.a(com.badlogic.gdx.e.a.a.a.a(.1f, .1f), com.badlogic.gdx.e.a.a.a.a(
																			-0.1f, -.1f), com.badlogic.gdx.e.a.a.a
																			.a(new Runnable() {
																				public void run() {
																					playTile(cell);
																				}
																			})));
														}
														return false;
													}
												});
											}
										}), com.badlogic.gdx.e.a.a.a.a(.08f))), com.badlogic.gdx.e.a.a.a.a(0f), com.badlogic.gdx.e.a.a.a
										.a(new Runnable() {
											public void run() {
												// Runs after the fill: passing false lets the
												// randomly chosen starting player move first without
												// advancing currentPlayer. The timer is started only
												// when timerLabel.c.b is 0, and secondsElapsed is
												// reset along with it.
												nextTurn(false);
												if (timerLabel != null && timerLabel.c.b == 0) {
													secondsElapsed = 0;
													timerLabel.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a
															.a(com.badlogic.gdx.e.a.a.a.a(1f), com.badlogic.gdx.e.a.a.a
																	.a(new Runnable() {
																		public void run() {
																			// Counts one step per run and formats mm:ss with
																			// zero padding, e.g. 75 gives "01:15"; minutes past
																			// 99 print three digits.
																			secondsElapsed++;
																			timerLabel.a(((secondsElapsed / 60) < 10 ? "0" + (secondsElapsed / 60)
																					: "" + (secondsElapsed / 60))
																					+ ":"
																					+ ((secondsElapsed % 60) < 10 ? "0" + (secondsElapsed % 60)
																							: "" + (secondsElapsed % 60)));
																		}
																	}))));
												}
											}
										})));
							}
						}), com.badlogic.gdx.e.a.a.a.a(0f)));
	}

	/**
	 * Resets the round's turn display. It calls boardStage.e(), resets timerLabel and blanks its
	 * text, and zeroes secondsElapsed, which keeps refresh disabled until the next tick, along
	 * with moveCount. It also applies b(), b(1) and c(0) to both icons, the same reset nextTurn
	 * and showResult use. It runs before leaving the screen and before every board rebuild.
	 */
	public void clearTurnUi() {
		if (boardStage != null) {
			boardStage.e();
		}
		if (timerLabel != null) {
			timerLabel.b();
			timerLabel.a("");
		}
		secondsElapsed = 0;
		moveCount = 0;
		if (player1Icon != null) {
			player1Icon.b();
			player1Icon.b(1);
			player1Icon.c(0);
		}
		if (player2Icon != null) {
			player2Icon.b();
			player2Icon.b(1);
			player2Icon.c(0);
		}

	}

}
