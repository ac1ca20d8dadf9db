/*
 * Runs one round of a block-placing puzzle on a 12 by 12 grid. a() builds the board, the tray, the
 * score panel and the Back button, then three event handlers on boardGroup pick a tray piece up,
 * track it with a snapped preview copy while it moves, and drop it. The byte grid is the shared
 * record of which cells are filled: it holds 0 for an empty cell or the shapeId of the piece
 * covering it, and pick-up, canPlace, placePiece, clearCompletedLines and hasValidMove all read or
 * write it. A successful drop must run in this order: placePiece fills the grid, addScore credits
 * the blocks, clearCompletedLines empties full lines, spawnPiece refills the used tray slot, and
 * hasValidMove decides whether the game-over overlay is built. Every change of screen, whether to
 * a new round or to MainMenuScreen, happens inside a runnable that also clears inputLocked.
 */
package com.board;

import com.badlogic.gdx.e.a.a.f;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.g;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.e.a.i;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.j;
import com.badlogic.gdx.p;
import com.config.LudoGame;
import com.game.ActorFactory;
import com.game.MainMenuScreen;
import com.piece.BlockCell;
import com.piece.ShapePiece;

import java.util.ArrayList;
import java.util.Collections;

public final class GameScreen extends j implements p {
    /**
     * Tray pieces indexed by slot number minus one; spawnPiece writes here with its 1-based index,
     * and hasValidMove reads every slot.
     */
    private ShapePiece[] pieces;
    private com.badlogic.gdx.graphics.b background;
    com.badlogic.gdx.e.a.e gameOverGroup;
    com.badlogic.gdx.e.a.b.d scoreLabel, bestLabel;
    int score;
    ShapePiece dragPiece;
    byte rows, cols;
    /**
     * Occupancy per cell as grid[row][col]: 0 is empty, and a positive value is the shapeId that
     * placePiece wrote. Row 0 is drawn at the top, and rows go down the screen as the index grows.
     */
    byte[][] grid;
    float margin, gridTop, cellSize, spacing;
    /**
     * shape is the id chosen by the latest spawnPiece call. dragShape is the bottom-left layout
     * value of the piece being dragged, and when it is 0 the anchor cell may lie over a filled
     * cell.
     */
    byte shape, dragShape;
    /**
     * hoverRow and hoverCol are set only by updateHoverCell, and -1 in either one means there is
     * no usable cell under the pointer.
     */
    byte hoverRow;
    byte hoverCol;
    /**
     * inputLocked is set by the key handler and when the game ends, and it is cleared by each
     * runnable that swaps screens and by e(). paused is read by b() to decide whether the stages
     * are advanced.
     */
    boolean paused, inputLocked;
    /**
     * Six textures loaded from ten0.png to ten5.png; availableDigits is a pool drawn from without
     * replacement and refilled from this array whenever it runs empty.
     */
    private k[] digitRegions;
    private ArrayList<k> availableDigits;
    private ArrayList<Byte> availableShapes;
    /**
     * Reused buffer for clearCompletedLines; it is emptied at the start of every call so each pass
     * only sees the cells of that pass.
     */
    private ArrayList<BlockCell> cellsToClear = new ArrayList<BlockCell>();
    public h stage;
    public com.badlogic.gdx.a.e assets;
    com.badlogic.gdx.e.a.e uiGroup, piecesGroup, boardGroup;
    private com.badlogic.gdx.e.a.e backgroundGroup;

    /**
     * Each group is passed to stage.a in the order ui, pieces, board, while backgroundGroup goes
     * to the static LudoGame.uiStage instead of to this screen's stage.
     */
    public GameScreen(h stage, com.badlogic.gdx.a.e assets) {
        this.stage = stage;
        this.assets = assets;
        uiGroup = new com.badlogic.gdx.e.a.e();
        stage.a(uiGroup);
        piecesGroup = new com.badlogic.gdx.e.a.e();
        stage.a(piecesGroup);
        boardGroup = new com.badlogic.gdx.e.a.e();
        stage.a(boardGroup);
        backgroundGroup = new com.badlogic.gdx.e.a.e();
        LudoGame.uiStage.a(backgroundGroup);
    }

    /**
     * Scans boardGroup.s from index 0 and returns the first BlockCell whose row and col fields
     * both match, or null when none does. It returns the first match only, so cells sharing a
     * position are not told apart.
     */
    private BlockCell findCell(byte row, byte col) {
        for (int i = 0; i < boardGroup.s.b; i++) {
            b_2 actor = boardGroup.s.a(i);
            if (actor != null && actor instanceof BlockCell) {
                BlockCell cell = (BlockCell) actor;
                if (cell.row == row && cell.col == col) {
                    return cell;
                }
            }
        }
        return null;
    }

