/*
 * Runs one match on the shared stage. a() builds the board, the tokens, the dice and the label,
 * then calls startTurn. Each turn then runs roll, step, land and endMove. step moves a token one
 * square per action and calls itself again, and land applies a jump. endMove either ends the match
 * through showResult or advances turn and loops back to startTurn. busy blocks a second roll
 * during a move, over stops rolls after a win, and leaving keeps the exit from being queued twice.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.p;
import com.config.LudoGame;

import java.util.Random;

/**
 * Snakes and ladders for LudoGame.playerTurn seats. Seats below LudoGame.musicUnlocked roll by a
 * tap on the dice, the others roll on their own after a delay. Each seat's token shows its face
 * LudoGame.playerNames[seat] + ".png". Seat 0 starts; the first token on 100 wins.
 */
public final class SetupScreen extends com.badlogic.gdx.j implements p {
    /**
     * Static, so every match draws from the same generator.
     */
    public static Random random = new Random();
    /**
     * A token ending its move on jumpFrom[i] goes on to jumpTo[i]: ladders climb, snakes slide.
     * No target is itself a jump square.
     */
    public static final int[] jumpFrom = {4, 9, 21, 28, 51, 71, 80, 17, 54, 62, 64, 87, 93, 95, 98};
    /**
     * Paired with jumpFrom by index, so both arrays must keep the same length. Entries 0 to 6
     * climb (4 to 14) and entries 7 to 14 drop (17 to 7). Entry 6 leads from 80 straight to 100,
     * which endMove counts as a win.
     */
    public static final int[] jumpTo = {14, 31, 42, 84, 67, 91, 100, 7, 34, 19, 60, 24, 73, 75, 79};

    /**
     * Square of each seat, 0 before its first move and 1..100 on the board.
     */
    public int[] squares;
    /**
     * The seat whose turn it is, from 0 to playerTurn - 1.
     */
    public int turn;
    /**
     * Set by roll, then read inside roll's delayed action to choose the face and the target
     * square.
     */
    public int diceValue;
    /**
     * -1 until endMove records the seat that reached 100. showResult indexes playerNames with it,
     * so it must be set first.
     */
    public int winner = -1;
    public boolean over;
    /**
     * True from roll until the next startTurn, so dice taps during a move are ignored.
     */
    boolean busy;
    /**
     * Set once by leave. Both the home button and the back key test it, so the fade is queued only
     * once.
     */
    boolean leaving;
    /**
     * While this is true, b() skips the stages' b() calls but still makes their a() calls.
     */
    boolean paused;

    public com.badlogic.gdx.e.a.h stage;
    public com.badlogic.gdx.a.e assets;
    com.badlogic.gdx.e.a.e boardGroup;
    /**
     * Null until showResult builds the result overlay, and null again after e().
     */
    com.badlogic.gdx.e.a.e endGroup;
    /**
     * Attached to LudoGame.uiStage rather than stage.
     */
    private com.badlogic.gdx.e.a.e backdropGroup;
    com.badlogic.gdx.e.a.b.c dice;
    /**
     * One per seat. The index matches squares and playerNames.
     */
    com.badlogic.gdx.e.a.b.c[] tokens;
    com.badlogic.gdx.e.a.b.d turnLabel;

    /**
     * The 10x10 board fills 97.5% of the width: on 480x800 a square is 46.8 wide, the board spans
     * x 6..474 and y 166..634, and the dice sits at (193.2, 32) with size 93.6.
     */
    float cellSize = LudoGame.screenWidth * 0.975f / 10;
    float margin = LudoGame.screenWidth * 0.0125f;
    /**
     * Centres the square board vertically: (800 - 480) / 2 + 6 = 166 on a 480x800 screen. These
     * initialisers read LudoGame.screenWidth and screenHeight when the object is built, so both
     * must already be set.
     */
    float boardBottom = (LudoGame.screenHeight - LudoGame.screenWidth) / 2f + margin;

