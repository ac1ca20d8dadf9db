/*
 * Runs a two-player capture game on a 9-by-5 grid of points. It draws the board lines, one piece
 * per occupied point, two rows of sixteen score markers for each player and an end dialog. Each
 * turn starts in switchTurn: a human turn waits for two board touches (a piece, then a highlighted
 * target), while an automatic turn scans the current player's pieces in a runnable queued on
 * boardStage and prefers a capture. Either way the move passes through computeMoves, collectPath,
 * movePiece and animateMove, which share the grid, the move lists and the touchState/selectState
 * pair as instance state. After a capture, animateMove looks for a further capture by the same
 * piece and plays it before the turn passes, and the end dialog opens once a capture count passes
 * 15. createUi must run before buildBoard, because buildBoard starts the first turn and that uses
 * the turn markers createUi creates.
 */
package com.board;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.j;
import com.badlogic.gdx.k;
import com.badlogic.gdx.p;
import com.config.LudoGame;
import com.game.ActorFactory;
import com.game.MainMenuScreen;

import java.util.ArrayList;

// Board cells are encoded as row * 10 + col. Grid values: -1 = no point, 0 = empty, 1/2 = piece of a player.
public final class GameScreen2
        extends j
        implements p {

    /**
     * Compared with currentPlayer only when LudoGame.diceValue is 0, both to decide whether a turn
     * waits for touches and to choose between YOU WIN and YOU LOSE; nothing in this class assigns
     * it, so it keeps whatever other code stores there, 0 by default.
     */
    public static int humanPlayer;
    /**
     * Index of the player to move, 0 or 1, and switchTurn wraps any value above 1 back to 0. It
     * indexes turnCounts and filters pieces by Piece.player. At game end it still holds the player
     * who made the last capture, because animateMove opens the dialog without switching turns.
     */
    public static int currentPlayer;
    public static com.badlogic.gdx.graphics.b primaryColor;
    public static com.badlogic.gdx.graphics.b secondaryColor;
    /**
     * One of these eleven lines is picked at random for the end dialog.
     */
    public static String[] quotes = new String[]{" Life is 10% what happens to us and 90% how we react to it.  ", "The quickest way to double your money is to fold it over and put it back in your pocket.",
            "Even if you are on the right track, you will get run over if you just sit there.", "Nurture your mind with great thoughts. To believe in the heroic makes heroes.", "Change your thoughts and you change your world.", " Keep your face always toward the sunshine and shadows will fall behind you.",
            "If opportunity does not knock, build a door.", "Perfection is not attainable, but if we chase perfection we can catch excellence.", "We know what we are, but know not what we may be.",
            "Someone is sitting in the shade today because someone planted a tree a long time ago.", "Let us sacrifice our today so that our children can have a better tomorrow."};
    /**
     * Set while a transition, a restart or the end dialog is in progress. The back key handler and
     * the retry button ignore input while it is true, which keeps a double press from queuing two
     * transitions.
     */
    boolean inputLocked;
    /**
     * Set by computeMoves: selectedKey is the row*10+col key of the piece being examined and
     * selectedOwner is its grid value. The capture tests compare neighbours with selectedOwner, so
     * a piece never jumps a piece with the same value.
     */
    int selectedKey, selectedOwner;

    public h game;
    public com.badlogic.gdx.a.e assets;
    public e uiStage, boardStage;
    private e backgroundStage;
    /**
     * Neighbour keys linked to selectedKey on this fixed board, rebuilt by computeMoves from a
     * per-key table. Steps and captures go only towards cells listed here, except the sideways
     * moves across a -1 gap.
     */
    private ArrayList<Integer> reachableCells;
    /**
     * moveTargets holds the landing keys computeMoves found for one piece, and a key may appear
     * twice. pathCells holds the one or two keys collectPath found for the chosen move; movePiece
     * treats one key as a plain move and two keys as jumped cell followed by landing cell.
     */
    ArrayList<Integer> moveTargets, pathCells;
    /**
     * Eight reusable highlight pairs, one slot per direction: 0 right, 1 left, 2 row+1, 3 row-1, 4
     * row+1/col+1, 5 row-1/col-1, 6 row+1/col-1, 7 row-1/col+1. Each image stores its target key
     * in r, which the board touch handler reads back. hideHighlights walks both arrays in one
     * loop, so they must stay the same length.
     */
    c[] lineImages, dotImages;
    /**
     * Index 0 is player 0's marker and index 1 the other player's or the automatic player's.
     * switchTurn and resetBoard call b() and b(1.0F) on both before any one of them is animated.
     */
    private c turnMarkers[];
    /**
     * True when the automatic player's chosen move is a capture; it is passed to animateMove as
     * isCapture, so a follow-up capture is searched for.
     */
    private boolean chainingCapture;
    e endStage;
    private b[] playerColors;
    /**
     * Capture counts. A capture by player 0 colours p1 marker number turnCounts[1] and then
     * increments turnCounts[1]; a capture by player 1 does the same with index 0. Play continues
     * while both counts are at most 15, so the sixteenth capture ends the game, and by then every
     * piece of one side has been taken.
     */
    private int[] turnCounts;
    /**
     * movedPieces, moveOptions and cutOptions are parallel lists. An entry goes into all three
     * together, and only for a piece that has at least one target, so index j in each list refers
     * to the same piece.
     */
    private ArrayList<Piece> movedPieces;
    private ArrayList<ArrayList<Integer>> moveOptions;
    /**
     * Holds a copy of the piece's capture landings, or null for a piece that can move but not
     * capture.
     */
    private ArrayList<ArrayList<Integer>> cutOptions;
    /**
     * Indexed [row][col] with rows 0..8 and columns 0..4. Keys elsewhere are row*10+col, so key /
     * 10 gives the row and key % 10 the column; this works only while cols stays below 10.
     */
    public int[][] grid;
    public int rows, cols;
    /**
     * Layout values derived in a() from the screen size. Every position in this class uses x =
     * boardX + col*cellSize + lineGap*(col+1) and y = boardY - row*cellSize, plus a per-image
     * offset, so higher rows are drawn lower on screen.
     */
    float boardX, boardY, cellSize, lineGap, lineWidth, pieceSize;
    /**
     * jumpCells holds only the capture landings found by the last computeMoves call. chosenCut is
     * the list the automatic player picks a target from: either a piece's jumpCells copy or its
     * moveTargets without repeats.
     */
    ArrayList<Integer> jumpCells = new ArrayList<Integer>(), chosenCut;
    /**
     * Only null versus non-null matters here. touchState is set when a piece is selected and
     * selectState when a target is chosen. The board handler accepts a target touch only while
     * touchState is set and selectState is null, and animateMove clears both after a move.
     */
    String touchState, selectState;
    /**
     * selectedPiece is the piece whose move is being played. capturedPiece is the piece movePiece
     * marked as jumped; it is kept until animateMove's delayed runnable clears it.
     */
    Piece selectedPiece, capturedPiece;
    boolean paused;

    /**
     * Only builds the stages and empty collections. The grid, the layout values and the images
     * come later from a(), so no board method can run before that.
     */
    public GameScreen2(h game, com.badlogic.gdx.a.e assets) {
        this.game = game;
        this.assets = assets;
        uiStage = new e();
        this.game.a(uiStage);
        uiStage.e_3 = i.b;
        boardStage = new e();
        this.game.a(boardStage);
        backgroundStage = new e();
        LudoGame.uiStage.a(backgroundStage);
        reachableCells = new ArrayList<Integer>();
        moveTargets = new ArrayList<Integer>();
        pathCells = new ArrayList<Integer>();
        lineImages = new c[8];
        dotImages = new c[8];
        turnMarkers = new c[2];
        playerColors = new b[2];
        turnCounts = new int[2];
        movedPieces = new ArrayList();
        moveOptions = new ArrayList();
        cutOptions = new ArrayList();
        chosenCut = new ArrayList();
    }

    /**
     * The key and index stored here are what colourMarker matches when colouring a score marker.
     */
    private static c addNamedImage(e parent, String assetPath, float x, float y, float width, float height, int touchable, com.badlogic.gdx.a.e assets, String key, int index) {
        c image = new c(loadTexture(assetPath, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2.0F, image.k / 2.0F);
        image.d(1.0F, 1.0F);
        image.f_2 = true;
        image.e_3 = touchable;
        image.r = index;
        image.d_3 = key;
        parent.b(image);
        return image;
    }

    /**
     * Returns the image after adding it to parent, so callers can chain a tint or a listener or
     * keep the image in an array. The visible argument goes into f_2, the same field that
     * showHighlights sets to true and hideHighlights sets to false.
     */
    private static c addImage(e parent, String assetPath, float x, float y, float width, float height, boolean visible, int touchable, com.badlogic.gdx.a.e assets) {
        c image = new c(loadTexture(assetPath, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2.0F, image.k / 2.0F);
        image.d(1.0F, 1.0F);
        image.f_2 = visible;
        image.e_3 = touchable;
        parent.b(image);
        return image;
    }

    public static c addTintedImage(e parent, String assetPath, b color, float x, float y, float width, float height, int touchable, com.badlogic.gdx.a.e assets, String key) {
        c image = new c(loadTexture(assetPath, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2.0F, image.k / 2.0F);
        image.d(1.0F, 1.0F);
        image.f_2 = true;
        image.e_3 = touchable;
        image.a(color);
        image.d_3 = key;
        parent.b(image);
        return image;
    }

    /**
     * Looks the texture up in assets by path and sets both of its m.a values to Linear on every
     * call, so a texture requested several times is configured the same way each time.
     */
    private static m loadTexture(String assetPath, com.badlogic.gdx.a.e assets) {
        m texture = assets.a(assetPath, m.class);
        texture.b(m.a.Linear, m.a.Linear);
        return texture;
    }

    /**
     * Builds a Cell that records its grid row and column and places it like the other helpers do;
     * buildBoard uses it for the fixed board lines.
     */
    private static Cell addCell(e parent, String assetPath, int row, int col, float x, float y, float width, float height, int touchable, com.badlogic.gdx.a.e assets) {
        Cell cell = new Cell(loadTexture(assetPath, assets), row, col);
        cell.a(x, y);
        cell.b(width, height);
        cell.c(cell.j_2 / 2.0F, cell.k / 2.0F);
        cell.d(1.0F, 1.0F);
        cell.f_2 = true;
        cell.e_3 = touchable;
        parent.b(cell);
        return cell;
    }

    /**
     * Applied to each line image that showHighlights reveals, but not to the dots.
     */
    private static void startPulse(c image) {
        image.a(
                a.b(
                        a.a(
                                a.b(0.0F, 0.21F),
                                a.b(1.0F, 0.21F))));
    }

    // Shows the line and the target dot for every reachable cell of the piece at (row, col).
    private void showHighlights(int row, int col, ArrayList<Integer> targets) {
        pathCells.clear();
        // Slot 0 (right) is handled in two passes, and this first pass covers moves across a -1
        // gap: to col+2 over one gap, or to col+4 over a gap, an opponent at col+2 and a second
        // gap, as on rows 0 and 8. Callers pass lists filled by computeMoves, whose keys all lie
        // on the board, and contains is tested first, so the grid index that follows stays in
        // range.
        if (targets.contains(row * 10 + (col + 2)) && grid[row][col + 1] == -1 && grid[row][col + 2] == 0) {
            // The line starts half a cell to the right of the piece's point. With boardX 48,
            // lineGap 16 and cellSize 57.6 (a 480-wide screen), col 0 gives 48 + 0 + 16 + 28.8 =
            // 92.8. Its width, (cellSize + lineGap) times the number of columns spanned, stretches
            // it to the target.
            lineImages[0].a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[0].f_2 = true;
            lineImages[0].b((cellSize + lineGap) * 2.0F, lineImages[0].k);
            lineImages[0].a(b.g);
            lineImages[0].r = row * 10 + (col + 2);
            startPulse(lineImages[0]);
            // The dot is half a cell square and offset by a quarter cell so it sits centred on the
            // target point. The key is stored in r on both the line and the dot for the touch
            // handler.
            dotImages[0].a(boardX + (col + 2) * cellSize + lineGap * (col + 2 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[0].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[0].a(b.g);
            dotImages[0].f_2 = true;
            dotImages[0].r = row * 10 + (col + 2);
        } else if (targets.contains(row * 10 + (col + 4)) && grid[row][col + 3] == -1 && grid[row][col + 4] == 0) {
            lineImages[0].a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[0].f_2 = true;
            lineImages[0].b((cellSize + lineGap) * 4.0F, lineImages[0].k);
            lineImages[0].a(b.g);
            lineImages[0].r = row * 10 + (col + 4);
            startPulse(lineImages[0]);
            dotImages[0].a(boardX + (col + 4) * cellSize + lineGap * (col + 4 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[0].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[0].a(b.g);
            dotImages[0].f_2 = true;
            dotImages[0].r = row * 10 + (col + 4);
        }
        // Second pass for slot 0: a plain step to col+1, or a capture over a piece at col+1
        // landing on col+2. This is a separate if, so when it matches it repositions slot 0 over
        // whatever the first pass set.
        if (targets.contains(row * 10 + (col + 1)) && grid[row][col + 1] == 0) {
            lineImages[0].a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[0].f_2 = true;
            lineImages[0].b((cellSize + lineGap) * 1.0F, lineImages[0].k);
            lineImages[0].a(b.g);
            lineImages[0].r = row * 10 + (col + 1);
            startPulse(lineImages[0]);
            dotImages[0].a(boardX + (col + 1) * cellSize + lineGap * (col + 2) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[0].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[0].a(b.g);
            dotImages[0].f_2 = true;
            dotImages[0].r = row * 10 + (col + 1);
        } else if (targets.contains(row * 10 + (col + 2)) && grid[row][col + 2] == 0) {
            lineImages[0].a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[0].b((cellSize + lineGap) * 2.0F, lineImages[0].k);
            lineImages[0].f_2 = true;
            lineImages[0].a(b.g);
            lineImages[0].r = row * 10 + (col + 2);
            startPulse(lineImages[0]);
            dotImages[0].a(boardX + (col + 2) * cellSize + lineGap * (col + 2 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[0].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[0].a(b.g);
            dotImages[0].f_2 = true;
            dotImages[0].r = row * 10 + (col + 2);
        }
        // Slot 1 mirrors slot 0 to the left: first the gap moves to col-2 and col-4, then the
        // plain step to col-1 or the capture landing on col-2, which again can overwrite the first
        // pass.
        if (targets.contains(row * 10 + (col - 2)) && grid[row][col - 1] == -1 && grid[row][col - 2] == 0) {
            lineImages[1].a(boardX + (col - 2) * cellSize + lineGap * (col - 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[1].f_2 = true;
            lineImages[1].a(b.g);
            lineImages[1].b((cellSize + lineGap) * 2.0F, lineImages[1].k);
            lineImages[1].r = row * 10 + (col - 2);
            startPulse(lineImages[1]);
            dotImages[1].a(boardX + (col - 2) * cellSize + lineGap * (col - 2 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[1].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[1].a(b.g);
            dotImages[1].f_2 = true;
            dotImages[1].r = row * 10 + (col - 2);
        } else if (targets.contains(row * 10 + (col - 4)) && grid[row][col - 3] == -1 && grid[row][col - 4] == 0) {
            System.out.println("04  2nd part   " + (row * 10 + (col - 4)));
            lineImages[1].a(boardX + (col - 4) * cellSize + lineGap * (col - 4 + 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[1].f_2 = true;
            lineImages[1].a(b.g);
            lineImages[1].b((cellSize + lineGap) * 4.0F, lineImages[1].k);
            lineImages[1].r = row * 10 + (col - 4);
            startPulse(lineImages[1]);
            dotImages[1].a(boardX + (col - 4) * cellSize + lineGap * (col - 4 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[1].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[1].a(b.g);
            dotImages[1].f_2 = true;
            dotImages[1].r = row * 10 + (col - 4);
        }
        if (targets.contains(row * 10 + (col - 1)) && grid[row][col - 1] == 0) {
            lineImages[1].a(boardX + (col - 1) * cellSize + lineGap * col + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[1].f_2 = true;
            lineImages[1].a(b.g);
            lineImages[1].b((cellSize + lineGap) * 1.0F, lineImages[1].k);
            lineImages[1].r = row * 10 + (col - 1);
            startPulse(lineImages[1]);
            dotImages[1].a(boardX + (col - 1) * cellSize + lineGap * (col - 1 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[1].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[1].a(b.g);
            dotImages[1].f_2 = true;
            dotImages[1].r = row * 10 + (col - 1);
        } else if (targets.contains(row * 10 + (col - 2)) && grid[row][col - 2] == 0) {
            lineImages[1].a(boardX + (col - 2) * cellSize + lineGap * (col - 1) + cellSize * 0.5F, boardY - row * cellSize + cellSize * 0.45F);
            lineImages[1].b((cellSize + lineGap) * 2.0F, lineImages[1].k);
            lineImages[1].f_2 = true;
            lineImages[1].a(b.g);
            lineImages[1].r = row * 10 + (col - 2);
            startPulse(lineImages[1]);
            dotImages[1].a(boardX + (col - 2) * cellSize + lineGap * (col - 2 + 1) + cellSize * 0.25F, boardY - row * cellSize + cellSize * 0.25F);
            dotImages[1].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[1].a(b.g);
            dotImages[1].f_2 = true;
            dotImages[1].r = row * 10 + (col - 2);
        }
        // Slot 2 covers row+1, either a one-row step or a two-row capture. buildBoard calls
        // c(90.0F) on this image as it does on the vertical board lines, so the length goes into
        // the first size argument (cellSize or 2*cellSize) and lineWidth stays the second.
        if (targets.contains((row + 1) * 10 + col) && grid[row + 1][col] == 0) {
            System.out.println(" 3rd  " + ((row + 1) * 10 + col));
            lineImages[2].a(boardX + col * cellSize + lineGap * (col + 1) - cellSize * 0.0F, boardY - row * cellSize - cellSize * 0.05F);
            lineImages[2].f_2 = true;
            lineImages[2].a(b.g);
            lineImages[2].b(cellSize, lineWidth);
            lineImages[2].r = (row + 1) * 10 + col;
            startPulse(lineImages[2]);
            dotImages[2].a(boardX + (col + 0) * cellSize + lineGap * (col + 0 + 1) + cellSize * 0.25F,
                    boardY - (row + 1) * cellSize + cellSize * 0.25F);
            dotImages[2].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[2].a(b.g);
            dotImages[2].f_2 = true;
            dotImages[2].r = (row + 1) * 10 + (col + 0);
        } else if (targets.contains((row + 2) * 10 + col) && grid[row + 2][col] == 0) {
            System.out.println(" 3rd 2 " + ((row + 2) * 10 + col));
            lineImages[2].a(boardX + col * cellSize + lineGap * (col + 1) - cellSize * 0.0F, boardY - (row + 1) * cellSize - cellSize * 0.05F);
            lineImages[2].f_2 = true;
            lineImages[2].a(b.g);
            lineImages[2].r = (row + 2) * 10 + col;
            lineImages[2].b(cellSize * 2.0F, lineWidth);
            startPulse(lineImages[2]);
            dotImages[2].a(boardX + (col + 0) * cellSize + lineGap * (col + 0 + 1) + cellSize * 0.25F,
                    boardY - (row + 2) * cellSize + cellSize * 0.25F);
            dotImages[2].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[2].a(b.g);
            dotImages[2].f_2 = true;
            dotImages[2].r = (row + 2) * 10 + (col + 0);
        }
        // Slot 3 mirrors slot 2 for row-1 and row-2.
        if (targets.contains((row - 1) * 10 + col) && grid[row - 1][col] == 0) {
            lineImages[3].a(boardX + col * cellSize + lineGap * (col + 1) - cellSize * 0.0F, boardY - (row - 1) * cellSize - cellSize * 0.05F);
            lineImages[3].f_2 = true;
            lineImages[3].a(b.g);
            lineImages[3].r = (row - 1) * 10 + col;
            lineImages[3].b(cellSize, lineWidth);
            startPulse(lineImages[3]);
            dotImages[3].a(boardX + (col + 0) * cellSize + lineGap * (col + 0 + 1) + cellSize * 0.25F,
                    boardY - (row - 1) * cellSize + cellSize * 0.25F);
            dotImages[3].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[3].a(b.g);
            dotImages[3].f_2 = true;
            dotImages[3].r = (row - 1) * 10 + (col + 0);
        } else if (targets.contains((row - 2) * 10 + col) && grid[row - 2][col] == 0) {
            lineImages[3].a(boardX + col * cellSize + lineGap * (col + 1) - cellSize * 0.0F, boardY - (row - 1) * cellSize - cellSize * 0.05F);
            lineImages[3].f_2 = true;
            lineImages[3].a(b.g);
            lineImages[3].r = (row - 2) * 10 + col;
            lineImages[3].b(cellSize * 2.0F, lineWidth);
            startPulse(lineImages[3]);
            dotImages[3].a(boardX + (col + 0) * cellSize + lineGap * (col + 0 + 1) + cellSize * 0.25F,
                    boardY - (row - 2) * cellSize + cellSize * 0.25F);
            dotImages[3].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[3].a(b.g);
            dotImages[3].f_2 = true;
            dotImages[3].r = (row - 2) * 10 + (col + 0);
        }
        // Slots 4 to 7 handle the four diagonals with a 1.6-cell line, or 3.2 cells for a capture,
        // matching the lengths of buildBoard's c(142) and c(38) lines. Slot 4 is row+1/col+1, or
        // the capture landing on row+2/col+2.
        if (targets.contains((row + 1) * 10 + (col + 1)) && grid[row + 1][col + 1] == 0) {
            lineImages[4].a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.375F, boardY - row * cellSize - cellSize * 0.05F);
            lineImages[4].f_2 = true;
            lineImages[4].a(b.g);
            lineImages[4].r = (row + 1) * 10 + (col + 1);
            lineImages[4].b(cellSize * 1.6F, lineWidth);
            startPulse(lineImages[4]);
            dotImages[4].a(boardX + (col + 1) * cellSize + lineGap * (col + 1 + 1) + cellSize * 0.25F,
                    boardY - (row + 1) * cellSize + cellSize * 0.25F);
            dotImages[4].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[4].a(b.g);
            dotImages[4].f_2 = true;
            dotImages[4].r = (row + 1) * 10 + (col + 1);
        } else if (targets.contains((row + 2) * 10 + (col + 2)) && grid[row + 2][col + 2] == 0) {
            lineImages[4].a(boardX + (col + 1) * cellSize + lineGap * (col + 2) + cellSize * 0.375F, boardY - (row + 1) * cellSize - cellSize * 0.05F);
            lineImages[4].f_2 = true;
            lineImages[4].a(b.g);
            lineImages[4].r = (row + 2) * 10 + (col + 2);
            lineImages[4].b(cellSize * 1.6F * 2.0F, lineWidth);
            startPulse(lineImages[4]);
            dotImages[4].a(boardX + (col + 2) * cellSize + lineGap * (col + 2 + 1) + cellSize * 0.25F,
                    boardY - (row + 2) * cellSize + cellSize * 0.25F);
            dotImages[4].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[4].a(b.g);
            dotImages[4].f_2 = true;
            dotImages[4].r = (row + 2) * 10 + (col + 2);
        }
        // Slot 5: row-1/col-1, or the capture landing on row-2/col-2.
        if (targets.contains((row - 1) * 10 + (col - 1)) && grid[row - 1][col - 1] == 0) {
            lineImages[5].a(boardX + (col - 1) * cellSize + lineGap * col + cellSize * 0.375F, boardY - (row - 1) * cellSize - cellSize * 0.05F);
            lineImages[5].f_2 = true;
            lineImages[5].a(b.g);
            lineImages[5].r = (row - 1) * 10 + (col - 1);
            lineImages[5].b(cellSize * 1.6F, lineWidth);
            startPulse(lineImages[5]);
            dotImages[5].a(boardX + (col - 1) * cellSize + lineGap * (col - 1 + 1) + cellSize * 0.25F,
                    boardY - (row - 1) * cellSize + cellSize * 0.25F);
            dotImages[5].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[5].a(b.g);
            dotImages[5].f_2 = true;
            dotImages[5].r = (row - 1) * 10 + (col - 1);
        } else if (targets.contains((row - 2) * 10 + (col - 2)) && grid[row - 2][col - 2] == 0) {
            lineImages[5].a(boardX + (col - 1) * cellSize + lineGap * col + cellSize * 0.375F, boardY - (row - 1) * cellSize - cellSize * 0.05F);
            lineImages[5].f_2 = true;
            lineImages[5].a(b.g);
            lineImages[5].r = (row - 2) * 10 + (col - 2);
            lineImages[5].b(cellSize * 1.6F * 2.0F, lineWidth);
            startPulse(lineImages[5]);
            dotImages[5].a(boardX + (col - 2) * cellSize + lineGap * (col - 2 + 1) + cellSize * 0.25F,
                    boardY - (row - 2) * cellSize + cellSize * 0.25F);
            dotImages[5].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[5].a(b.g);
            dotImages[5].f_2 = true;
            dotImages[5].r = (row - 2) * 10 + (col - 2);
        }
        // Slot 6: row+1/col-1, or the capture landing on row+2/col-2. The x position is shifted
        // 1.3 cells to the left, as buildBoard does for its c(38.0F) lines.
        if (targets.contains((row + 1) * 10 + (col - 1)) && grid[row + 1][col - 1] == 0) {
            lineImages[6].a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.375F - cellSize * 1.3F,
                    boardY - row * cellSize - cellSize * 0.05F);
            lineImages[6].f_2 = true;
            lineImages[6].a(b.g);
            lineImages[6].r = (row + 1) * 10 + (col - 1);
            lineImages[6].b(cellSize * 1.6F * 1.0F, lineWidth);
            startPulse(lineImages[6]);
            dotImages[6].a(boardX + (col - 1) * cellSize + lineGap * (col - 1 + 1) + cellSize * 0.25F,
                    boardY - (row + 1) * cellSize + cellSize * 0.25F);
            dotImages[6].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[6].a(b.g);
            dotImages[6].f_2 = true;
            dotImages[6].r = (row + 1) * 10 + (col - 1);
        } else if (targets.contains((row + 2) * 10 + (col - 2)) && grid[row + 2][col - 2] == 0) {
            lineImages[6].a(boardX + (col - 1) * cellSize + lineGap * col + cellSize * 0.375F - cellSize * 1.3F,
                    boardY - (row + 1) * cellSize - cellSize * 0.05F);
            lineImages[6].f_2 = true;
            lineImages[6].a(b.g);
            lineImages[6].r = (row + 2) * 10 + (col - 2);
            lineImages[6].b(cellSize * 1.6F * 2.0F, lineWidth);
            startPulse(lineImages[6]);
            dotImages[6].a(boardX + (col - 2) * cellSize + lineGap * (col - 2 + 1) + cellSize * 0.25F,
                    boardY - (row + 2) * cellSize + cellSize * 0.25F);
            dotImages[6].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[6].a(b.g);
            dotImages[6].f_2 = true;
            dotImages[6].r = (row + 2) * 10 + (col - 2);
        }
        // Slot 7: row-1/col+1, or the capture landing on row-2/col+2.
        if (targets.contains((row - 1) * 10 + (col + 1)) && grid[row - 1][col + 1] == 0) {
            lineImages[7].a(boardX + (col + 1) * cellSize + lineGap * (col + 2) + cellSize * 0.375F - cellSize * 1.3F,
                    boardY - (row - 1) * cellSize - cellSize * 0.05F);
            lineImages[7].f_2 = true;
            lineImages[7].a(b.g);
            lineImages[7].r = (row - 1) * 10 + (col + 1);
            lineImages[7].b(cellSize * 1.6F * 1.0F, lineWidth);
            startPulse(lineImages[7]);
            dotImages[7].a(boardX + (col + 1) * cellSize + lineGap * (col + 1 + 1) + cellSize * 0.25F,
                    boardY - (row - 1) * cellSize + cellSize * 0.25F);
            dotImages[7].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[7].a(b.g);
            dotImages[7].f_2 = true;
            dotImages[7].r = (row - 1) * 10 + (col + 1);
        } else if (targets.contains((row - 2) * 10 + (col + 2)) && grid[row - 2][col + 2] == 0) {
            lineImages[7].a(boardX + (col + 1) * cellSize + lineGap * (col + 2) + cellSize * 0.375F - cellSize * 1.3F,
                    boardY - (row - 1) * cellSize - cellSize * 0.05F);
            lineImages[7].f_2 = true;
            lineImages[7].a(b.g);
            lineImages[7].r = (row - 2) * 10 + (col + 2);
            lineImages[7].b(cellSize * 1.6F * 2.0F, lineWidth);
            startPulse(lineImages[7]);
            dotImages[7].a(boardX + (col + 2) * cellSize + lineGap * (col + 2 + 1) + cellSize * 0.25F,
                    boardY - (row - 2) * cellSize + cellSize * 0.25F);
            dotImages[7].b(cellSize * 0.5F, cellSize * 0.5F);
            dotImages[7].a(b.g);
            dotImages[7].f_2 = true;
            dotImages[7].r = (row - 2) * 10 + (col + 2);
        }
    }

    /**
     * Starts a game: fixes the board at 9 rows by 5 columns, derives the layout from the screen
     * size, sets the colours, then builds the UI and the board; building the board also starts the
     * first turn.
     */
    @Override
    public final void a() {

        this.rows = 9;
        this.cols = 5;

        // Worked layout for a 480 by 800 screen: boardX 48, boardY 640, lineGap 96/6 = 16 and
        // cellSize (480 - (96 + 96)) / 5 = 57.6. The two margins, the six gaps and the five cells
        // then add up to the full width, and lineWidth becomes 2.88 and pieceSize 23.04.
        boardX = LudoGame.screenWidth * 0.1F;
        boardY = LudoGame.screenHeight * 0.8F;
        lineGap = (LudoGame.screenWidth * 0.2F) / (cols + 1);
        cellSize = (LudoGame.screenWidth - (boardX * 2 + lineGap * (cols + 1))) / cols;
        grid = new int[rows][cols];

        lineWidth = cellSize * 0.05f;
        pieceSize = cellSize * 0.4f;

        // secondaryColor tints the two full-width bars that createUi draws.
        primaryColor = new b(0.23137255F, 0.33333334F, 0.17254902F, 1.0F);
        secondaryColor = new b(0.0F, 0.28235295F, 0.34117648F, 1.0F);

        // playerColors[0] colours pieces with grid value 1 and the p0 markers; playerColors[1]
        // colours value 2 pieces and the p1 markers.
        playerColors[0] = LudoGame.playerColor;
        playerColors[1] = LudoGame.highlightColor;

        // buildBoard assigns currentPlayer again, from LudoGame.diceValue, before the first turn
        // starts.
        this.currentPlayer = LudoGame.random.nextInt(2);

        // createUi must come first: buildBoard ends with switchTurn, which uses the turnMarkers
        // that createUi fills.
        createUi();

        buildBoard();

        g.d.a(new k(this, game));
        g.d.c();
        // The listener is optional and is notified only when one has been set.
        if (LudoGame.instance.listener != null) {
            LudoGame.instance.listener.onGameScreenShown();
        }
    }

    // Fills pathCells with the cells passed when moving from (row, col) to the chosen target.
    public final void collectPath(int row, int col, int targetRow, int targetCol, ArrayList<Integer> targets) {
        // Tests the chosen target against the same direction rules as showHighlights, each one
        // also requiring an exact key match, so only rules for that target add keys. A plain or
        // gap move yields one key; a capture yields the jumped key and then the landing key, the
        // order movePiece relies on. If nothing matches, pathCells stays empty and movePiece then
        // changes nothing.
        pathCells.clear();
        // A move across a single -1 gap passes no piece, so only the landing is recorded; for
        // example, moving from key 0 to key 2 on row 0 leaves pathCells as [2].
        if (targets.contains(row * 10 + (col + 2)) && grid[row][col + 1] == -1 && grid[row][col + 2] == 0
                && row * 10 + (col + 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col + 2))) {
                pathCells.add(row * 10 + (col + 2));
            }
        } else if (targets.contains(row * 10 + (col + 4)) && grid[row][col + 3] == -1 && grid[row][col + 4] == 0
                && row * 10 + (col + 4) == targetRow * 10 + targetCol) {
            // Capture across two gaps: col+2 holds the jumped piece and col+4 is the landing, so
            // moving from key 80 to key 84 gives [82, 84].
            if (!pathCells.contains(row * 10 + (col + 2))) {
                pathCells.add(row * 10 + (col + 2));
            }
            if (!pathCells.contains(row * 10 + (col + 4))) {
                pathCells.add(row * 10 + (col + 4));
            }
        }
        if (targets.contains(row * 10 + (col - 2)) && grid[row][col - 1] == -1 && grid[row][col - 2] == 0
                && row * 10 + (col - 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col - 2))) {
                pathCells.add(row * 10 + (col - 2));
            }
        } else if (targets.contains(row * 10 + (col - 4)) && grid[row][col - 3] == -1 && grid[row][col - 4] == 0
                && row * 10 + (col - 4) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col - 2))) {
                pathCells.add(row * 10 + (col - 2));
            }
            if (!pathCells.contains(row * 10 + (col - 4))) {
                pathCells.add(row * 10 + (col - 4));
            }
        }
        // Here grid[row][col+1] > 0 marks a capture over the neighbour, so two keys are added; for
        // example, moving from 21 to 23 over 22 gives [22, 23].
        if (targets.contains(row * 10 + (col + 1)) && grid[row][col + 1] == 0 && row * 10 + (col + 1) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col + 1))) {
                pathCells.add(row * 10 + (col + 1));
            }
        } else if (targets.contains(row * 10 + (col + 2)) && grid[row][col + 1] > 0 && grid[row][col + 2] == 0
                && row * 10 + (col + 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col + 1))) {
                pathCells.add(row * 10 + (col + 1));
            }
            if (!pathCells.contains(row * 10 + (col + 2))) {
                pathCells.add(row * 10 + (col + 2));
            }
        }
        if (targets.contains(row * 10 + (col - 1)) && grid[row][col - 1] == 0 && row * 10 + (col - 1) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col - 1))) {
                pathCells.add(row * 10 + (col - 1));
            }
        } else if (targets.contains(row * 10 + (col - 2)) && grid[row][col - 1] > 0 && grid[row][col - 2] == 0
                && row * 10 + (col - 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains(row * 10 + (col - 1))) {
                pathCells.add(row * 10 + (col - 1));
            }
            if (!pathCells.contains(row * 10 + (col - 2))) {
                pathCells.add(row * 10 + (col - 2));
            }
        }
        // The vertical and diagonal rules follow the same pattern: one key for a step, two for a
        // capture. Their capture branches test only that the landing is empty, because
        // computeMoves adds a key two cells away only as a capture landing.
        if (targets.contains((row + 1) * 10 + col) && grid[row + 1][col] == 0 && (row + 1) * 10 + (col + 0) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row + 1) * 10 + col)) {
                pathCells.add((row + 1) * 10 + col);
            }
        } else if (targets.contains((row + 2) * 10 + col) && grid[row + 2][col] == 0 && (row + 2) * 10 + (col + 0) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row + 1) * 10 + col)) {
                pathCells.add((row + 1) * 10 + col);
            }
            if (!pathCells.contains((row + 2) * 10 + col)) {
                pathCells.add((row + 2) * 10 + col);
            }
        }
        if (targets.contains((row - 1) * 10 + col) && grid[row - 1][col] == 0 && (row - 1) * 10 + (col + 0) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row - 1) * 10 + col)) {
                pathCells.add((row - 1) * 10 + col);
            }
        } else if (targets.contains((row - 2) * 10 + col) && grid[row - 2][col] == 0 && (row - 2) * 10 + (col + 0) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row - 1) * 10 + col)) {
                pathCells.add((row - 1) * 10 + col);
            }
            if (!pathCells.contains((row - 2) * 10 + col)) {
                pathCells.add((row - 2) * 10 + col);
            }
        }
        if (targets.contains((row + 1) * 10 + (col + 1)) && grid[row + 1][col + 1] == 0
                && (row + 1) * 10 + (col + 1) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row + 1) * 10 + (col + 1))) {
                pathCells.add((row + 1) * 10 + (col + 1));
            }
        } else if (targets.contains((row + 2) * 10 + (col + 2)) && grid[row + 2][col + 2] == 0
                && (row + 2) * 10 + (col + 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row + 1) * 10 + (col + 1))) {
                pathCells.add((row + 1) * 10 + (col + 1));
            }
            if (!pathCells.contains((row + 2) * 10 + (col + 2))) {
                pathCells.add((row + 2) * 10 + (col + 2));
            }
        }
        if (targets.contains((row - 1) * 10 + (col - 1)) && grid[row - 1][col - 1] == 0
                && (row - 1) * 10 + (col - 1) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row - 1) * 10 + (col - 1))) {
                pathCells.add((row - 1) * 10 + (col - 1));
            }
        } else if (targets.contains((row - 2) * 10 + (col - 2)) && grid[row - 2][col - 2] == 0
                && (row - 2) * 10 + (col - 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row - 1) * 10 + (col - 1))) {
                pathCells.add((row - 1) * 10 + (col - 1));
            }
            if (!pathCells.contains((row - 2) * 10 + (col - 2))) {
                pathCells.add((row - 2) * 10 + (col - 2));
            }
        }
        if (targets.contains((row + 1) * 10 + (col - 1)) && grid[row + 1][col - 1] == 0
                && (row + 1) * 10 + (col - 1) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row + 1) * 10 + (col - 1))) {
                pathCells.add((row + 1) * 10 + (col - 1));
            }
        } else if (targets.contains((row + 2) * 10 + (col - 2)) && grid[row + 2][col - 2] == 0
                && (row + 2) * 10 + (col - 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row + 1) * 10 + (col - 1))) {
                pathCells.add((row + 1) * 10 + (col - 1));
            }
            if (!pathCells.contains((row + 2) * 10 + (col - 2))) {
                pathCells.add((row + 2) * 10 + (col - 2));
            }
        }
        if (targets.contains((row - 1) * 10 + (col + 1)) && grid[row - 1][col + 1] == 0
                && (row - 1) * 10 + (col + 1) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row - 1) * 10 + (col + 1))) {
                pathCells.add((row - 1) * 10 + (col + 1));
            }
        } else if (targets.contains((row - 2) * 10 + (col + 2)) && grid[row - 2][col + 2] == 0
                && (row - 2) * 10 + (col + 2) == targetRow * 10 + targetCol) {
            if (!pathCells.contains((row - 1) * 10 + (col + 1))) {
                pathCells.add((row - 1) * 10 + (col + 1));
            }
            if (!pathCells.contains((row - 2) * 10 + (col + 2))) {
                pathCells.add((row - 2) * 10 + (col + 2));
            }
        }
        System.out.println(" covered position " + pathCells);
    }

    // Moves the piece on the grid along pathCells; with two cells the middle one holds a captured piece.
    public final void movePiece(Piece piece) {
        // One key means a plain or gap move: the old cell is set to 0, the piece's row and column
        // are decoded from the key (23 gives row 2, column 3), and the piece's value is written
        // into that cell.
        if (pathCells.size() == 1) {
            System.out.println(pathCells.size() + " inside removing size1  " + piece);
            grid[piece.row][piece.col] = 0;
            int cell = pathCells.get(0);
            piece.row = cell / 10;
            piece.col = cell % 10;
            grid[cell / 10][cell % 10] = piece.value;
            if (!LudoGame.soundEnabled) {
                LudoGame.soundClick.a();
            }
        } else if (pathCells.size() == 2) {
            // Two keys mean a capture: index 1 is the landing and index 0 the jumped cell, in the
            // order collectPath adds them.
            System.out.println(pathCells + " inside removing size2  " + piece);
            grid[piece.row][piece.col] = 0;
            int cell = pathCells.get(1);
            piece.row = cell / 10;
            piece.col = cell % 10;
            grid[cell / 10][cell % 10] = piece.value;
            int jumpedCell = pathCells.get(0);
            grid[jumpedCell / 10][jumpedCell % 10] = 0;
            // Finds the Piece actor whose row and column match the jumped cell. It flags that
            // piece captured, so switchTurn and checkCut skip it, and keeps it in capturedPiece
            // for animateMove; the search stops at the first match.
            for (int i = 0; i < boardStage.s.b; i++) {
                if (boardStage.s.a(i) instanceof Piece) {
                    Piece other = (Piece) boardStage.s.a(i);
                    if (other.row == jumpedCell / 10 && other.col == jumpedCell % 10) {
                        capturedPiece = other;
                        other.captured = true;
                        System.out.println(" found and removing obj " + other);
                        break;
                    }
                }
            }
            if (!LudoGame.soundEnabled) {
                LudoGame.soundCut.a();
            }
        }
    }

    public final void animateMove(final Piece piece, final int target, final boolean isCapture) {
        // A piece jumped by the preceding movePiece call is handled after a 0.2 step: b() and a()
        // are called on it and capturedPiece is cleared, so the next capture can set it again.
        if (capturedPiece != null) {
            capturedPiece.a(
                    a.a(
                            a.a(0.2F),
                            a.a(new Runnable() {
                                @Override
                                public final void run() {
                                    capturedPiece.b();
                                    capturedPiece.a();
                                    capturedPiece = null;
                                }
                            })
                    )
            );
        }
        // Moves the piece's image to the target key over 0.35, using the same x and y formula that
        // buildBoard used to place pieces, so it ends on the point whose grid value movePiece
        // already updated. The runnable after that step decides what happens next.
        piece.a(
                a.a(a.a(
                        boardX + (target % 10) * cellSize + lineGap * ((target % 10) + 1) + cellSize * 0.3F - pieceSize * 0.15f,
                        boardY - (target / 10) * cellSize + cellSize * 0.3F - pieceSize * 0.15f, 0.35f, null),
                        a.a(new Runnable() {
                                @Override
                                public final void run() {
                                    // Both lists are emptied so the checkCut call below starts
                                    // fresh. Since checkCut adds at most this one piece, it can
                                    // only return 0 or -1 here.
                                    cutOptions.clear();
                                    movedPieces.clear();
                                    // A two-key path means this move captured. If player 0 moved,
                                    // p1 marker number turnCounts[1] is coloured and the count
                                    // goes up; for example, player 0's third capture colours
                                    // marker 2 and sets turnCounts[1] to 3.
                                    if (pathCells.size() == 2) {
                                        if (currentPlayer == 0) {
                                            colourMarker(1, turnCounts[1]);
                                            turnCounts[1]++;
                                        } else if (currentPlayer == 1) {
                                            colourMarker(0, turnCounts[0]);
                                            turnCounts[0]++;
                                        }
                                    }
                                    System.out.println(isCapture+" everything is fine and changing turn----------------------->>>>>>>>>>>> ");
                                    // Play continues while both counts are at most 15. The
                                    // sixteenth capture by one side raises its count to 16 and
                                    // opens the end dialog, with currentPlayer still set to the
                                    // capturing player.
                                    if (turnCounts[0] <= 15 && turnCounts[1] <= 15) {
                                        touchState = null;
                                        selectState = null;
                                        // After a capture, checkCut looks for another capture by
                                        // the same piece. If one exists, a random landing is
                                        // played at once through collectPath, movePiece and
                                        // animateMove, and this repeats until no capture remains;
                                        // only then does switchTurn hand over. Touch moves go
                                        // through this too, because the board handler passes
                                        // isCapture for two-key paths.
                                        if (isCapture) {
                                            if(checkCut(piece) >= 0){
                                                // checkCut has just pointed chosenCut at this
                                                // piece's capture landings, so nextInt picks one of
                                                // them; for [24, 40], index 1 plays the capture that
                                                // lands on 40.
                                                int systemSelectedCut = LudoGame.random.nextInt(chosenCut.size());
                                                int systemTouch = chosenCut.get(systemSelectedCut);
                                                selectState = "img";
                                                System.out.println(systemTouch+ "  system second touch " + chosenCut);
                                                collectPath(piece.row, piece.col, systemTouch / 10, systemTouch % 10, chosenCut);
                                                movePiece(piece);
                                                hideHighlights();
                                                animateMove(piece, systemTouch, true);
                                            }else{
                                                switchTurn(true);
                                            }
                                        } else {
                                            switchTurn(true);
                                        }
                                    } else {
                                        showEndDialog();
                                    }
                                }
                            }
                        )
                )
        );
    }

    /**
     * Passing advance as true hands the turn on; false keeps currentPlayer, which board setup uses.
     * Any value above 1 wraps to 0.
     */
    public final void switchTurn(boolean advance) {
        // humanTurn decides whether this turn waits for touches or is played automatically.
        boolean humanTurn = false;
        if(advance) {
            currentPlayer++;
        }
        if (currentPlayer > 1) {
            currentPlayer = 0;
        }
        // With diceValue 0, only humanPlayer's turns wait for touches; with diceValue 1, every
        // turn does. Any other value leaves humanTurn false, so both sides then play
        // automatically.
        if(LudoGame.diceValue == 0){
            humanTurn = currentPlayer == humanPlayer;
        }else if(LudoGame.diceValue == 1){
            humanTurn = true;
        }
        if (humanTurn) {
            System.out.println(" inside is user ");
            // Both markers get b() and b(1.0F) first, then only the marker of currentPlayer gets
            // the 1.32/1.0 action. boardStage.e_3 is set to i.c here and to i.b on an automatic
            // turn.
            for (int i = 0; i < turnMarkers.length; i++) {
                turnMarkers[i].b();
                turnMarkers[i].b(1.0F);
            }
            boardStage.e_3 = i.c;
            if (currentPlayer == 0) {
                turnMarkers[0].a(
                        a.b(
                                a.a(
                                        a.b(1.32F, 1.32F, 0.2F, null),
                                        a.b(1.0F, 1.0F, 0.2F, null))));
            } else {
                turnMarkers[1].a(
                        a.b(
                                a.a(
                                        a.b(1.32F, 1.32F, 0.2F, null),
                                        a.b(1.0F, 1.0F, 0.2F, null)
                                )
                        )
                );
            }
        } else {
            System.out.println(" working for system ");
            for (int i = 0; i < turnMarkers.length; i++) {
                turnMarkers[i].b();
                turnMarkers[i].b(1.0F);
            }
            // On an automatic turn, turnMarkers[1] is the one animated, whatever the value of
            // currentPlayer.
            boardStage.e_3 = i.b;
            turnMarkers[1].a(
                    a.b(
                            a.a(
                                    a.b(1.32F, 1.32F, 0.2F, null),
                                    a.b(1.0F, 1.0F, 0.2F, null)
                            )
                    )
            );
            // The three parallel lists are emptied so that the indices collected below start at 0
            // for this turn.
            movedPieces.clear();
            moveOptions.clear();
            cutOptions.clear();
            // The scan runs in a runnable queued after a.a(1.0F) on boardStage, not at once.
            boardStage.a(a.a(
                    a.a(1.0F),
                    a.a(new Runnable() {
                            @Override
                            public final void run() {
                                for (int i = 0; i < boardStage.s.b; i++) {
                                    if (boardStage.s.a(i) instanceof Piece) {
                                        Piece piece = (Piece)boardStage.s.a(i);
                                        // Pieces flagged captured are skipped, and only pieces
                                        // belonging to currentPlayer are examined.
                                        if(!piece.captured) {
                                            if (piece.player == currentPlayer) {
                                                //select piece
                                                if (touchState != null && selectState != null) {
                                                    touchState = null;
                                                    selectState = null;
                                                }
                                                // After the reset just above, at least one of the
                                                // two states is null, so computeMoves runs for every
                                                // piece. showHighlights draws each piece's targets
                                                // in turn, and hideHighlights clears them again
                                                // before the chosen move animates.
                                                if (touchState == null || selectState == null) {
                                                    touchState = "sholo";
                                                    computeMoves(piece.row, piece.col);
                                                    hideHighlights();
                                                    showHighlights(piece.row, piece.col, moveTargets);
                                                }
                                                // A piece with no target adds nothing, which keeps
                                                // movedPieces, moveOptions and cutOptions aligned.
                                                // moveTargets can repeat a key, so it is copied
                                                // without repeats.
                                                if(moveTargets.size() > 0) {
                                                    movedPieces.add(piece);
                                                    ArrayList<Integer> tempTargets = new ArrayList<Integer>();
                                                    System.out.println(piece+"system found object at "+moveTargets);
                                                    for(int j=0; j < moveTargets.size(); j++){
                                                        if(!tempTargets.contains(moveTargets.get(j))){
                                                            tempTargets.add(moveTargets.get(j));
                                                        }
                                                    }
                                                    moveOptions.add(tempTargets);
                                                    // jumpCells is copied because computeMoves clears
                                                    // and refills it for the next piece. The copy, or
                                                    // null, lands at the same index as the piece.
                                                    if(jumpCells.size() > 0){
                                                        ArrayList<Integer> tempCutPaths = new ArrayList<Integer>();
                                                        for(int j=0; j < jumpCells.size(); j++){
                                                            tempCutPaths.add(jumpCells.get(j));
                                                        }
                                                        cutOptions.add(tempCutPaths);
                                                    }else if(jumpCells.size() == 0){
                                                        cutOptions.add(null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                System.out.println(movedPieces.size() + " system time " + moveOptions);
                                System.out.println(" alcutpos "+cutOptions);
                                chainingCapture = false;
                                // The first piece in stage order that can capture is taken, and
                                // chainingCapture makes animateMove look for a follow-up. Without
                                // a capture, a random movable piece and one of its targets are
                                // chosen. If no piece can move, the turn passes.
                                if (moveOptions.size() > 0) {
                                    // For example, with cutOptions [null, [24], [40]], cutPoint
                                    // becomes 1, so movedPieces.get(1) moves and chosenCut is
                                    // [24]. If every entry is null, one random index picks both
                                    // the piece and its list of targets.
                                    int cutPoint = -1;
                                    for(int j = 0; j < cutOptions.size(); j++){
                                        if(cutOptions.get(j) != null){
                                            chosenCut = cutOptions.get(j);
                                            cutPoint = j;
                                            chainingCapture =  true;
                                            break;
                                        }
                                    }
                                    int selectedIndex = -1;
                                    if(cutPoint == -1) {
                                        selectedIndex = LudoGame.random.nextInt(moveOptions.size());
                                        chosenCut = moveOptions.get(selectedIndex);
                                    }else{
                                        selectedIndex = cutPoint;
                                    }
                                    selectedPiece = movedPieces.get(selectedIndex);
                                    // Any key of the chosen list may be taken; for a capture list
                                    // this picks among that piece's capture landings.
                                    int index = LudoGame.random.nextInt(chosenCut.size());
                                    int systemTouch = chosenCut.get(index);
                                    selectState = "img";
                                    System.out.println(systemTouch+ "  system second touch " + chosenCut);
                                    // chosenCut is passed as the targets list so that collectPath
                                    // accepts the random key; the same move sequence as a touch
                                    // move follows.
                                    collectPath(selectedPiece.row, selectedPiece.col, systemTouch / 10, systemTouch % 10, chosenCut);
                                    movePiece(selectedPiece);
                                    hideHighlights();
                                    animateMove(selectedPiece, systemTouch, chainingCapture);
                                } else {
                                    // No piece of currentPlayer can move, so the turn passes to
                                    // the other player at once.
                                    switchTurn(true);
                                }
                            }
                        })
                    ));

        }
    }

    @Override
    public final boolean a(int keycode) {
        // 4 = back key, 131 = escape
        if ((keycode == 4 || keycode == 131) && !inputLocked) {
            // The lock is set before the transition is queued, so a second press is ignored; the
            // runnable only switches to MainMenuScreen, and e() sets the lock back to false.
            inputLocked = true;
            game.a(a.a(a.b(0.0F, 0.25F),
                    a.a(new Runnable() {
                        @Override
                        public final void run() {
                            LudoGame.instance.a(new MainMenuScreen(game, assets));
                        }
                    }), a.b(1.0F, 0.25F)));
        }
        // Returns false for every key.
        return false;
    }

    /**
     * On resize, game.b receives the new size, the fixed values 240 and 400 are written into
     * game.b.a.a, and game.b.a.a() is called after them.
     */
    @Override
    public final void a_(int width, int height) {
        game.b.a(width, height, false);
        game.b.a.a.a = 240.0F;
        game.b.a.a.b = 400.0F;
        game.b.a.a();
    }

    // Collects the moves of a piece for the system player; returns the index of a further capture or -1.
    public final int checkCut(Piece piece) {
        // Only a piece of currentPlayer that is not captured is examined; any other piece adds
        // nothing, and the search below then sees only entries already in cutOptions.
        if (!piece.captured && piece.player == currentPlayer) {
            if (touchState != null && selectState != null) {
                touchState = null;
                selectState = null;
            }
            // As in switchTurn, the reset just above means this branch always runs, so
            // computeMoves refreshes moveTargets and jumpCells for the piece.
            if (touchState == null || selectState == null) {
                touchState = "sholo";
                System.out.println(" system first touch on " + piece);
                computeMoves(piece.row, piece.col);
                hideHighlights();
            }
            // The piece is recorded only if it can move; its capture landings, or null, go into
            // cutOptions at the same index.
            if (moveTargets.size() > 0) {
                movedPieces.add(piece);
                ArrayList<Integer> tempTargets = new ArrayList<Integer>();
                System.out.println(piece + "system found object at " + moveTargets);
                for (int j = 0; j < moveTargets.size(); j++) {
                    if (!tempTargets.contains(moveTargets.get(j))) {
                        tempTargets.add(moveTargets.get(j));
                    }
                }
                moveOptions.add(tempTargets);
                if (jumpCells.size() > 0) {
                    ArrayList<Integer> tempCutPaths = new ArrayList<Integer>();
                    for (int j = 0; j < jumpCells.size(); j++) {
                        tempCutPaths.add(jumpCells.get(j));
                    }
                    cutOptions.add(tempCutPaths);
                } else if (jumpCells.size() == 0) {
                    cutOptions.add(null);
                }
            }
        }
        System.out.println(movedPieces.size() + " system time " + moveOptions);
        System.out.println(" alcutpos " + cutOptions);
        // Returns the index of the first entry that has captures and points chosenCut at that
        // list. After animateMove has cleared cutOptions and one capturing piece has been added,
        // this returns 0 with chosenCut holding that piece's landings. When nothing is found,
        // chosenCut is left unchanged.
        int cutPoint = -1;
        for (int j = 0; j < cutOptions.size(); j++) {
            if (cutOptions.get(j) != null) {
                chosenCut = cutOptions.get(j);
                cutPoint = j;
                break;
            }
        }
        if (cutPoint >= 0) {
            System.out.println(" another cut found");
        } else {
            System.out.println(" no another found ");
        }
        return cutPoint;
    }

    // Colors the score marker of the given player at the given index.
    public final c colourMarker(int player, int index) {
        System.out.println(" drawing for player " + player + "  " + index);
        // Scans uiStage for the image whose d_3 is "p" + player and whose r equals index, as set
        // by addNamedImage in createUi; it tints that image with the player's colour and returns
        // it. It returns null when no marker matches, for example for index 16.
        for (int i = 0; i < uiStage.s.b; i++) {
            b_2 actor = uiStage.s.a(i);
            if (actor != null && actor instanceof c && ("p" + player).equals(actor.d_3)
                    && ((Integer) actor.r).intValue() == index) {
                actor.a(playerColors[player]);
                return (c) actor;
            }
        }
        return null;
    }

    @Override
    public final void b() {
        // Clears the screen to opaque black. Unless paused, it then calls b() on LudoGame.uiStage
        // and on game; the a() calls on both run every frame, paused or not.
        g.g.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        g.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (!paused) {
            LudoGame.uiStage.b();
            game.b();
        }
        LudoGame.uiStage.a();
        game.a();
    }

    @Override
    public final void c() {
        // Sets the flag that makes the frame method skip its b() calls.
        paused = true;
    }

    // Fills moveTargets with the reachable cells of (row, col); capture landings also go to jumpCells.
    public final void computeMoves(int row, int col) {
        // Works in two steps: first it builds reachableCells for the key from a fixed table, then
        // it tests each direction against grid, adding plain steps and capture landings to
        // moveTargets.
        selectedKey = row * 10 + col;
        selectedOwner = grid[row][col];
        reachableCells.clear();
        // The table lists the linked neighbours of every point on the board; key 0 (row 0, column
        // 0) links to 2 across the gap and to 11 diagonally, and key 12 links only to 2, 22, 11
        // and 13. The -1 cells have no entry, so reachableCells stays empty for them.
        if (selectedKey == 0) {
            reachableCells.add(row * 10 + (col + 2));
            reachableCells.add((row + 1) * 10 + (col + 1));
        } else if (selectedKey == 2) {
            reachableCells.add(row * 10 + (col - 2));
            reachableCells.add(row * 10 + (col + 2));
            reachableCells.add((row + 1) * 10 + col);
        } else if (selectedKey == 4) {
            reachableCells.add(row * 10 + (col - 2));
            reachableCells.add((row + 1) * 10 + (col - 1));
        } else if (selectedKey == 11) {
            reachableCells.add((row - 1) * 10 + (col - 1));
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + (col + 1));
        } else if (selectedKey == 12) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add(row * 10 + (col - 1));
        } else if (selectedKey == 13) {
            reachableCells.add((row - 1) * 10 + (col + 1));
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + (col - 1));
        } else if (selectedKey == 20) {
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add((row + 1) * 10 + (col + 1));
        } else if (selectedKey == 21 || selectedKey == 23) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + col);
        } else if (selectedKey == 22 || selectedKey == 31 || selectedKey == 51 || selectedKey == 33
                || selectedKey == 53 || selectedKey == 62 || selectedKey == 42) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add((row - 1) * 10 + (col - 1));
            reachableCells.add((row - 1) * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + (col + 1));
        } else if (selectedKey == 24) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + col);
        } else if (selectedKey == 30 || selectedKey == 50) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add(row * 10 + (col + 1));
        } else if (selectedKey == 32 || selectedKey == 41 || selectedKey == 43 || selectedKey == 52
                || selectedKey == 72) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add((row - 1) * 10 + col);
        } else if (selectedKey == 34) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add((row + 1) * 10 + col);
        } else if (selectedKey == 40) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row - 1) * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + (col + 1));
        } else if (selectedKey == 54) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add((row - 1) * 10 + col);
        } else if (selectedKey == 60) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add((row - 1) * 10 + (col + 1));
        } else if (selectedKey == 61 || selectedKey == 63) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add(row * 10 + (col + 1));
            reachableCells.add(row * 10 + (col - 1));
        } else if (selectedKey == 64) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add((row - 1) * 10 + (col - 1));
        } else if (selectedKey == 71) {
            reachableCells.add((row - 1) * 10 + (col + 1));
            reachableCells.add((row + 1) * 10 + (col - 1));
            reachableCells.add(row * 10 + (col + 1));
        } else if (selectedKey == 73) {
            reachableCells.add((row - 1) * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + (col + 1));
            reachableCells.add(row * 10 + (col - 1));
        } else if (selectedKey == 80) {
            reachableCells.add((row - 1) * 10 + (col + 1));
            reachableCells.add(row * 10 + (col + 2));
        } else if (selectedKey == 82) {
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add(row * 10 + (col + 2));
            reachableCells.add(row * 10 + (col - 2));
        } else if (selectedKey == 84) {
            reachableCells.add((row - 1) * 10 + (col - 1));
            reachableCells.add(row * 10 + (col - 2));
        } else if (selectedKey == 44) {
            reachableCells.add(row * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + col);
            reachableCells.add((row - 1) * 10 + col);
            reachableCells.add((row - 1) * 10 + (col - 1));
            reachableCells.add((row + 1) * 10 + (col - 1));
        }
        // selectedOwner is read again here; each capture test below compares the neighbour with
        // it, so a piece only jumps a non-zero value different from its own.
        moveTargets.clear();
        jumpCells.clear();
        selectedOwner = grid[row][col];
        // Gap moves to col±2 across a -1 cell do not consult reachableCells, while the capture
        // across two gaps to col±4 needs col±2 to be linked. From key 80, with an opponent on 82
        // and 84 empty, the first test fails because 82 is occupied, and the second adds 84 to
        // both moveTargets and jumpCells.
        if (col + 1 < cols && grid[row][col + 1] == -1 && col + 2 < cols && grid[row][col + 2] == 0) {
            moveTargets.add(row * 10 + (col + 2));
        } else if (col + 1 < cols && grid[row][col + 1] == -1 && col + 2 < cols && grid[row][col + 2] > 0
                && grid[row][col + 2] != selectedOwner && col + 3 < cols && grid[row][col + 3] == -1 && col + 4 < cols
                && grid[row][col + 4] == 0 && reachableCells.contains(row * 10 + (col + 2))) {
            moveTargets.add(row * 10 + (col + 4));
            jumpCells.add(row * 10 + (col + 4));
        }
        if (col - 1 >= 0 && grid[row][col - 1] == -1 && col - 2 >= 0 && grid[row][col - 2] == 0) {
            moveTargets.add(row * 10 + (col - 2));
        } else if (col - 1 >= 0 && grid[row][col - 1] == -1 && col - 2 >= 0 && grid[row][col - 2] > 0
                && grid[row][col - 2] != selectedOwner && col - 3 >= 0 && grid[row][col - 3] == -1 && col - 4 >= 0
                && grid[row][col - 4] == 0 && reachableCells.contains(row * 10 + (col - 2))) {
            moveTargets.add(row * 10 + (col - 4));
            jumpCells.add(row * 10 + (col - 4));
        }
        // Each remaining direction follows one pattern: an empty linked neighbour is a plain
        // target; otherwise, an opposing linked neighbour with an empty cell beyond it makes that
        // further cell a capture target, which is also recorded in jumpCells.
        if (col + 1 < cols && grid[row][col + 1] == 0 && reachableCells.contains(row * 10 + (col + 1))) {
            moveTargets.add(row * 10 + (col + 1));
        } else if (col + 1 < cols && grid[row][col + 1] > 0 && grid[row][col + 1] != selectedOwner && col + 2 < cols
                && grid[row][col + 2] == 0 && reachableCells.contains(row * 10 + (col + 1))) {
            moveTargets.add(row * 10 + (col + 2));
            jumpCells.add(row * 10 + (col + 2));
        }
        if (col - 1 >= 0 && grid[row][col - 1] == 0 && reachableCells.contains(row * 10 + (col - 1))) {
            moveTargets.add(row * 10 + (col - 1));
        } else if (col - 1 >= 0 && grid[row][col - 1] > 0 && grid[row][col - 1] != selectedOwner && col - 2 >= 0
                && grid[row][col - 2] == 0 && reachableCells.contains(row * 10 + (col - 1))) {
            moveTargets.add(row * 10 + (col - 2));
            jumpCells.add(row * 10 + (col - 2));
        }
        // A vertical capture may not land on row 7 in column 1 or 3, nor on row 1 when moving up.
        // This matches buildBoard, which draws vertical lines only from rows 2 to 5 or in column
        // 2, so in those columns no line joins row 6 to 7 or row 1 to 2.
        if (row + 1 < rows && grid[row + 1][col] == 0 && reachableCells.contains((row + 1) * 10 + col)) {
            moveTargets.add((row + 1) * 10 + col);
        } else if (row + 1 < rows && grid[row + 1][col] > 0 && grid[row + 1][col] != selectedOwner && row + 2 < rows
                && (grid[row + 2][col] == 0 && row + 2 != 7 || row + 2 == 7 && grid[row + 2][col] == 0 && col != 1 && col != 3)
                && reachableCells.contains((row + 1) * 10 + col)) {
            moveTargets.add((row + 2) * 10 + col);
            jumpCells.add((row + 2) * 10 + col);
        }
        if (row - 1 >= 0 && grid[row - 1][col] == 0 && reachableCells.contains((row - 1) * 10 + col)) {
            moveTargets.add((row - 1) * 10 + col);
        } else if (row - 1 >= 0 && grid[row - 1][col] > 0 && grid[row - 1][col] != selectedOwner && row - 2 >= 0
                && (grid[row - 2][col] == 0 && row - 2 != 1 || row - 2 == 1 && grid[row - 2][col] == 0 && col != 1 && col != 3)
                && reachableCells.contains((row - 1) * 10 + col)) {
            moveTargets.add((row - 2) * 10 + col);
            jumpCells.add((row - 2) * 10 + col);
        }
        // Diagonal steps depend on reachableCells, because only some points have diagonal links.
        // The capture branch also checks that the landing two cells away is on the board and
        // empty.
        if (row + 1 < rows && col + 1 < cols && grid[row + 1][col + 1] == 0 && reachableCells.contains((row + 1) * 10 + (col + 1))) {
            moveTargets.add((row + 1) * 10 + (col + 1));
        } else if (row + 1 < rows && col + 1 < cols && grid[row + 1][col + 1] > 0 && grid[row + 1][col + 1] != selectedOwner
                && row + 2 < rows && col + 2 < cols && grid[row + 2][col + 2] == 0
                && reachableCells.contains((row + 1) * 10 + (col + 1))) {
            moveTargets.add((row + 2) * 10 + (col + 2));
            jumpCells.add((row + 2) * 10 + (col + 2));
        }
        if (row + 1 < rows && col - 1 >= 0 && grid[row + 1][col - 1] == 0 && reachableCells.contains((row + 1) * 10 + (col - 1))) {
            moveTargets.add((row + 1) * 10 + (col - 1));
        } else if (row + 1 < rows && col - 1 >= 0 && grid[row + 1][col - 1] > 0 && grid[row + 1][col - 1] != selectedOwner
                && row + 2 < rows && col - 2 >= 0 && grid[row + 2][col - 2] == 0
                && reachableCells.contains((row + 1) * 10 + (col - 1))) {
            moveTargets.add((row + 2) * 10 + (col - 2));
            jumpCells.add((row + 2) * 10 + (col - 2));
        }
        if (row - 1 >= 0 && col - 1 >= 0 && grid[row - 1][col - 1] == 0 && reachableCells.contains((row - 1) * 10 + (col - 1))) {
            moveTargets.add((row - 1) * 10 + (col - 1));
        } else if (row - 1 >= 0 && col - 1 >= 0 && grid[row - 1][col - 1] > 0 && grid[row - 1][col - 1] != selectedOwner
                && row - 2 >= 0 && col - 2 >= 0 && grid[row - 2][col - 2] == 0
                && reachableCells.contains((row - 1) * 10 + (col - 1))) {
            moveTargets.add((row - 2) * 10 + (col - 2));
            jumpCells.add((row - 2) * 10 + (col - 2));
        }
        if (row - 1 >= 0 && col + 1 < cols && grid[row - 1][col + 1] == 0 && reachableCells.contains((row - 1) * 10 + (col + 1))) {
            moveTargets.add((row - 1) * 10 + (col + 1));
        } else if (row - 1 >= 0 && col + 1 < cols && grid[row - 1][col + 1] > 0 && grid[row - 1][col + 1] != selectedOwner
                && row - 2 >= 0 && col + 2 < cols && grid[row - 2][col + 2] == 0
                && reachableCells.contains((row - 1) * 10 + (col + 1))) {
            moveTargets.add((row - 2) * 10 + (col + 2));
            jumpCells.add((row - 2) * 10 + (col + 2));
        }
        if (row - 1 >= 0 && col + 1 < cols && grid[row - 1][col + 1] == 0 && reachableCells.contains((row - 1) * 10 + (col + 1))) {
            moveTargets.add((row - 1) * 10 + (col + 1));
        } else if (row - 1 >= 0 && col + 1 < cols && grid[row - 1][col + 1] > 0 && grid[row - 1][col + 1] != selectedOwner
                && row - 2 >= 0 && col + 2 < cols && grid[row - 2][col + 2] == 0
                && reachableCells.contains((row - 1) * 10 + (col + 1))) {
            moveTargets.add((row - 2) * 10 + (col + 2));
            jumpCells.add((row - 2) * 10 + (col + 2));
        }
        if (row + 1 < rows && col - 1 >= 0 && grid[row + 1][col - 1] == 0 && reachableCells.contains((row + 1) * 10 + (col - 1))) {
            moveTargets.add((row + 1) * 10 + (col - 1));
        } else if (row + 1 < rows && col - 1 >= 0 && grid[row + 1][col - 1] > 0 && grid[row + 1][col - 1] != selectedOwner
                && row + 2 < rows && col - 2 >= 0 && grid[row + 2][col - 2] == 0
                && reachableCells.contains((row + 1) * 10 + (col - 1))) {
            moveTargets.add((row + 2) * 10 + (col - 2));
            jumpCells.add((row + 2) * 10 + (col - 2));
        }
    }

    @Override
    public final void d() {
        // Clears the pause flag, so the frame method makes its b() calls again.
        paused = false;
    }

    @Override
    public final void e() {
        // resetBoard runs first, then e() and a() are called on each stage that is not null.
        // backgroundStage is also set to null, so a repeated call skips it. resetBoard uses
        // turnMarkers, so createUi must have run before this.
        resetBoard();
        inputLocked = false;
        if (uiStage != null) {
            uiStage.e();
            uiStage.a();
        }
        if (boardStage != null) {
            boardStage.e();
            boardStage.a();
        }
        if (backgroundStage != null) {
            backgroundStage.e();
            backgroundStage.a();
            backgroundStage = null;
        }
    }

    public final void createUi() {
        // Calls backgroundStage.e() before adding the background, then fills uiStage with the
        // retry button, two secondaryColor bars, the two turn markers and 32 score markers. It
        // runs again on every restart, after resetBoard.
        backgroundStage.e();
        addImage(backgroundStage, LudoGame.assetDir + "bg2.jpg", 0.0F, 0.0F, LudoGame.screenWidth, LudoGame.screenHeight, true, i.b, assets).a(b.d);
        uiStage.e_3 = i.c;
        // The retry button sits near the top right; its listener restarts the game on this screen
        // instead of leaving it.
        addImage(uiStage, LudoGame.assetDir + "retry.png", LudoGame.screenWidth * 0.82F, LudoGame.screenHeight * 0.85F,
                LudoGame.screenWidth * 0.15F, LudoGame.screenWidth * 0.055F, true, i.a, assets).a(new com.badlogic.gdx.e.a.g() {
            @Override
            public final boolean a(float x, float y, int pointer) {
                // Only pointer 0 reacts, and only while input is not locked; the lock holds until
                // the rebuild runnable has finished.
                if (pointer == 0 && !inputLocked) {
                    if (!LudoGame.soundEnabled) {
                        LudoGame.soundClick.a();
                    }
                    inputLocked = true;
                    game.a(a.a(a.b(0.0F, 0.5F),
                            a.a(new Runnable() {
                                @Override
                                public final void run() {
                                    // Rebuild order matters: resetBoard resets the counters and
                                    // lists, createUi recreates turnMarkers, and buildBoard
                                    // refills the grid and starts the first turn using those
                                    // markers.
                                    resetBoard();
                                    currentPlayer = LudoGame.random.nextInt(2);
                                    createUi();
                                    buildBoard();
                                    inputLocked = false;
                                }
                            }), a.b(1.0F, 0.5F)));
                }
                return false;
            }
        });
        // Two full-width bars at 90% and 10% of the screen height, both tinted secondaryColor,
        // framing the board's top and bottom areas.
        addImage(uiStage, LudoGame.assetDir + "white.png", 0.0F, LudoGame.screenHeight * 0.9F, LudoGame.screenWidth,
                LudoGame.screenHeight * 0.09F, true, i.b, assets).a(secondaryColor);
        addImage(uiStage, LudoGame.assetDir + "white.png", 0.0F, LudoGame.screenHeight * 0.1F, LudoGame.screenWidth,
                LudoGame.screenHeight * 0.09F, true, i.b, assets).a(secondaryColor);
        // turnMarkers[0] uses the image named after LudoGame.currentTheme and sits in the top bar.
        turnMarkers[0] = addImage(uiStage, LudoGame.assetDir + LudoGame.currentTheme + ".png", LudoGame.screenWidth * 0.01F,
                LudoGame.screenHeight * 0.9F + LudoGame.screenWidth * 0.01F, LudoGame.screenWidth * 0.14F,
                LudoGame.screenWidth * 0.14F, true, i.b, assets);
        // turnMarkers[1] shows robot when diceValue is 0. With diceValue 1 it shows user2 if the
        // theme is user1 and user1 otherwise, and any other diceValue also gives user1; it sits in
        // the bottom bar.
        turnMarkers[1] = addImage(uiStage,
                LudoGame.assetDir + (LudoGame.diceValue == 0 ? "robot"
                        : LudoGame.diceValue == 1 && LudoGame.currentTheme.equals("user1") ? "user2" : "user1") + ".png",
                LudoGame.screenWidth * 0.83F, LudoGame.screenHeight * 0.1F + LudoGame.screenWidth * 0.005F,
                LudoGame.screenWidth * 0.14F, LudoGame.screenWidth * 0.14F, true, i.b, assets);
        // score markers of both players
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 8; col++) {
                // Markers get key p0 or p1 and index row*8 + col, from 0 to 15, and colourMarker looks
                // them up by both. For example, the third marker of the second row is 8 + 2 = 10.
                addNamedImage(uiStage, LudoGame.assetDir + "circle.png", LudoGame.screenWidth * 0.23F + col * (LudoGame.screenWidth * 0.09F),
                        LudoGame.screenHeight * 0.95F - row * (LudoGame.screenWidth * 0.077F), LudoGame.screenWidth * 0.06F,
                        LudoGame.screenWidth * 0.06F, i.b, assets, "p0", row * 8 + col).a(b.e);
            }
        }
        // Player 1's sixteen markers repeat the same layout near the bottom, with key p1 and
        // indices 0 to 15.
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 8; col++) {
                addNamedImage(uiStage, LudoGame.assetDir + "circle.png", LudoGame.screenWidth * 0.03F + col * (LudoGame.screenWidth * 0.09F),
                        LudoGame.screenHeight * 0.15F - row * (LudoGame.screenWidth * 0.077F), LudoGame.screenWidth * 0.06F,
                        LudoGame.screenWidth * 0.06F, i.b, assets, "p1", row * 8 + col).a(b.e);
            }
        }
    }

    public final void buildBoard() {
        // Fills the grid. Columns 1 and 3 of rows 0 and 8, and columns 0 and 4 of rows 1 and 7,
        // become -1. Rows 0 to 3 hold value 1, row 4 is empty and rows 5 to 8 hold value 2, which
        // gives 16 pieces per side; row 0, for example, has pieces only at keys 0, 2 and 4.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                if ((row == 0 || row == rows - 1) && (col == 1 || col == cols - 2)) {
                    grid[row][col] = -1;
                } else if ((row == 1 || row == rows - 2) && (col == 0 || col == cols - 1)) {
                    grid[row][col] = -1;
                } else if (row < 4) {
                    grid[row][col] = 1;
                } else if (row == 4) {
                    grid[row][col] = 0;
                } else if (row > 4) {
                    grid[row][col] = 2;
                }
            }
        }
        // Adds up to four fixed lines per point: a horizontal one, a vertical one and two
        // diagonals at c(142) and c(38).
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // A horizontal line to the next point on the right, doubled to
                // 2*(cellSize+lineGap) across a -1 gap. For example, (0,0) reaches (0,2) and (0,2)
                // reaches (0,4), while (1,3) draws nothing because its right neighbour is the -1
                // in the last column.
                if (grid[row][col] >= 0 && col + 1 < cols && (grid[row][col + 1] != -1 || col + 1 != cols - 1)) {
                    addCell(boardStage, LudoGame.assetDir + "line.png", row, col, boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.5F,
                            boardY - row * cellSize + cellSize * 0.45F,
                            col + 1 < cols && grid[row][col + 1] == -1 ? cellSize * 2.0F + lineGap * 2.0F : cellSize + lineGap,
                            lineWidth, i.b, assets);
                }
                // A vertical line to row+1 only from rows 2 to 5, or anywhere in column 2, and
                // only when both ends are points.
                if (grid[row][col] >= 0 && row + 1 < rows && grid[row + 1][col] >= 0 && (row > 1 && row < rows - 3 || col == 2)) {
                    addCell(boardStage, LudoGame.assetDir + "line.png", row, col, boardX + col * cellSize + lineGap * (col + 1) - cellSize * 0.0F,
                            boardY - row * cellSize - cellSize * 0.05F, cellSize * 1.0F, lineWidth, i.b, assets).c(90.0F);
                }
                // The c(142) diagonal starts from points on the main diagonal, or from points
                // below it whose row+col is even, with rows 6 and 7 limited to col > 1; the last
                // column never starts one. (2,0) qualifies because 2 > 0 and 2 + 0 is even.
                if (grid[row][col] >= 0 && col != cols - 1
                        && (row == col || row < rows - 1 && row > col && (row + col) % 2 == 0 && (row >= 6 && col > 1 || row < 6))) {
                    addCell(boardStage, LudoGame.assetDir + "line.png", row, col, boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.375F,
                            boardY - row * cellSize - cellSize * 0.05F, cellSize * 1.6F, lineWidth, i.b, assets).c(142.0F);
                }
                // The c(38) diagonal starts from points with col > 0 whose row+col is 4, 6 or 8,
                // such as (0,4), (2,4) and (4,4).
                if (grid[row][col] >= 0 && col > 0 && (row + col == cols - 1 || row + col == 6 || row + col == rows - 1)) {
                    addCell(boardStage, LudoGame.assetDir + "line.png", row, col,
                            boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.35F - cellSize * 1.3F,
                            boardY - row * cellSize - cellSize * 0.05F, cellSize * 1.65F, lineWidth, i.b, assets).c(38.0F);
                }
            }
        }
        // The eight dots start at 0,0 with f_2 false; showHighlights places and sizes them when
        // needed.
        for (int index = 0; index < dotImages.length; index++) {
            dotImages[index] = addImage(boardStage, LudoGame.assetDir + "obj.png", 0.0F, 0.0F, cellSize, lineWidth, false, i.a, assets);
        }
        // The eight highlight lines start with f_2 false. Slots 2 and 3 get c(90) like the
        // vertical board lines, slots 4 and 5 get c(142) and slots 6 and 7 get c(38) like the
        // diagonals, so showHighlights only moves and resizes them.
        lineImages[0] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 1.0F * cellSize + lineGap * 2.0F + cellSize * 0.5F,
                boardY - 0.0F * cellSize + cellSize * 0.45F, cellSize + lineGap, lineWidth, false, i.a, assets);
        lineImages[1] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + -1.0F * cellSize + lineGap * 0.0F + cellSize * 0.5F,
                boardY - 0.0F * cellSize + cellSize * 0.45F, cellSize + lineGap, lineWidth, false, i.a, assets);
        lineImages[2] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 0.0F * cellSize + lineGap * 1.0F - cellSize * 0.0F,
                boardY - 0.0F * cellSize - cellSize * 0.05F, cellSize * 1.0F, lineWidth, false, i.a, assets);
        lineImages[2].c(90.0F);
        lineImages[3] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 0.0F * cellSize + lineGap * 1.0F - cellSize * 0.0F,
                boardY - 0.0F * cellSize - cellSize * 0.05F, cellSize * 1.0F, lineWidth, false, i.a, assets);
        lineImages[3].c(90.0F);
        lineImages[4] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 0.0F * cellSize + lineGap * 1.0F + cellSize * 0.375F,
                boardY - 0.0F * cellSize - cellSize * 0.05F, cellSize * 1.6F, lineWidth, false, i.a, assets);
        lineImages[4].c(142.0F);
        lineImages[5] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 0.0F * cellSize + lineGap * 1.0F + cellSize * 0.375F,
                boardY - 0.0F * cellSize - cellSize * 0.05F, cellSize * 1.6F, lineWidth, false, i.a, assets);
        lineImages[5].c(142.0F);
        lineImages[6] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 0.0F * cellSize + lineGap * 1.0F + cellSize * 0.3F - cellSize * 1.3F,
                boardY - 0.0F * cellSize - cellSize * 0.05F, cellSize * 1.6F, lineWidth, false, i.a, assets);
        lineImages[6].c(38.0F);
        lineImages[7] = addImage(boardStage, LudoGame.assetDir + "line.png", boardX + 0.0F * cellSize + lineGap * 1.0F + cellSize * 0.3F - cellSize * 1.3F,
                boardY - 0.0F * cellSize - cellSize * 0.05F, cellSize * 1.6F, lineWidth, false, i.a, assets);
        lineImages[7].c(38.0F);
        // One Piece per non-zero grid value, created with its row, column and value and placed
        // with the same formula animateMove uses, so the grid and the pieces agree from the start.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                if (grid[row][col] > 0) {
                    Piece piece = new Piece(loadTexture(LudoGame.assetDir + "circle.png", assets), row, col, grid[row][col]);
                    piece.a(boardX + col * cellSize + lineGap * (col + 1) + cellSize * 0.3F - pieceSize * 0.15F,
                            boardY - row * cellSize + cellSize * 0.3F - pieceSize * 0.15F);
                    piece.b(pieceSize * 1.3F, pieceSize * 1.3F);
                    piece.c(piece.j_2 / 2.0F, piece.k / 2.0F);
                    piece.d(1.0F, 1.0F);
                    piece.f_2 = true;
                    piece.e_3 = i.a;
                    // Grid value 1 takes playerColors[0] and value 2 takes playerColors[1].
                    piece.a(playerColors[grid[row][col] - 1]);
                    boardStage.b(piece);
                }
            }
        }
        // With diceValue 0, player 0 always starts; otherwise a random player does.
        // switchTurn(false) then starts that player's turn without advancing.
        currentPlayer = LudoGame.diceValue == 0 ? 0 : LudoGame.random.nextInt(2);
        switchTurn(false);
        // The board touch handler plays a human move in two touches and uses touchState and
        // selectState to know which touch this is.
        boardStage.a(new com.badlogic.gdx.e.a.g() {
            @Override
            public final boolean a(float x, float y, int pointer) {
                if (pointer == 0) {
                    b_2 actor = boardStage.a(x, y, true);
                    // When both states are set, the previous move has finished, so they are reset
                    // and this touch counts as a new first touch.
                    if (touchState != null && selectState != null) {
                        touchState = null;
                        selectState = null;
                    }
                    // A touch on a piece of currentPlayer selects it, even when another piece was
                    // already selected. The highlights are computed in a runnable that runs after
                    // the a.b(0, 0.2) and a.b(1, 0.2) steps on the touched piece.
                    if (actor != null && actor instanceof Piece && ((Piece) actor).player == currentPlayer
                            && (touchState == null || selectState == null)) {
                        // first touch selects a piece of the current player
                        if (!LudoGame.soundEnabled) {
                            LudoGame.soundTouch.a();
                        }
                        touchState = "sholo";
                        selectedPiece = (Piece) actor;
                        final Piece touchedPiece = (Piece) actor;
                        actor.a(a.a(a.b(0.0F, 0.2F), a.b(1.0F, 0.2F),
                                a.a(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // computeMoves reads the grid as it is when the steps
                                        // finish; the old highlights are hidden before the new
                                        // ones are drawn.
                                        computeMoves(touchedPiece.row, touchedPiece.col);
                                        hideHighlights();
                                        showHighlights(touchedPiece.row, touchedPiece.col, moveTargets);
                                    }
                                })));
                    } else if (actor != null && actor instanceof c && actor.r != null && touchState != null
                            && selectState == null) {
                        // second touch picks a highlighted target cell
                        selectState = "img";
                        // The target key stored in r by showHighlights decides the move. Only
                        // images whose r is not null qualify, and a piece must have been selected
                        // first.
                        c image = (c) actor;
                        int target = (Integer) image.r;
                        System.out.println(" second touch " + image);
                        // moveTargets still holds the selected piece's targets from the first
                        // touch, so collectPath can match the key against them.
                        collectPath(selectedPiece.row, selectedPiece.col, target / 10, target % 10, moveTargets);
                        movePiece(selectedPiece);
                        hideHighlights();
                        // A two-key path is a capture, which makes animateMove look for a
                        // follow-up capture by the same piece.
                        animateMove(selectedPiece, target, pathCells.size() == 2);
                    }
                }
                return false;
            }
        });
    }

    public final void hideHighlights() {
        // For all eight slots, sets f_2 to false on both the line and the dot, calls b() and
        // queues a.b(1.0F, 0.0F); buildBoard must have filled both arrays first.
        for (int i = 0; i < lineImages.length; i++) {
            lineImages[i].f_2 = false;
            lineImages[i].b();
            lineImages[i].a(a.b(1.0F, 0.0F));
            dotImages[i].f_2 = false;
            dotImages[i].b();
            dotImages[i].a(a.b(1.0F, 0.0F));
        }
    }

    public final void resetBoard() {
        // Resets the touch states, both capture counts and every move list, and calls b() and
        // b(1.0F) on the turn markers, so createUi must have run before it.
        boardStage.e();
        uiStage.e();
        touchState = null;
        selectState = null;
        pathCells.clear();
        moveTargets.clear();
        reachableCells.clear();
        for (int i = 0; i < turnCounts.length; i++) {
            turnCounts[i] = 0;
        }
        for (int i = 0; i < turnMarkers.length; i++) {
            turnMarkers[i].b();
            turnMarkers[i].b(1.0F);
        }
        moveOptions.clear();
        chosenCut.clear();
        pathCells.clear();
        movedPieces.clear();
        cutOptions.clear();
        jumpCells.clear();
        moveTargets.clear();
        reachableCells.clear();
    }

    public final void showEndDialog() {
        // Built only once: while endStage is not null, further calls do nothing. Both dialog
        // buttons set it back to null after calling e() and a() on it.
        if (endStage == null) {
            endStage = new e();
            // The stage starts at x = screenWidth. The a.a(0, 0, 0.5F, ...) step queued below runs
            // before the runnable that sets the overlay's f_2 and attaches the listener, so no
            // button reacts during that step.
            endStage.a(LudoGame.screenWidth, 0.0F);
            // Input is locked and both game stages get i.b while the dialog is up; the home and
            // refresh handlers set them back to i.c.
            inputLocked = true;
            boardStage.e_3 = i.b;
            uiStage.e_3 = i.b;
            game.a(endStage);
            for (int index = 0; index < turnMarkers.length; index++) {
                turnMarkers[index].b();
                turnMarkers[index].b(1.0F);
            }
            final c overlay = addImage(endStage, LudoGame.assetDir + "trans.png", -LudoGame.screenWidth, -LudoGame.screenHeight,
                    LudoGame.screenWidth * 3.0F, LudoGame.screenHeight * 3.0F, false, i.b, assets);
            addImage(endStage, LudoGame.assetDir + "bg2.jpg", LudoGame.screenWidth * 0.05F, LudoGame.screenHeight * 0.325F,
                    LudoGame.screenWidth * 0.9F, LudoGame.screenWidth * 0.7F, true, i.b, assets);
            // With diceValue 0, the text depends on whether currentPlayer, the player who made the
            // final capture, equals humanPlayer. With diceValue 1, it names USER 1 or USER 2 from
            // currentPlayer + 1. Any other value adds no result text.
            if (LudoGame.diceValue == 0) {
                ActorFactory.createScaledLabel(endStage, currentPlayer == humanPlayer ? "YOU WIN" : "YOU LOSE", LudoGame.fontMediumLarge, b.c,
                        LudoGame.screenWidth * 0.48F, LudoGame.screenHeight * 0.705F, LudoGame.screenWidth * 0.05F, i.b);
            } else if (LudoGame.diceValue == 1) {
                ActorFactory.createScaledLabel(endStage, "USER " + (currentPlayer + 1) + " WIN", LudoGame.fontMediumLarge, b.c,
                        LudoGame.screenWidth * 0.48F, LudoGame.screenHeight * 0.705F, LudoGame.screenWidth * 0.05F, i.b);
            }
            // One of the eleven quotes is picked with LudoGame.random.
            ActorFactory.createLabelWithWrap(endStage, quotes[LudoGame.random.nextInt(quotes.length)], LudoGame.fontMediumLarge, b.c,
                    LudoGame.screenWidth * 0.07F, LudoGame.screenHeight * 0.172F, LudoGame.screenWidth * 0.86F, i.b, true);
            // The d_3 keys home and refresh identify the two buttons in the listener below.
            addImage(endStage, LudoGame.assetDir + "home.png", LudoGame.screenWidth * 0.15F, LudoGame.screenHeight * 0.34F,
                    LudoGame.screenWidth * 0.2F, LudoGame.screenWidth * 0.1F, true, i.a, assets).d_3 = "home";
            addImage(endStage, LudoGame.assetDir + "retry.png", LudoGame.screenWidth * 0.65F, LudoGame.screenHeight * 0.34F,
                    LudoGame.screenWidth * 0.2F, LudoGame.screenWidth * 0.1F, true, i.a, assets).d_3 = "refresh";
            endStage.a(a.a(a.a(0.0F, 0.0F, 0.5F, com.badlogic.gdx.math.d.K),
                    a.a(new Runnable() {
                        @Override
                        public final void run() {
                            // overlay was created with f_2 false and gets it set only after the
                            // dialog's opening step has run.
                            overlay.f_2 = true;
                            endStage.a(new com.badlogic.gdx.e.a.g() {
                                @Override
                                public final boolean a(float x, float y, int pointer) {
                                    if (pointer == 0) {
                                        final b_2 actor = endStage.a(x, y, true);
                                        // Only actors with a d_3 key react. The touched one plays
                                        // a.b(0, 0.25) and a.b(1, 0.25) before its runnable
                                        // branches on the key.
                                        if (actor != null && actor.d_3 != null) {
                                            inputLocked = true;
                                            actor.a(a.a(a.b(0.0F, 0.25F), a.b(1.0F, 0.25F),
                                                    a.a(new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            // Home requests an interstitial when a listener
                                                            // exists. After a 0.25 step it switches to
                                                            // MainMenuScreen, restores both stages to i.c,
                                                            // unlocks input, resets the board and releases the
                                                            // end stage.
                                                            if (actor.d_3.equals("home")) {
                                                                if (LudoGame.instance.listener != null) {
                                                                    LudoGame.instance.listener.showInterstitial();
                                                                }
                                                                game.a(a.a(a.b(0.0F, 0.25F), a.a(new Runnable() {
                                                                    @Override
                                                                    public final void run() {
                                                                        LudoGame.instance.a(new MainMenuScreen(game, assets));
                                                                        uiStage.e_3 = i.c;
                                                                        boardStage.e_3 = i.c;
                                                                        inputLocked = false;
                                                                        resetBoard();
                                                                        if (endStage != null) {
                                                                            endStage.e();
                                                                            endStage.a();
                                                                            endStage = null;
                                                                        }
                                                                    }
                                                                }), a.b(1.0F, 0.25F)));
                                                            } else if (actor.d_3.equals("refresh")) {
                                                                // Refresh requests the same interstitial, then
                                                                // rebuilds in the order resetBoard, createUi,
                                                                // buildBoard. The end stage is released afterwards,
                                                                // so the next game can open a new dialog.
                                                                if (LudoGame.instance.listener != null) {
                                                                    LudoGame.instance.listener.showInterstitial();
                                                                }
                                                                game.a(a.a(a.b(0.0F, 0.25F), a.a(new Runnable() {
                                                                    @Override
                                                                    public final void run() {
                                                                        uiStage.e_3 = i.c;
                                                                        boardStage.e_3 = i.c;
                                                                        resetBoard();
                                                                        // buildBoard replaces this value using the diceValue
                                                                        // rule before the first turn starts.
                                                                        currentPlayer = LudoGame.random.nextInt(2);
                                                                        createUi();
                                                                        buildBoard();
                                                                        inputLocked = false;
                                                                        if (endStage != null) {
                                                                            endStage.e();
                                                                            endStage.a();
                                                                            endStage = null;
                                                                        }
                                                                    }
                                                                }), a.b(1.0F, 0.25F)));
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
}