    @Override
    public final void a() {
        // The listener is optional; every use of it in this class is guarded by a null check.
        if (LudoGame.instance.listener != null) {
            LudoGame.instance.listener.onGameScreenShown();
        }
        background = new com.badlogic.gdx.graphics.b(0.16470589f, 0.09019608f, 0.105882354f, 1);
        ActorFactory.createTintedImage(backgroundGroup, LudoGame.imagePath + "white.png", background, 0, 0, LudoGame.screenWidth, LudoGame.screenHeight, i.b, assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "panel.png", 0, LudoGame.screenHeight * 0.91f, LudoGame.screenWidth, LudoGame.screenWidth * 0.165f, i.b, assets);

        // Six textures are loaded, each with both filter settings set to Linear, then copied into
        // a shuffled pool for spawnPiece to draw from.
        digitRegions = new k[6];
        for (byte i = 0; i < digitRegions.length; i++) {
            m t = assets.a(LudoGame.imagePath + "ten" + i + ".png", m.class);
            t.b(m.a.Linear, m.a.Linear);
            digitRegions[i] = new k(t);
        }
        availableDigits = new ArrayList<k>();
        availableDigits.clear();
        for (byte i = 0; i < digitRegions.length; i++) {
            availableDigits.add(digitRegions[i]);
        }
        Collections.shuffle(availableDigits);
        // There is one button, so i is only 0 and its x is 0.82 of the width; the button is 0.18W
        // wide and 0.1W tall, and it sits at 0.93 of the height.
        String[] buttons = {"Back"};
        for (byte i = 0; i < buttons.length; i++) {
            final b_2 button = ActorFactory.createNamedImageWithFlag(uiGroup, LudoGame.imagePath + "playbtn.png", LudoGame.screenWidth * 0.82f + i * (LudoGame.screenWidth * 0.82f), LudoGame.screenHeight * 0.93f, LudoGame.screenWidth * 0.18f, LudoGame.screenWidth * 0.1f, true, com.badlogic.gdx.e.a.i.a, buttons[i].toLowerCase(), assets);
            // The label box is kept in button.r so the touch handler can apply the same action to
            // it as to the button.
            button.r = ActorFactory.createLabelledBox(uiGroup, buttons[i], LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, button.h_3 + button.j_2 * 0.34f, button.i_2 + button.k * 0.5f, LudoGame.screenWidth * 0.05f, com.badlogic.gdx.e.a.i.b, "");
        }
        uiGroup.a(new g() {
            @Override
            public final boolean a(float x, float y, int pointer) {
                // Only the first pointer is handled. The name of the hit actor is compared to
                // lowercase labels, so the Back button matches "back".
                if (pointer == 0) {
                    final b_2 hit = uiGroup.a(x, y, true);
                    if (hit != null && hit.d_3 != null) {
                        uiGroup.e_3 = i.b;
                        if (!LudoGame.soundEnabled) {
                            LudoGame.soundTouch.a();
                        }
                        // The same two-step action, with values 0.95 and then 1 over 0.1 seconds
                        // each, goes on the label box and on the button, and the button's own
                        // sequence ends in the runnable that acts on the name.
                        com.badlogic.gdx.e.a.b.b imgb = (com.badlogic.gdx.e.a.b.b) hit.r;
                        if (imgb != null) {
                            imgb.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null)));
                        }
                        hit.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                if ("reset".equals(hit.d_3)) {
                                    // The screen swap runs in the middle of a three-step sequence
                                    // on the stage, between a 0.15-second step with value 0 and a
                                    // 0.15-second step with value 1.
                                    stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, 0.15f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

                                        @Override
                                        public void run() {

                                            inputLocked = false;
                                            LudoGame.instance.a(new GameScreen(stage, assets));
                                        }
                                    }), com.badlogic.gdx.e.a.a.a.b(1, 0.15f)));
                                } else if ("back".equals(hit.d_3)) {
                                    if (LudoGame.instance.listener != null) {
                                        // nextInt(2) returns 0 or 1 with equal chance, so the
                                        // interstitial is asked for on about half of the Back
                                        // presses, and only when a listener exists.
                                        boolean show = (LudoGame.random.nextInt(2) == 1);
                                        if (show) {
                                            LudoGame.instance.listener.showInterstitial();
                                        }
                                    }
                                    stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, 0.15f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

                                        @Override
                                        public void run() {
                                            inputLocked = false;
                                            LudoGame.instance.a(new MainMenuScreen(stage, assets));
                                        }
                                    }), com.badlogic.gdx.e.a.a.a.b(1, 0.15f)));
                                }
                            }
                        })));
                    }
                }
                // Returning false lets the touch carry on to other listeners, while the board
                // handler below returns true.
                return false;
            }
        });
        // The board must stay square. clearCompletedLines indexes columns as grid[c][r] and
        // compares counts to rows for both directions.
        rows = 12;
        cols = 12;
        grid = new byte[rows][cols];
        margin = LudoGame.screenWidth * 0.01f;
        // The spacing is cut to a whole number. For example, a width of 480 gives 24 / 13 = 1.85,
        // which becomes 1.
        spacing = (int) (LudoGame.screenWidth * 0.05f / (cols + 1));
        // Solves 2*margin + cols*cellSize + (cols+1)*spacing = screenWidth. With a width of 480,
        // margin is 4.8 and spacing is 1, so cellSize = (480 - 9.6 - 13) / 12, about 38.12.
        cellSize = (LudoGame.screenWidth - margin * 2 - spacing * (cols + 1)) / cols;
        gridTop = LudoGame.screenHeight * 0.85f;

        ActorFactory.createLabelWithWrap(uiGroup, "Best", LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.66f, LudoGame.screenHeight * 1f, LudoGame.screenWidth * 0.02f, i.b, false).a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.b(0.5f, 0f)));

        bestLabel = ActorFactory.createLabelWithWrap(uiGroup, LudoGame.bestScore + "", LudoGame.fontSmallMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.66f, LudoGame.screenHeight * 0.98f,
                LudoGame.screenWidth * 0.02f, i.b, false);
        // The best score is padded to four digits: 7 becomes "0007", 45 becomes "0045", and 1234
        // or more is shown unpadded.
        bestLabel.a((LudoGame.bestScore < 10 ? "000" : LudoGame.bestScore < 100 ? "00" : LudoGame.bestScore < 1000 ? "0" : "") + LudoGame.bestScore);

        ActorFactory.createLabelWithWrap(uiGroup, "Score", LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.28f, LudoGame.screenHeight * 1f, LudoGame.screenWidth * 0.02f, i.b, false).a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.b(0.5f, 0f)));
        scoreLabel = ActorFactory.createLabelWithWrap(uiGroup, "0000", LudoGame.fontSmallMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.28f, LudoGame.screenHeight * 0.98f,
                LudoGame.screenWidth * 0.02f, i.b, false);

        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "v.png", margin + (cellSize + spacing) * (cols) + margin * 0.12f, LudoGame.screenHeight * 0.10f, margin, LudoGame.screenHeight * 0.8025f, i.b,
                assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "h.png", 0, gridTop + cellSize, LudoGame.screenWidth, margin, i.b, assets);
        // The bottom border's y works out to gridTop - 11*cellSize - 12*spacing - margin, which is
        // row 11's y minus margin, so the line sits just under the last row.
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "h.png", 0, gridTop - (cellSize + spacing) * (cols) + cellSize - margin, LudoGame.screenWidth, margin, i.b, assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "v.png", margin + (cellSize + spacing) * (cols) + margin * 0.12f, LudoGame.screenHeight * 0.10f, margin, LudoGame.screenHeight * 0.8f, i.b, assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "v.png", -1, LudoGame.screenHeight * 0.10f, margin, LudoGame.screenHeight * 0.8f, i.b, assets);

        // These two horizontal lines enclose a strip three cell pitches tall starting at 0.11 of
        // the height, and the two vertical lines after them split that strip into three parts.
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "h.png", 0, LudoGame.screenHeight * 0.11f - margin * 2, LudoGame.screenWidth, margin, i.b, assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "h.png", 0, LudoGame.screenHeight * 0.11f + (cellSize + spacing) * 3 + margin, LudoGame.screenWidth, margin, i.b, assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "v.png", (cellSize + spacing) * 3 + margin + cellSize * 0.625f + spacing,
                LudoGame.screenHeight * 0.11f - margin, margin, (cellSize + spacing) * 3 + margin * 2, i.b, assets);
        ActorFactory.createImage(uiGroup, LudoGame.imagePath + "v.png", (cellSize + spacing) * 7 + margin + cellSize * 1.25f + spacing,
                LudoGame.screenHeight * 0.11f - margin, margin, (cellSize + spacing) * 3 + margin * 2, i.b, assets);

        // The new array is already all zero; this loop resets it explicitly before tiles are drawn
        // from it.
        for (byte i = 0; i < rows; i++) {
            for (byte j = 0; j < cols; j++) {
                grid[i][j] = 0;
            }
        }
        for (byte i = 0; i < rows; i++) {
            for (byte j = 0; j < cols; j++) {
                // Every cell was just zeroed, so this test holds for all 144 cells and each one
                // gets a backdrop tile at x = margin + cellSize*j + spacing*(j+1), y = gridTop -
                // cellSize*i - spacing*(i+1).
                if (grid[i][j] >= 0) {
                    ActorFactory.createTintedImage(uiGroup, LudoGame.imagePath + "bb0.png", com.badlogic.gdx.graphics.b.d, margin + cellSize * (j) + spacing * (j + 1), gridTop
                            - cellSize * (i) - spacing * (i + 1), cellSize,
                            cellSize, com.badlogic.gdx.e.a.i.b, assets);
                }
            }
        }
        availableShapes = new ArrayList<Byte>();
        availableShapes.clear();
        // Builds the pool of shape ids that spawnPiece picks from: ids 0 to 97 minus the 54
        // listed, which leaves 44 ids.
        for (byte s = 0; s < 98; s++) {
            if (s != 0 && s != 14 && s != 16 && s != 18 && s != 27 && s != 28
                    && s != 30 && s != 32 && s != 35 && s != 36 && s != 37
                    && s != 40 && s != 41 && s != 43 && s != 45 && s != 47
                    && s != 48 && s != 49 && s != 50 && s != 51 && s != 53
                    && s != 54 && s != 55 && s != 58 && s != 59 && s != 60
                    && s != 61 && s != 62 && s != 63 && s != 64 && s != 65
                    && s != 66 && s != 67 && s != 70 && s != 68 && s != 74
                    && s != 75 && s != 76 && s != 77 && s != 78 && s != 79
                    && s != 80 && s != 81 && s != 82 && s != 83 && s != 85
                    && s != 86 && s != 88 && s != 89 && s != 91 && s != 92
                    && s != 93 && s != 94 && s != 95)
            {
                availableShapes.add(s);
            }
        }
        Collections.shuffle(availableShapes);

        pieces = new ShapePiece[3];
        // Slots are numbered from 1 to 3 because spawnPiece stores into pieces[index - 1].
        for (byte p = 1; p < pieces.length + 1; p++) {
            spawnPiece(p);
        }
        boardGroup.a(new g() {
            // pickedCell is the block cell touched when the drag began; the release handler sets
            // it back to null once the piece goes home, and both later handlers do nothing while
            // it is null.
            BlockCell pickedCell;

            @Override
            public final boolean a(float x, float y, int pointer) {
                if (pointer == 0) {
                    b_2 hit = boardGroup.a(x, y, true);
                    // Only a BlockCell that belongs to a piece starts a drag, and touches anywhere
                    // else on the board are ignored.
                    if (hit != null && hit instanceof BlockCell) {
                        pickedCell = null;
                        pickedCell = (BlockCell) hit;
                        if (pickedCell != null && pickedCell.piece != null) {
                            pickedCell.piece.clear();
                            ShapePiece p = pickedCell.piece;
                            for (byte i = 0; i < p.blocks.size(); i++) {
                                p.group.b(p.blocks.get(i));
                            }
                            dragShape = -1;
                            // The bottom-left layout value is kept because hover and placement
                            // rules relax when it is 0, letting the anchor cell lie over a filled
                            // cell.
                            dragShape = pickedCell.piece.layout[pickedCell.piece.layout.length - 1][0];
                            // The preview copy uses the same texture, slot index and shapeId as
                            // the picked piece, but it lives in piecesGroup and starts marked as
                            // an invalid drop.
                            dragPiece = new ShapePiece(piecesGroup, p.texture, com.badlogic.gdx.graphics.b.c, p.index, p.shapeId, i.b, rows, cols, cellSize, spacing, margin);
                            ShapePiece ghost = dragPiece;
                            for (byte i = 0; i < ghost.blocks.size(); i++) {
                                ghost.blocks.get(i).a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.65f, 0)));
                            }
                            dragPiece.setDropValid(false);
                            // A piece already on the board frees its grid cells here, so canPlace
                            // does not see the piece as blocking its own new position.
                            if (p.placed) {
                                byte row = (byte) (pickedCell.piece.gridRow);
                                byte col = (byte) (pickedCell.piece.gridCol);
                                if (row >= 0 && col >= 0) {
                                    System.out.println(" inside blank " + row + col);
                                    byte rowsUp = 0;
                                    // Same mapping as placePiece: layout rows are walked
                                    // bottom-up, and rowsUp counts how far above the anchor row each
                                    // one lands.
                                    for (byte r = (byte) (pickedCell.piece.layout.length - 1); r >= 0; r--) {
                                        for (byte c = 0; c < pickedCell.piece.layout[r].length; c++) {
                                            if (row - rowsUp >= 0 && col + c < cols && (pickedCell.piece.layout[r][c] > 0)) {
                                                grid[row - rowsUp][col + c] = 0;
                                            }
                                        }
                                        rowsUp++;
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            }

            @Override
            public final void b(float x, float y, int pointer) {
                if (pointer == 0 && pickedCell != null) {
                    if (pickedCell != null && pickedCell.piece != null) {
                        // The piece is shown above the finger, and the hover test also looks two
                        // cell heights above the touch point, so the drop follows what is under
                        // the raised piece.
                        pickedCell.piece.moveTo(x, pickedCell.piece.posY + y + cellSize);
                    }
                    updateHoverCell(x, y + ((cellSize)) * (2));
                    // The anchor must be on the board and either empty or under a blank
                    // bottom-left layout cell before the full footprint is checked.
                    if (hoverRow >= 0 && hoverRow < rows && (hoverCol) >= 0 && (hoverCol) < cols && (grid[hoverRow][hoverCol] == 0 || dragShape == 0 || (grid[hoverRow][hoverCol]) > 0 && dragShape == 0)) {
                        boolean found = canPlace(pickedCell, hoverRow, hoverCol);
                        System.out.println(" touch up  space found value " + found);
                        if (found) {
                            if (!LudoGame.soundEnabled) {
                                LudoGame.soundSlide.a();
                            }
                            placePiece(pickedCell, hoverRow, hoverCol);
                            // A drop scores one addScore count per block of the piece, before any
                            // lines are cleared.
                            addScore((byte) pickedCell.piece.blocks.size());
                            clearCompletedLines();
                            // The used slot is refilled before hasValidMove runs, so the check
                            // sees the tray as the player will see it.
                            spawnPiece(pickedCell.piece.index);
                            boolean hasMove = hasValidMove();
                            // With no fit for any tray piece, input is locked and the overlay is
                            // built in a runnable at the end of an action sequence on boardGroup.
                            if (!hasMove) {
                                System.out.println(" game has been over ");
                                inputLocked = true;
                                boardGroup.e_3 = i.b;
                                boardGroup.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.5f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The null guard builds the overlay only once per screen,
                                        // even if this branch is reached again.
                                        if (gameOverGroup == null) {
                                            gameOverGroup = new com.badlogic.gdx.e.a.e();
                                            stage.a(gameOverGroup);
                                            uiGroup.e_3 = i.b;
                                            boardGroup.e_3 = i.b;
                                            gameOverGroup.e_3 = i.b;
                                            // The overlay group starts one screen width to the
                                            // left; the sequence at the end of this block then
                                            // runs its runnable, which asks for an interstitial.
                                            gameOverGroup.a(-LudoGame.screenWidth, 0);
                                            inputLocked = true;
                                            // The dimmer spans from -W to 2W in the group's own
                                            // space, so while the group is offset by -W it covers
                                            // world x from -2W to W, which includes the whole
                                            // screen.
                                            final com.badlogic.gdx.e.a.b.c dimmer = ActorFactory.createNamedImageWithFlag(gameOverGroup, LudoGame.imagePath + "transparent.png", -LudoGame.screenWidth * 1f, -LudoGame.screenHeight * 1f,
                                                    LudoGame.screenWidth * 3f,
                                                    LudoGame.screenHeight * 3f, false, i.b, null, assets);
                                            ActorFactory.createTintedNamedImageWithFlag(gameOverGroup, LudoGame.imagePath + "bg2.jpg", com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.1f, LudoGame.screenHeight * 0.421f,
                                                    LudoGame.screenWidth * 0.8f, LudoGame.screenWidth * 0.4f, true,
                                                    i.b, null, assets);
                                            ActorFactory.createScaledLabel(gameOverGroup, (" Game   Over ").toUpperCase(), LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.47f,
                                                    LudoGame.screenHeight * 0.63f, LudoGame.screenWidth * 0.05f, i.b);
                                            ActorFactory.createScaledLabel(gameOverGroup, (" Score ").toUpperCase(), LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.3f,
                                                    LudoGame.screenHeight * 0.56f, LudoGame.screenWidth * 0.05f, i.b).a(com.badlogic.gdx.e.a.a.a.b(0.6f, 0));
                                            ActorFactory.createScaledLabel(gameOverGroup, (" best ").toUpperCase(), LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.65f,
                                                    LudoGame.screenHeight * 0.56f, LudoGame.screenWidth * 0.05f, i.b).a(com.badlogic.gdx.e.a.a.a.b(0.6f, 0));
                                            ActorFactory.createScaledLabel(gameOverGroup, "" + score, LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.3f, LudoGame.screenHeight * 0.53f,
                                                    LudoGame.screenWidth * 0.05f, i.b);
                                            ActorFactory.createScaledLabel(gameOverGroup, "" + LudoGame.bestScore, LudoGame.fontTiny, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.65f,
                                                    LudoGame.screenHeight * 0.53f, LudoGame.screenWidth * 0.05f, i.b);
                                            String[] buttons = {"Home", "Replay"};
                                            for (byte i = 0; i < 2; i++) {
                                                // Buttons are 0.25W wide and placed at 0.125W and
                                                // 0.625W, so Home spans 0.125W to 0.375W and Replay
                                                // spans 0.625W to 0.875W.
                                                final b_2 button = ActorFactory.createNamedImageWithFlag(gameOverGroup, LudoGame.imagePath + "playbtn.png",
                                                        LudoGame.screenWidth * (0.25f / 2) + i * (LudoGame.screenWidth * 0.5f), LudoGame.screenHeight * 0.42f, LudoGame.screenWidth * 0.25f,
                                                        LudoGame.screenWidth * 0.12f, true, com.badlogic.gdx.e.a.i.a, buttons[i].toLowerCase(), assets);
                                                button.r = ActorFactory.createLabelledBox(gameOverGroup, buttons[i], LudoGame.fontSmallMedium, com.badlogic.gdx.graphics.b.c, button.h_3 + button.j_2 * 0.4f, button.i_2 + button.k
                                                        * 0.58f, LudoGame.screenWidth * 0.05f, com.badlogic.gdx.e.a.i.b, "");
                                            }
                                            gameOverGroup.a(new g() {
                                                @Override
                                                public final boolean a(float x, float y, int pointer) {
                                                    if (pointer == 0) {
                                                        final b_2 hit = gameOverGroup.a(x, y, true);
                                                        if (hit != null && hit.d_3 != null) {
                                                            gameOverGroup.e_3 = i.b;
                                                            if (!LudoGame.soundEnabled) {
                                                                LudoGame.soundTouch.a();
                                                            }
                                                            com.badlogic.gdx.e.a.b.b imgb = (com.badlogic.gdx.e.a.b.b) hit.r;
                                                            if (imgb != null) {
                                                                imgb.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null)));
                                                            }
                                                            hit.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    dimmer.f_2 = false;
                                                                    // Names come from the lowercase labels, so "replay"
                                                                    // starts a new round and every other name, including
                                                                    // "home", leads to MainMenuScreen.
                                                                    if ("replay".equals(hit.d_3)) {
                                                                        stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, 0.35f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

                                                                            @Override
                                                                            public void run() {

                                                                                inputLocked = false;
                                                                                LudoGame.instance.a(new GameScreen(stage, assets));
                                                                            }
                                                                        }), com.badlogic.gdx.e.a.a.a.b(1, 0.35f)));
                                                                    } else {
                                                                        if (LudoGame.instance.listener != null && "rate".equals(hit.d_3)) {
                                                                            com.badlogic.gdx.g.f.a(LudoGame.instance.listener.getRateUrl());
                                                                        }
                                                                        stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, 0.35f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                inputLocked = false;
                                                                                LudoGame.instance.a(new MainMenuScreen(stage, assets));
                                                                            }
                                                                        }), com.badlogic.gdx.e.a.a.a.b(1, 0.35f)));
                                                                    }
                                                                }
                                                            })));
                                                        }
                                                    }
                                                    return false;
                                                }
                                            });
                                            gameOverGroup.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0, 0, 0.5f, com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dimmer.f_2 = true;
                                                    gameOverGroup.e_3 = i.c;
                                                    if (LudoGame.instance.listener != null) {
                                                        LudoGame.instance.listener.showInterstitial();
                                                    }
                                                }
                                            })));
                                        }
                                    }
                                })));
                            }
                        } else {
                            System.out.println(" inside else ");
                            if (pickedCell != null && pickedCell.piece != null) {
                                // A drop that does not fit sends the piece back to homeX and homeY
                                // and marks it as not placed, and the grid cells it freed on
                                // pick-up stay free.
                                pickedCell.piece.moveTo(pickedCell.piece.homeX, pickedCell.piece.homeY);
                                pickedCell.piece.placed = false;
                                pickedCell = null;
                            }
                        }
                    } else {
                        System.out.println(" outside else ");
                        if (pickedCell != null && pickedCell.piece != null) {
                            // A piece with rowCount 2 goes home half a cell pitch higher than its
                            // home position.
                            pickedCell.piece.moveTo(pickedCell.piece.homeX, pickedCell.piece.homeY + (pickedCell.piece.rowCount == 2 ? (cellSize + spacing) / 2 : 0));
                            pickedCell.piece.placed = false;
                            pickedCell = null;
                        }
                    }
                    // The preview copy is dropped after every release that passes the first check,
                    // whether or not the piece was placed.
                    if (dragPiece != null) {
                        dragPiece.clear();
                        dragPiece = null;
                    }
                }
            }

            @Override
            public final void c(float x, float y, int pointer) {
                if (pointer == 0 && pickedCell != null && pickedCell.piece != null) {
                    // Moves are ignored outside x from -cellSize to the screen width and outside y
                    // from 0 to screenHeight minus the piece's posY.
                    if (x > 0 - cellSize && x < LudoGame.screenWidth && y > 0 && y < LudoGame.screenHeight - pickedCell.piece.posY) {
                        pickedCell.piece.moveTo(x, pickedCell.piece.posY + y + cellSize);
                        updateHoverCell(x, y + ((cellSize)) * (2));
                        if (hoverRow >= 0 && hoverRow < rows && (hoverCol) >= 0 && (hoverCol) < cols && (grid[hoverRow][hoverCol] == 0 || dragShape == 0 || (grid[hoverRow][hoverCol]) > 0 && dragShape == 0)) {
                            boolean found = canPlace(pickedCell, hoverRow, hoverCol);
                            if (found) {
                                ShapePiece ghost = dragPiece;
                                // The preview is snapped with the same X and Y formula that
                                // placePiece uses, so it shows exactly where the blocks would
                                // land.
                                final float X = (margin + (cellSize) * (0 + hoverCol) + (spacing) * (0 + hoverCol + 1));
                                final float Y = (gridTop - cellSize * (hoverRow - (ghost.layout.length - 1)) - spacing
                                        * (hoverRow - (ghost.layout.length - 1) + 1));
                                ghost.moveTo(X, Y);
                                dragPiece.setDropValid(true);
                            } else {
                                dragPiece.setDropValid(false);
                            }
                        } else {
                            dragPiece.setDropValid(false);
                        }
                    }
                }
            }
        });
        // Wraps this screen and stage into one k object and hands it over last, once every group
        // and handler exists; a(int) on this class handles key codes.
        com.badlogic.gdx.g.d.a(new com.badlogic.gdx.k(this, stage));
        com.badlogic.gdx.g.d.c();
    }

    /**
     * index is the 1-based tray slot. The shape is drawn with replacement from availableShapes, so
     * repeats are possible, while textures are drawn without replacement.
     */
    public final void spawnPiece(byte index) {
        shape = availableShapes.get(LudoGame.random.nextInt(availableShapes.size()));

        System.out.println((availableShapes.size()) + " gen shape is " + shape);
        // Once all six textures have been used, the pool is refilled and shuffled, so within each
        // run of six spawns no texture repeats.
        if (availableDigits.size() == 0) {
            for (byte i = 0; i < digitRegions.length; i++) {
                availableDigits.add(digitRegions[i]);
            }
            Collections.shuffle(availableDigits);
        }
        k randomRegion = availableDigits.get(LudoGame.random.nextInt(availableDigits.size()));
        availableDigits.remove(randomRegion);
        // The new piece replaces whatever occupied the slot; build() is called on it at once.
        pieces[index - 1] = new ShapePiece(boardGroup, randomRegion, com.badlogic.gdx.graphics.b.c, index, shape, i.a, rows, cols, cellSize, spacing, margin);
        pieces[index - 1].build();
    }

    /**
     * Finds the column and row whose cell rectangle strictly contains the point and leaves -1 for
     * any point that falls in a gap. With cellSize 38.12 and spacing 1, column 0 spans x from 5.8
     * to 43.92, so x = 44.5 falls in the gap before column 1 and gives -1.
     */
    public final void updateHoverCell(float x, float y) {
        hoverRow = -1;
        hoverCol = -1;
        for (byte i = 0; i < rows && hoverCol < 0; i++) {
            for (byte j = 0; j < cols; j++) {
                if (x > margin + (cellSize) * (j) + (spacing) * (j + 1) && x < margin + (cellSize) * (j) + ((spacing) * (j + 1) + cellSize)) {
                    hoverCol = j;
                    break;
                } else {
                    hoverCol = -1;
                }
            }
        }
        // Row i's lower edge is gridTop - cellSize*i - spacing*(i+1) and its upper edge is
        // cellSize above that, so larger y values map to smaller row indexes.
        for (byte i = 0; i < rows && hoverRow < 0; i++) {
            for (byte j = 0; j < cols; j++) {
                if (y > gridTop - cellSize * (i) - spacing * (i + 1) && y < (gridTop - cellSize * (i) - spacing * (i + 1) + cellSize)) {
                    hoverRow = i;
                    break;
                } else {
                    hoverRow = -1;
                }
            }
        }
        // A cell is kept only if it is empty or dragShape is 0; otherwise both values go back to
        // -1 so the callers skip the footprint check.
        if (!((hoverRow >= 0 && hoverCol >= 0) && (grid[hoverRow][hoverCol] == 0 || dragShape == 0 || (grid[hoverRow][hoverCol]) > 0 && dragShape == 0))) {
            if (!(hoverRow == -1 && hoverCol >= 0 && dragShape == 0)) {
                hoverRow = hoverCol = -1;
            }
        }
    }

    @Override
    public boolean a(int keycode) {
        // 4 is the back key, 131 is escape
        if ((keycode == 4 || keycode == 131) && !inputLocked) {
            // The lock stops a second key press from queueing another transition before the first
            // finishes; the runnable clears it once the new screen is set.
            inputLocked = true;
            stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0, 0.35f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {

                @Override
                public void run() {

                    inputLocked = false;
                    LudoGame.instance.a(new MainMenuScreen(stage, assets));
                }
            }), com.badlogic.gdx.e.a.a.a.b(1, 0.35f)));
        }
        return false;
    }

    /**
     * The anchor (row, col) is where the bottom-left layout cell lands. Layout rows are walked
     * bottom-up, each row one grid row higher than the last. Every layout cell, even a blank one,
     * must fall inside the board, and a filled one needs an empty grid cell. For example, layout
     * {{1,1},{1,0}} at column 11 fails because its blank cell would sit at column 12.
     */
    public boolean canPlace(BlockCell parentCell, byte row, byte col) {
        if (grid[row][col] == 0 || dragShape == 0 || (grid[row][col]) > 0 && dragShape == 0) {
            byte[][] layout = parentCell.piece.layout;
            byte rowsUp = 0;
            for (byte r = (byte) (layout.length - 1); r >= 0; r--) {
                for (byte c = 0; c < layout[r].length; c++) {
                    if (!(row - rowsUp >= 0 && col + c < cols && (layout[r][c] > 0 && grid[row - rowsUp][col + c] == 0 || layout[r][c] == 0))) {
                        System.out.println(" no space found at " + (row - rowsUp) + " " + (c + col));
                        return false;
                    }
                }
                rowsUp++;
            }
        }
        System.out.println(" found space at " + row + col);
        return true;
    }

    @Override
    public final void a_(int width, int height) {
        stage.b.a(width, height, false);
        // These two fixed values are written into fields nested in stage.b before a() is called on
        // that object, and they are reapplied on every resize.
        stage.b.a.a.a = 240;
        stage.b.a.a.b = 400;
        stage.b.a.a();
    }

    @Override
    public final void b() {
        com.badlogic.gdx.g.g.glClearColor(0, 0, 0, 1);
        com.badlogic.gdx.g.g.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);
        // While paused, b() is skipped on both stages but a() still runs on each, with uiStage
        // handled before stage every time.
        if (!paused) {
            LudoGame.uiStage.b();
            stage.b();
        }
        LudoGame.uiStage.a();
        stage.a();
    }

    /**
     * Places the piece with its bottom layout row on row, so its top row is at row -
     * (layout.length - 1). For a 2-row layout at row 5, col 3, the top row goes to grid row 4 and
     * the bottom one to row 5, and X and Y are the screen position of the top-left block.
     */
    public final void placePiece(BlockCell parentCell, byte row, byte col) {
        parentCell.piece.gridRow = (row);
        parentCell.piece.gridCol = (col);
        parentCell.piece.placed = true;
        ShapePiece piece = parentCell.piece;
        final float X = (margin + (cellSize) * (col) + (spacing) * (col + 1));
        final float Y = (gridTop - cellSize * (row - (piece.layout.length - 1)) - spacing
                * (row - (piece.layout.length - 1) + 1));
        System.out.println(" setting 1010 pos from " + row + col);
        // blockIndex matches piece.blocks to the filled layout cells in reading order, top row
        // first and left to right, so blocks and layout must list filled cells in the same order.
        piece.blockIndex = 0;
        byte startRow = (byte) (row - (piece.layout.length - 1));
        for (byte r = 0; r < piece.layout.length; r++) {
            for (byte c = 0; c < piece.layout[r].length; c++) {
                if (piece.layout[r][c] > 0) {
                    final BlockCell cell = piece.blocks.get(piece.blockIndex);
                    cell.row = (byte) (startRow + r);
                    cell.col = (byte) (col + c);
                    cell.a(X + c * piece.blockSize + piece.blockGap * c, Y - r * piece.blockSize - r * piece.blockGap);
                    piece.blockIndex++;
                }
            }
        }
        piece.setTouchable(i.b);
        // Writes shapeId into every grid cell the piece covers, with the same bottom-up mapping as
        // canPlace. Cells outside the board are skipped, and a cell already filled keeps its
        // value.
        byte rowsUp = 0;
        for (byte r = (byte) (piece.layout.length - 1); r >= 0; r--) {
            for (byte c = 0; c < piece.layout[r].length; c++) {
                if (row - rowsUp >= 0 && col + c < cols && (piece.layout[r][c] > 0)) {
                    if (grid[row - rowsUp][col + c] == 0) {
                        grid[row - rowsUp][col + c] = piece.shapeId;
                    }
                }
            }
            rowsUp++;
        }
    }

    /**
     * Each run of the inner runnable adds 10 points, and count is passed along with the step that
     * runs it. The label is padded to four digits, so 50 becomes "0050", and the best label
     * updates whenever the score passes LudoGame.bestScore.
     */
    public final void addScore(byte count) {
        scoreLabel.a(com.badlogic.gdx.e.a.a.a.a(count, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.01f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
            @Override
            public void run() {

                score = score + 10;
                scoreLabel.a((score < 10 ? "000" : score < 100 ? "00" : score < 1000 ? "0" : "") + score);
                if (score > LudoGame.bestScore) {
                    LudoGame.bestScore = score;
                    bestLabel.a((LudoGame.bestScore < 10 ? "000" : LudoGame.bestScore < 100 ? "00" : LudoGame.bestScore < 1000 ? "0" : "") + LudoGame.bestScore);
                }
            }
        }))));
    }

    /**
     * Collects the cells of every full row and every full column, without duplicates, then empties
     * them in the grid and starts their clearing actions. A full row 3 together with a full column
     * 5 gives 12 + 12 - 1 = 23 cells, because the crossing cell is listed only once.
     */
    public final void clearCompletedLines() {
        cellsToClear.clear();
        for (byte r = 0; r < rows; r++) {
            byte count = 0;
            for (byte c = 0; c < cols; c++) {
                if ((grid[r][c]) > 0) {
                    count++;
                }
            }
            // A row is full when all 12 of its cells are nonzero, and rows serves as the width
            // here because the board is square.
            if (count == rows) {
                for (byte c = 0; c < cols; c++) {
                    BlockCell cell = findCell(r, c);
                    if (cell != null && !cellsToClear.contains(cell)) {
                        cellsToClear.add(cell);
                    }
                }
            }
        }
        for (byte r = 0; r < rows; r++) {
            byte count = 0;
            for (byte c = 0; c < cols; c++) {
                // Swapping the indexes turns the loop variable r into a column number, so this
                // pass counts cells down each column.
                if ((grid[c][r]) > 0) {
                    count++;
                }
            }
            if (count == rows) {
                for (byte c = 0; c < cols; c++) {
                    BlockCell cell = findCell(c, r);
                    if (cell != null && !cellsToClear.contains(cell)) {
                        cellsToClear.add(cell);
                    }
                }
            }
        }
        if (cellsToClear.size() > 0) {
            if (!LudoGame.soundEnabled) {
                LudoGame.soundFinal.a();
            }
            // The cleared cells are scored as one more addScore count, on top of the placement
            // score already given for the drop.
            addScore((byte) (cellsToClear.size()));
            for (int i = 0; i < cellsToClear.size(); i++) {
                BlockCell cell = cellsToClear.get(i);
                // The grid cell is freed immediately, while the block's 0.4-second actions are
                // still playing, so hasValidMove and later drops already treat it as empty.
                grid[cell.row][cell.col] = 0;
                com.badlogic.gdx.e.a.a.b fadeOut = com.badlogic.gdx.e.a.a.a.b(0, 0.4f);
                com.badlogic.gdx.e.a.a.j rotateTo = com.badlogic.gdx.e.a.a.a.a(360, 0.4f, com.badlogic.gdx.math.d.K);
                com.badlogic.gdx.e.a.a.m shrink = com.badlogic.gdx.e.a.a.a.b(0, 0, 0.4f, com.badlogic.gdx.math.d.E);
                f spin = com.badlogic.gdx.e.a.a.a.a(f.class);
                spin.a(fadeOut);
                spin.a(rotateTo);
                spin.a(shrink);
                cell.a(com.badlogic.gdx.e.a.a.a.a(spin, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.h.class)));
            }
        }
    }

    /**
     * Returns true as soon as any tray piece fits with its bottom-left layout cell on an empty
     * cell, or on any cell when that layout cell is blank, as a drop allows. Null tray slots are
     * skipped.
     */
    public final boolean hasValidMove() {
        byte r;
        byte c;
        boolean isValid = false;
        // The loop checks the slots in order; the first piece that fits anywhere ends the search,
        // so the other pieces are not checked.
        for (byte i = 0; i < pieces.length; i++) {
            ShapePiece piece = pieces[i];
            if (piece != null) {
                for (r = 0; r < rows; r++) {
                    for (c = 0; c < cols; c++) {
                        // Filled cells are tried as anchors only under a blank bottom-left cell.
                        if (grid[r][c] == 0 || piece.layout[piece.layout.length - 1][0] == 0) {
                            isValid = true;
                            byte[][] layout = piece.layout;
                            byte rowsUp = 0;
                            for (byte rt = (byte) (layout.length - 1); rt >= 0; rt--) {
                                for (byte ct = 0; ct < layout[rt].length; ct++) {
                                    // This is the same footprint test canPlace makes: blank layout
                                    // cells must still lie on the board, and filled ones need
                                    // empty cells.
                                    if (!(r - rowsUp >= 0 && c + ct < cols && (layout[rt][ct] > 0 && grid[r - rowsUp][c + ct] == 0 || layout[rt][ct] == 0))) {
                                        isValid = false;
                                        break;
                                    }
                                }
                                rowsUp++;
                                if (!isValid) {
                                    break;
                                }
                            }
                            if (isValid) {
                                System.out.println(" space found for shape at index  at pos " + r + c);
                                return true;
                            }
                        }
                    }
                }
            } else {
                System.out.println(" parent is null at " + i);
            }
        }
        System.out.println(" no space found so game is over ");
        return false;
    }

    @Override
    public void c() {
        // Sets the flag that b() reads to stop calling b() on both stages; d() clears it.
        paused = true;
    }

    @Override
    public void d() {
        paused = false;
    }

    @Override
    public final void e() {
        inputLocked = false;
        if (uiGroup != null) {
            uiGroup.e();
            uiGroup.a();
        }
        if (gameOverGroup != null) {
            gameOverGroup.e();
            gameOverGroup.a();
        }
        if (boardGroup != null) {

            boardGroup.e();
            boardGroup.a();
        }
        if (piecesGroup != null) {

            piecesGroup.e();
            piecesGroup.a();
        }
        if (backgroundGroup != null) {

            backgroundGroup.e();
            backgroundGroup.a();
            backgroundGroup = null;
        }
    }
}