    /**
     * Only creates and attaches the two groups. squares, tokens, dice and turnLabel stay null
     * until a() runs.
     */
    public SetupScreen(com.badlogic.gdx.e.a.h stage, com.badlogic.gdx.a.e assets) {
        this.stage = stage;
        this.assets = assets;
        boardGroup = new com.badlogic.gdx.e.a.e();
        this.stage.a(boardGroup);
        backdropGroup = new com.badlogic.gdx.e.a.e();
        LudoGame.uiStage.a(backdropGroup);
    }

    /**
     * Squares run left to right on rows 0, 2, ... and right to left on rows 1, 3, ..., from the
     * bottom row up. Square 0 is the start row under the board. Each seat keeps its own quarter of
     * a square.
     */
    float squareX(int square, int seat) {
        // The start row spaces the seats 0.6 squares apart: 6, 34.08, 62.16 and 90.24 on a
        // 480-wide screen.
        if (square == 0) return margin + seat * cellSize * 0.6f;
        // Example: square 15 is on row 1, which is odd, so col = 9 - 4 = 5. Square 5 is on row 0,
        // at col 4.
        int row = (square - 1) / 10;
        int col = row % 2 == 0 ? (square - 1) % 10 : 9 - (square - 1) % 10;
        // Seats 0 and 2 sit 2.5% into the square and seats 1 and 3 sit 47.5% in. With a cellSize
        // of 46.8, seat 1 on square 1 is at x = 6 + 22.23 = 28.23.
        return margin + col * cellSize + cellSize * (0.025f + (seat % 2) * 0.45f);
    }

    float squareY(int square, int seat) {
        // The start row sits 0.6 squares below the board: 166 - 28.08 = 137.92 on 480x800.
        if (square == 0) return boardBottom - cellSize * 0.6f;
        // Integer division gives the row. Seats 0 and 1 take the lower half of a square and seats
        // 2 and 3 the upper half. Square 100 is on row 9: 166 + 421.2 = 587.2 before the seat
        // offset.
        return boardBottom + (square - 1) / 10 * cellSize + cellSize * (0.025f + (seat / 2) * 0.45f);
    }

    /**
     * Example: with a musicUnlocked of 2, seats 0 and 1 are users and seats 2 and 3 are computers.
     */
    static boolean isUser(int seat) {
        return seat < LudoGame.musicUnlocked;
    }

    static String seatName(int seat) {
        // Computers are numbered from 1, after the users. With a musicUnlocked of 2, seat 2 is
        // named "Cpu 1".
        return isUser(seat) ? "User " + (seat + 1) : "Cpu " + (seat - LudoGame.musicUnlocked + 1);
    }

    /**
     * Builds the match from playerTurn and playerNames, so playerNames must hold at least
     * playerTurn entries.
     */
    @Override
    public final void a() {
        if (LudoGame.instance.listener != null) {
            // The launcher is told before anything is built. The call is skipped when no listener
            // is set.
            LudoGame.instance.listener.onGameScreenShown();
        }
        ActorFactory.createImageWithFlag(backdropGroup, LudoGame.assetDir + "bg2.jpg", 0, 0, LudoGame.screenWidth, LudoGame.screenHeight, true, com.badlogic.gdx.e.a.i.b, assets);
        ActorFactory.createNamedImageWithFlag(boardGroup, LudoGame.assetDir + "snakeboard.png", margin, boardBottom, cellSize * 10, cellSize * 10,
                true, com.badlogic.gdx.e.a.i.b, "board", assets);
        // A new array starts every seat on square 0, the start row.
        squares = new int[LudoGame.playerTurn];
        tokens = new com.badlogic.gdx.e.a.b.c[LudoGame.playerTurn];
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = ActorFactory.createNamedImageWithFlag(boardGroup, LudoGame.assetDir + LudoGame.playerNames[i] + ".png", squareX(0, i), squareY(0, i),
                    cellSize * 0.5f, cellSize * 0.5f, true, com.badlogic.gdx.e.a.i.b, "token" + i, assets);
        }
        dice = ActorFactory.createNamedImageWithFlag(boardGroup, LudoGame.assetDir + "1.png", LudoGame.screenWidth * 0.5f - cellSize, LudoGame.screenHeight * 0.04f,
                cellSize * 2, cellSize * 2, true, com.badlogic.gdx.e.a.i.a, "dice", assets);
        turnLabel = ActorFactory.createLabel(boardGroup, "", LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth * 0.46f, LudoGame.screenHeight * 0.86f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
        turnLabel.d_3 = "turn";

        // Only a tap on the dice during a tap-driven seat's turn rolls.
        boardGroup.a(new com.badlogic.gdx.e.a.g() {
            @Override
            public final boolean a(float x, float y, int pointer) {
                // Other pointers are ignored. The method returns false either way.
                if (pointer != 0) return false;
                b_2 hit = boardGroup.a(x, y, true);
                // These tests reject a roll while a move is running, any roll after the win, and
                // taps on a computer's turn, whose roll startTurn schedules.
                if (hit != null && "dice".equals(hit.d_3) && !busy && !over && isUser(turn)) {
                    roll();
                }
                return false;
            }
        });

        com.badlogic.gdx.g.d.a(new com.badlogic.gdx.k(this, stage));
        com.badlogic.gdx.g.d.c();
        // Called last because it reads dice, turnLabel and turn, which must already exist.
        startTurn();
    }

    /**
     * A tap-driven seat waits for a dice tap; any other seat rolls after 0.6 s.
     */
    final void startTurn() {
        // Clearing busy here ends the previous move's lock.
        busy = false;
        turnLabel.a(seatName(turn).toUpperCase());
        // The dice gets b.c on a user's turn and b.e on a computer's, the same pair the setup
        // buttons use for their two sets.
        dice.a(isUser(turn) ? com.badlogic.gdx.graphics.b.c : com.badlogic.gdx.graphics.b.e);
        if (!isUser(turn)) {
            // The delayed roll checks neither busy nor over. over is never true here, because
            // endMove calls showResult instead of nextTurn.
            dice.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.6f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                @Override
                public final void run() {
                    roll();
                }
            })));
        }
    }

    /**
     * Rolls 1..6 from random, shows the face, then moves the current token. A roll that would pass
     * 100 leaves the token where it is.
     */
    final void roll() {
        // busy is set before any delay, so a second tap during the pulse is rejected.
        busy = true;
        if (!LudoGame.soundEnabled) LudoGame.soundDice.a();
        // nextInt(6) returns 0 to 5, so diceValue is 1 to 6.
        diceValue = random.nextInt(6) + 1;
        // The face change and the move wait until the 1.15 pulse and its return, 0.2 s in all,
        // have finished.
        dice.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.15f, 1.15f, 0.1f, null), com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.1f, null),
                com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                    @Override
                    public final void run() {
                        String face = LudoGame.assetDir + diceValue + ".png";
                        // The image is replaced only when assets.b(face, m.class) is true.
                        // Otherwise the previous face stays.
                        if (assets.b(face, m.class)) {
                            dice.a(new com.badlogic.gdx.e.a.c.g(new com.badlogic.gdx.graphics.g2d.k(ActorFactory.loadTexture(face, assets))));
                        }
                        // A seat must land exactly on 100. From 97, a 4 gives 101, so the token
                        // stays and the turn passes after 0.3 s, while a 3 wins.
                        if (squares[turn] + diceValue > 100) {
                            dice.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.3f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                @Override
                                public final void run() {
                                    nextTurn();
                                }
                            })));
                        } else {
                            // step receives the final square and walks there one square at a time.
                            step(turn, squares[turn] + diceValue);
                        }
                    }
                })));
    }

    /**
     * Moves the seat's token one square, then calls itself until it stands on target.
     */
    final void step(final int seat, final int target) {
        // Once the token stands on target, land decides between a jump and the end of the move.
        if (squares[seat] == target) {
            land(seat);
            return;
        }
        // squares[seat] is only updated in the action's callback, so it always holds the last
        // square the token fully reached.
        final int next = squares[seat] + 1;
        // Each hop takes 0.15 s, so a 6 takes 0.9 s before land runs.
        tokens[seat].a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(squareX(next, seat), squareY(next, seat), 0.15f, null),
                com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                    @Override
                    public final void run() {
                        squares[seat] = next;
                        step(seat, target);
                    }
                })));
    }

    /**
     * A ladder's foot climbs to its top, a snake's head slides to its tail; then 100 wins or the
     * turn passes.
     */
    final void land(final int seat) {
        // At most one entry can match, because jumpFrom has no repeats. return stops the scan once
        // the jump is queued.
        for (int i = 0; i < jumpFrom.length; i++) {
            if (jumpFrom[i] == squares[seat]) {
                final int to = jumpTo[i];
                if (!LudoGame.soundEnabled) (to > squares[seat] ? LudoGame.soundRight : LudoGame.soundCut).a();
                // The jump is a single 0.4 s action straight to the target. Its callback calls
                // endMove directly, so the landing square is not checked for another jump.
                tokens[seat].a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(squareX(to, seat), squareY(to, seat), 0.4f, null),
                        com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                            @Override
                            public final void run() {
                                squares[seat] = to;
                                endMove(seat);
                            }
                        })));
                return;
            }
        }
        // No jump applies, so the move ends on the square that was reached.
        endMove(seat);
    }

    final void endMove(int seat) {
        // Only exactly 100 wins. Both the walk and the ladder from 80 can reach it.
        if (squares[seat] == 100) {
            over = true;
            winner = seat;
            showResult();
        } else {
            nextTurn();
        }
    }

    final void nextTurn() {
        // Seats cycle in order. With 3 seats, turn 2 wraps to 0. A turn passed after an overshoot
        // takes the same path.
        turn = (turn + 1) % LudoGame.playerTurn;
        startTurn();
    }

    /**
     * Slides the result overlay down from the top, naming the winner and counting the match, and a
     * user's win.
     */
    final void showResult() {
        // Once the overlay exists, further calls do nothing, so the counters below go up once per
        // match.
        if (endGroup != null) return;
        if (!LudoGame.soundEnabled) LudoGame.soundClear.a();
        boardGroup.e_3 = com.badlogic.gdx.e.a.i.b;
        // Both counters live on LudoGame, so they keep adding up across matches. A computer's win
        // adds only to battleSnakeCount.
        LudoGame.battleSnakeCount++;
        if (isUser(winner)) LudoGame.snakeWinCount++;

        endGroup = new com.badlogic.gdx.e.a.e();
        endGroup.b(LudoGame.screenWidth, LudoGame.screenHeight);
        // The group starts at (0, screenHeight). The 0.5 s action queued at the end takes it to
        // (0, 0).
        endGroup.a(0, LudoGame.screenHeight);
        stage.a(endGroup);
        // This image spans three screens in each direction from (-w, -h). Its f_2 stays false
        // until the slide ends.
        final com.badlogic.gdx.e.a.b.c transparent = ActorFactory.createImageWithFlag(endGroup, LudoGame.assetDir + "transparent.png", -LudoGame.screenWidth, -LudoGame.screenHeight,
                LudoGame.screenWidth * 3f, LudoGame.screenHeight * 3f, false, com.badlogic.gdx.e.a.i.b, assets);
        ActorFactory.createImageWithFlag(endGroup, LudoGame.assetDir + "bg2.jpg", LudoGame.screenWidth * 0.1f, LudoGame.screenHeight * 0.325f,
                LudoGame.screenWidth * 0.8f, LudoGame.screenWidth * 0.64f, true, com.badlogic.gdx.e.a.i.b, assets);
        ActorFactory.createImageWithFlag(endGroup, LudoGame.assetDir + LudoGame.playerNames[winner] + ".png", LudoGame.screenWidth * 0.42f, LudoGame.screenHeight * 0.6f,
                LudoGame.screenWidth * 0.16f, LudoGame.screenWidth * 0.16f, true, com.badlogic.gdx.e.a.i.b, assets);
        ActorFactory.createLabel(endGroup, seatName(winner) + " Won", LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth * 0.475f, LudoGame.screenHeight * 0.55f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b).d_3 = "result";
        ActorFactory.createLabel(endGroup, "Total Battle", LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth * 0.36f, LudoGame.screenHeight * 0.475f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
        ActorFactory.createLabel(endGroup, "" + LudoGame.battleSnakeCount, LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth * 0.7f, LudoGame.screenHeight * 0.475f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
        // The figure beside this label is snakeWinCount, which counts only wins by user seats.
        ActorFactory.createLabel(endGroup, "You Won", LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth * 0.32f, LudoGame.screenHeight * 0.41f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
        ActorFactory.createLabel(endGroup, "" + LudoGame.snakeWinCount, LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth * 0.7f, LudoGame.screenHeight * 0.41f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
        ActorFactory.createNamedImageWithFlag(endGroup, LudoGame.assetDir + "home.png", LudoGame.screenWidth * 0.4f, LudoGame.screenHeight * 0.335f,
                LudoGame.screenWidth * 0.2f, LudoGame.screenWidth * 0.1f, true, com.badlogic.gdx.e.a.i.a, "home", assets);

        endGroup.a(new com.badlogic.gdx.e.a.g() {
            @Override
            public final boolean a(float x, float y, int pointer) {
                if (pointer != 0) return false;
                b_2 hit = endGroup.a(x, y, true);
                // leaving stops a second home tap during the 0.35 s fade from queuing another
                // screen switch.
                if (hit != null && "home".equals(hit.d_3) && !leaving) {
                    if (!LudoGame.soundEnabled) LudoGame.soundTouch.a();
                    if (LudoGame.instance.listener != null) {
                        LudoGame.instance.listener.showInterstitial();
                    }
                    leave();
                }
                return false;
            }
        });
        endGroup.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0, 0, 0.5f, com.badlogic.gdx.math.d.E), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
            @Override
            public final void run() {
                transparent.f_2 = true;
            }
        })));
    }

    /**
     * Fades the stage out, shows the menu, and fades back in.
     */
    final void leave() {
        // Set before the action is queued, so the back key and the home button both see it at
        // once.
        leaving = true;
        // MainMenuScreen is built 0.35 s after this call, between the two steps, and receives the
        // same stage and assets.
        stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0f, 0.35f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
            @Override
            public final void run() {
                LudoGame.instance.a(new MainMenuScreen(stage, assets));
            }
        }), com.badlogic.gdx.e.a.a.a.b(1f, 0.35f)));
    }

    @Override
    public final boolean a(int keycode) {
        // back key or escape key
        if ((keycode == 4 || keycode == 131) && !leaving) {
            leave();
        }
        return false;
    }

    @Override
    public final void a_(int width, int height) {
        // Only stage is resized here; uiStage is left as it is.
        stage.b.a(width, height, false);
        // The fixed values 240 and 400 are written after the resize and replace what it set;
        // stage.b.a.a() is called after them.
        stage.b.a.a.a = 240;
        stage.b.a.a.b = 400;
        stage.b.a.a();
    }

    @Override
    public final void b() {
        com.badlogic.gdx.g.g.glClearColor(0, 0, 0, 1);
        com.badlogic.gdx.g.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Whether paused or not, uiStage is handled before stage, and both a() calls always run.
        if (!paused) {
            LudoGame.uiStage.b();
            stage.b();
        }
        LudoGame.uiStage.a();
        stage.a();
    }

    @Override
    public final void c() {
        // Set by c() and cleared by d(). Only b() reads it.
        paused = true;
    }

    @Override
    public final void d() {
        paused = false;
    }

    @Override
    public final void e() {
        // boardGroup is detached but its field is kept. endGroup and backdropGroup are nulled, so
        // a second e() skips them.
        if (boardGroup != null) {
            boardGroup.e();
            boardGroup.a();
        }
        if (endGroup != null) {
            endGroup.e();
            endGroup.a();
            endGroup = null;
        }
        if (backdropGroup != null) {
            backdropGroup.e();
            backdropGroup.a();
            backdropGroup = null;
        }
    }
}
