/*
 * Holds one player's four pieces and the board path they follow, and drives their movement. The
 * constructor copies one of four shared LudoGame paths, chosen by side, and places the pieces in a
 * 2x2 yard. animateForward moves a piece one square per call through chained Runnables. When the
 * count runs out it calls checkEnemy, which may call spreadStack and animateBackward to send a hit
 * piece home. Otherwise it handles arrival home, or calls spreadStack and reorderOverlaps, before
 * GameScreen.instance.nextTurn. Every lane is read through the static GameScreen.players array,
 * and the three scratch lists are reused across calls and cleared at the start of each.
 */
package com.game;

import com.config.LudoGame;
import java.util.ArrayList;

public final class Lane {
    /**
     * Pieces of this lane counted as in play. animateForward lowers it when a piece reaches home,
     * and animateBackward lowers it when a captured piece is back in the yard.
     */
    int activeCount = 0;
    /**
     * Pieces that reached home. It is read before being raised, to offset the next home piece, so
     * the first piece sits at offset 0; reaching 4 marks the lane finished.
     */
    int finishedCount = 0;
    /**
     * Set once finishedCount reaches 4. reorderOverlaps and spreadStack skip finished lanes when
     * scanning for neighbours; checkEnemy does not test it.
     */
    public boolean finished = false;
    /**
     * Finishing place, copied from GameScreen.finishedLanes after its increment, so the first lane
     * to finish gets 1.
     */
    public byte rank;
    /**
     * Scratch list for spreadStack, cleared at its start and end, so it holds nothing between
     * calls.
     */
    ArrayList<LevelNode> samePosition = new ArrayList<>();
    /**
     * Scratch lists for reorderOverlaps, cleared at its start; they keep their contents after it
     * returns until the next call.
     */
    ArrayList<LevelNode> forwardTargets = new ArrayList<>();
    ArrayList<LevelNode> backwardTargets = new ArrayList<>();
    /**
     * The four pieces. The index is also the yard slot chosen in the constructor and is passed to
     * LevelNode.
     */
    LevelNode[] pieces = new LevelNode[4];
    float unitSize = GameScreen.cellSize;
    /**
     * 1.33 cells. The constructor shifts yard slots down by a fraction of it: 0.42 for sides 0 and
     * 3, 0.31 for sides 1 and 2.
     */
    float pieceSize = GameScreen.cellSize * 1.33f;
    int laneIndex = 0;
    float baseX = 0.0f;
    float baseY = 0.0f;
    /**
     * Board side 0 to 3. It picks the path and yard corner in the constructor, and its parity
     * picks how pieces line up at home in animateForward.
     */
    int side = 0;
    public int[] lastRolls = null;
    /**
     * Squares in path order. A piece's step is an index into this list, as animateForward,
     * animateBackward and reorderOverlaps read it.
     */
    public ArrayList<Position> positions;
    public int baseZIndex = 0;

    /**
     * Needs side in 0 to 3. For any other value, positions stays empty and px and py stay 0 for
     * every piece.
     */
    public Lane(int index, com.badlogic.gdx.e.a.e stage, String colour, com.badlogic.gdx.a.e assetManager, int side, float baseX, float baseY) {
        this.laneIndex = index;
        this.baseX = baseX;
        this.baseY = baseY;
        this.side = side;
        this.lastRolls = new int[]{5, 6};
        this.positions = new ArrayList<>();
        // Copies the shared path element by element: the lane gets its own list, but it holds the
        // same Position objects as the LudoGame list.
        if (side == 0) {
            for (int i = 0; i < LudoGame.mainPath.size(); i++) {
                this.positions.add(LudoGame.mainPath.get(i));
            }
        } else if (side == 1) {
            for (int i = 0; i < LudoGame.pathOne.size(); i++) {
                this.positions.add(LudoGame.pathOne.get(i));
            }
        } else if (side == 2) {
            for (int i = 0; i < LudoGame.pathTwo.size(); i++) {
                this.positions.add(LudoGame.pathTwo.get(i));
            }
        } else if (side == 3) {
            for (int i = 0; i < LudoGame.pathThree.size(); i++) {
                this.positions.add(LudoGame.pathThree.get(i));
            }
        }
        // Declared outside the loop. For sides 0 to 3 every branch assigns both, so no value
        // carries over from the previous piece.
        float px = 0.0f;
        float py = 0.0f;
        // home-yard slot of each of the four pieces, per board side
        for (int i5 = 0; i5 < 4; i5++) {
            // Slots run around a 2x2 square; for side 0 they sit at rows 13, 11, 11, 13 and
            // columns 1, 1, 3, 3, in cells. Piece 0 of side 0 gets x = 1.46 cells and y = boardTop
            // - 13 cells - 0.42 * 1.33 cells, about boardTop - 13.56 cells.
            if (side == 0) {
                if (i5 == 0) {
                    px = (GameScreen.cellSize * 1.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 13.0f)) - (this.pieceSize * 0.42f);
                } else if (i5 == 1) {
                    px = (GameScreen.cellSize * 1.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 11.0f)) - (this.pieceSize * 0.42f);
                } else if (i5 == 2) {
                    px = (GameScreen.cellSize * 3.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 11.0f)) - (this.pieceSize * 0.42f);
                } else if (i5 == 3) {
                    px = (GameScreen.cellSize * 3.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 13.0f)) - (this.pieceSize * 0.42f);
                }
            } else if (side == 1) {
                // Side 1 uses the same columns as side 0 but rows 4 and 2, with the smaller 0.31
                // drop, about 0.41 cells.
                if (i5 == 0) {
                    px = (GameScreen.cellSize * 1.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 4.0f)) - (this.pieceSize * 0.31f);
                } else if (i5 == 1) {
                    px = (GameScreen.cellSize * 1.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 2.0f)) - (this.pieceSize * 0.31f);
                } else if (i5 == 2) {
                    px = (GameScreen.cellSize * 3.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 2.0f)) - (this.pieceSize * 0.31f);
                } else if (i5 == 3) {
                    px = (GameScreen.cellSize * 3.0f) + (GameScreen.cellSize * 0.46f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 4.0f)) - (this.pieceSize * 0.31f);
                }
            } else if (side == 2) {
                // Sides 2 and 3 use columns 10 and 12, shifted right by 0.6 and 0.53 cells
                // respectively.
                if (i5 == 0) {
                    px = (GameScreen.cellSize * 10.0f) + (GameScreen.cellSize * 0.6f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 4.0f)) - (this.pieceSize * 0.31f);
                } else if (i5 == 1) {
                    px = (GameScreen.cellSize * 10.0f) + (GameScreen.cellSize * 0.6f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 2.0f)) - (this.pieceSize * 0.31f);
                } else if (i5 == 2) {
                    px = (GameScreen.cellSize * 12.0f) + (GameScreen.cellSize * 0.53f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 2.0f)) - (this.pieceSize * 0.31f);
                } else if (i5 == 3) {
                    px = (GameScreen.cellSize * 12.0f) + (GameScreen.cellSize * 0.53f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 4.0f)) - (this.pieceSize * 0.31f);
                }
            } else if (side == 3) {
                // Side 3 takes its x values from side 2 and its y values from side 0.
                if (i5 == 0) {
                    px = (GameScreen.cellSize * 10.0f) + (GameScreen.cellSize * 0.6f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 13.0f)) - (this.pieceSize * 0.42f);
                } else if (i5 == 1) {
                    px = (GameScreen.cellSize * 10.0f) + (GameScreen.cellSize * 0.6f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 11.0f)) - (this.pieceSize * 0.42f);
                } else if (i5 == 2) {
                    px = (GameScreen.cellSize * 12.0f) + (GameScreen.cellSize * 0.53f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 11.0f)) - (this.pieceSize * 0.42f);
                } else if (i5 == 3) {
                    px = (GameScreen.cellSize * 12.0f) + (GameScreen.cellSize * 0.53f);
                    py = (GameScreen.boardTop - (GameScreen.cellSize * 13.0f)) - (this.pieceSize * 0.42f);
                }
            }
            this.pieces[i5] = new LevelNode(px, py, i5, this);
            this.pieces[i5].stage = stage;
            // The sprite is colour + ".png", one cell wide and 1.5 cells tall. margin is added to
            // x here, as animateBackward also adds it to originX when returning a piece.
            this.pieces[i5].actor = ActorFactory.createImageWithFlag(stage, colour + ".png", this.pieces[i5].currentX + GameScreen.margin, this.pieces[i5].currentY, GameScreen.cellSize, GameScreen.cellSize * 1.5f, true, com.badlogic.gdx.e.a.i.a, assetManager);
            // Touch input on the sprite goes to a LevelNodeListener bound to this node.
            this.pieces[i5].actor.a(new LevelNodeListener(this.pieces[i5]));
            if (i5 == 0) {
                // baseZIndex keeps g() of piece 0's actor. animateForward passes it to boardGroup.a
                // when a piece of an even side reaches home.
                this.baseZIndex = this.pieces[i5].actor.g();
            }
        }
    }

    /**
     * Writes the value into e_3 of each unlocked piece's actor. Pieces already home, and null
     * pieces or actors, keep their value.
     */
    public final void setTouchable(int touchable) {
        for (int i = 0; i < 4; i++) {
            if (this.pieces[i] != null && !this.pieces[i].locked && this.pieces[i].actor != null) {
                this.pieces[i].actor.e_3 = touchable;
            }
        }
    }

    // Reorders the drawing of neighbouring pieces so that overlapping actors are layered correctly.
    public final void reorderOverlaps(final LevelNode obj) {
        // Works on obj's square as (posX, posY): posX is the row and posY the column, as
        // animateForward turns them into y and x. Rows 6, 7 and 8 and square (13, 6) compare
        // against the squares straight above or below in the same column. Any other square uses
        // obj's previous and next squares on its own path.
        System.out.println(" inside checking forward");
        this.forwardTargets.clear();
        this.backwardTargets.clear();
        // Row 7: pieces on row 6 in the same column go to forwardTargets, and pieces on row 8 go
        // to backwardTargets. Only activated, unlocked pieces of unfinished lanes count, and obj's
        // own lane is included.
        if (obj != null && obj.posX == 7) {
            System.out.println(String.valueOf(obj) + " part 1 forward obj. i is " + obj.posX);
            Position aboveTile = new Position(obj.posX - 1, obj.posY);
            for (byte i2 = 0; i2 < GameScreen.players.length; i2 = (byte) (i2 + 1)) {
                if (!GameScreen.players[i2].finished) {
                    Lane lane = GameScreen.players[i2];
                    for (byte j = 0; j < lane.pieces.length; j = (byte) (j + 1)) {
                        LevelNode check = lane.pieces[j];
                        if (check.activated && !check.locked && check.posX == aboveTile.posX && check.posY == aboveTile.posY && !this.forwardTargets.contains(check)) {
                            this.forwardTargets.add(check);
                        }
                    }
                }
            }
            Position lowerTile = new Position(obj.posX + 1, obj.posY);
            for (byte i3 = 0; i3 < GameScreen.players.length; i3 = (byte) (i3 + 1)) {
                if (!GameScreen.players[i3].finished) {
                    Lane lane2 = GameScreen.players[i3];
                    for (byte j2 = 0; j2 < lane2.pieces.length; j2 = (byte) (j2 + 1)) {
                        LevelNode check2 = lane2.pieces[j2];
                        if (check2.activated && !check2.locked && check2.posX == lowerTile.posX && check2.posY == lowerTile.posY && !this.backwardTargets.contains(check2)) {
                            this.backwardTargets.add(check2);
                        }
                    }
                }
            }
            // A forward target is handled only when its actor's g() exceeds obj's; it then gets
            // a(), followed by boardGroup.a(obj.actor, target). Backward targets use the reverse
            // test and boardGroup.b, and the branches below repeat this pattern.
            for (byte i4 = 0; i4 < this.forwardTargets.size(); i4 = (byte) (i4 + 1)) {
                final LevelNode target = this.forwardTargets.get(i4);
                if (target.actor.g() > obj.actor.g()) {
                    target.actor.a();
                    GameScreen.instance.boardGroup.a(obj.actor, target.actor);
                }
            }
            for (byte i5 = 0; i5 < this.backwardTargets.size(); i5 = (byte) (i5 + 1)) {
                final LevelNode target2 = this.backwardTargets.get(i5);
                if (obj.actor.g() > target2.actor.g()) {
                    target2.actor.a();
                    GameScreen.instance.boardGroup.b(obj.actor, target2.actor);
                }
            }
            return;
        }
        // Row 6 looks only at row 7 below it.
        if (obj != null && obj.posX == 6) {
            System.out.println(String.valueOf(obj) + " part2 forward obj. i is " + obj.posX);
            Position lowerTile2 = new Position(obj.posX + 1, obj.posY);
            for (byte i6 = 0; i6 < GameScreen.players.length; i6 = (byte) (i6 + 1)) {
                if (!GameScreen.players[i6].finished) {
                    Lane lane3 = GameScreen.players[i6];
                    for (byte j3 = 0; j3 < lane3.pieces.length; j3 = (byte) (j3 + 1)) {
                        LevelNode check3 = lane3.pieces[j3];
                        if (check3.activated && !check3.locked && check3.posX == lowerTile2.posX && check3.posY == lowerTile2.posY && !this.backwardTargets.contains(check3)) {
                            this.backwardTargets.add(check3);
                        }
                    }
                }
            }
            for (byte i7 = 0; i7 < this.backwardTargets.size(); i7 = (byte) (i7 + 1)) {
                final LevelNode target3 = this.backwardTargets.get(i7);
                if (obj.actor.g() > target3.actor.g()) {
                    target3.actor.a();
                    GameScreen.instance.boardGroup.b(obj.actor, target3.actor);
                }
            }
            return;
        }
        // Row 8 looks only at row 7 above it.
        if (obj != null && obj.posX == 8) {
            System.out.println(String.valueOf(obj) + " part3 forward obj. i is " + obj.posX);
            Position aboveTile2 = new Position(obj.posX - 1, obj.posY);
            for (byte i8 = 0; i8 < GameScreen.players.length; i8 = (byte) (i8 + 1)) {
                if (!GameScreen.players[i8].finished) {
                    Lane lane4 = GameScreen.players[i8];
                    for (byte j4 = 0; j4 < lane4.pieces.length; j4 = (byte) (j4 + 1)) {
                        LevelNode check4 = lane4.pieces[j4];
                        if (check4.activated && !check4.locked && check4.posX == aboveTile2.posX && check4.posY == aboveTile2.posY && !this.forwardTargets.contains(check4)) {
                            this.forwardTargets.add(check4);
                        }
                    }
                }
            }
            for (byte i9 = 0; i9 < this.forwardTargets.size(); i9 = (byte) (i9 + 1)) {
                final LevelNode target4 = this.forwardTargets.get(i9);
                if (target4.actor.g() > obj.actor.g()) {
                    target4.actor.a();
                    GameScreen.instance.boardGroup.a(obj.actor, target4.actor);
                }
            }
            return;
        }
        // Square (13, 6) looks only at (14, 6).
        if (obj != null && obj.posX == 13 && obj.posY == 6) {
            System.out.println(String.valueOf(obj) + "  part4 check 13,6 forward obj. i is " + obj.posX);
            Position lowerTile3 = new Position(obj.posX + 1, obj.posY);
            for (byte i10 = 0; i10 < GameScreen.players.length; i10 = (byte) (i10 + 1)) {
                if (!GameScreen.players[i10].finished) {
                    Lane lane5 = GameScreen.players[i10];
                    for (byte j5 = 0; j5 < lane5.pieces.length; j5 = (byte) (j5 + 1)) {
                        LevelNode check5 = lane5.pieces[j5];
                        if (check5.activated && !check5.locked && check5.posX == lowerTile3.posX && check5.posY == lowerTile3.posY && !this.backwardTargets.contains(check5)) {
                            this.backwardTargets.add(check5);
                        }
                    }
                }
            }
            for (byte i11 = 0; i11 < this.backwardTargets.size(); i11 = (byte) (i11 + 1)) {
                final LevelNode target5 = this.backwardTargets.get(i11);
                if (obj.actor.g() > target5.actor.g()) {
                    target5.actor.a();
                    GameScreen.instance.boardGroup.b(obj.actor, target5.actor);
                }
            }
            return;
        }
        System.out.println(String.valueOf(obj) + " part5 forward obj. i is else  " + obj.posX);
        // These bounds keep path lookups in range. The next square is used only while step + 1 is
        // below LudoGame.pathLength, and the previous one only from step 1 upward.
        if (obj != null && obj.step + 1 < LudoGame.pathLength) {
            // Reads obj.parent.positions, so "next" and "previous" follow obj's own path even when
            // a piece of another lane shares the square.
            Position forwardStep = obj.parent.positions.get(obj.step + 1);
            for (byte i12 = 0; i12 < GameScreen.players.length; i12 = (byte) (i12 + 1)) {
                if (!GameScreen.players[i12].finished) {
                    Lane lane6 = GameScreen.players[i12];
                    for (byte j6 = 0; j6 < lane6.pieces.length; j6 = (byte) (j6 + 1)) {
                        LevelNode check6 = lane6.pieces[j6];
                        if (check6.activated && !check6.locked && check6.posX == forwardStep.posX && check6.posY == forwardStep.posY && !this.forwardTargets.contains(check6)) {
                            this.forwardTargets.add(check6);
                        }
                    }
                }
            }
        }
        if (obj != null && obj.step - 1 >= 0) {
            Position backwardStep = obj.parent.positions.get(obj.step - 1);
            for (byte i13 = 0; i13 < GameScreen.players.length; i13 = (byte) (i13 + 1)) {
                if (!GameScreen.players[i13].finished) {
                    Lane lane7 = GameScreen.players[i13];
                    for (byte j7 = 0; j7 < lane7.pieces.length; j7 = (byte) (j7 + 1)) {
                        LevelNode check7 = lane7.pieces[j7];
                        if (check7.activated && !check7.locked && check7.posX == backwardStep.posX && check7.posY == backwardStep.posY && !this.backwardTargets.contains(check7)) {
                            this.backwardTargets.add(check7);
                        }
                    }
                }
            }
        }
        System.out.println(this.forwardTargets.size() + " size of forward objects " + this.forwardTargets);
        System.out.println(this.backwardTargets.size() + " size of backward objects " + this.backwardTargets);
        // Nothing is reordered when both lists are empty. Otherwise the board half sets the roles:
        // left of column 7, or column 7 beyond row 8, pairs forwardTargets with boardGroup.a and
        // backwardTargets with boardGroup.b, and the other half swaps them. Rows 6 to 8 returned
        // earlier, so every square here falls in exactly one half; for example (2, 6) has posY
        // below 7 and takes the first.
        if (this.forwardTargets.size() > 0 || this.backwardTargets.size() > 0) {
            if (obj.posY < 7 || (obj.posY == 7 && obj.posX > 8)) {
                System.out.println(" part5.1 removing and adding like forward    obj    backward");
                for (byte i14 = 0; i14 < this.forwardTargets.size(); i14 = (byte) (i14 + 1)) {
                    final LevelNode target6 = this.forwardTargets.get(i14);
                    if (target6.actor.g() > obj.actor.g()) {
                        target6.actor.a();
                        GameScreen.instance.boardGroup.a(obj.actor, target6.actor);
                    }
                }
                for (byte i15 = 0; i15 < this.backwardTargets.size(); i15 = (byte) (i15 + 1)) {
                    final LevelNode target7 = this.backwardTargets.get(i15);
                    if (obj.actor.g() > target7.actor.g()) {
                        target7.actor.a();
                        GameScreen.instance.boardGroup.b(obj.actor, target7.actor);
                    }
                }
                return;
            }
            if (obj.posY > 7 || (obj.posY == 7 && obj.posX < 7)) {
                System.out.println(" part5.2 removing and adding like backward    obj    forward");
                for (byte i16 = 0; i16 < this.backwardTargets.size(); i16 = (byte) (i16 + 1)) {
                    final LevelNode target8 = this.backwardTargets.get(i16);
                    if (target8.actor.g() > obj.actor.g()) {
                        target8.actor.a();
                        GameScreen.instance.boardGroup.a(obj.actor, target8.actor);
                    }
                }
                for (byte i17 = 0; i17 < this.forwardTargets.size(); i17 = (byte) (i17 + 1)) {
                    final LevelNode target9 = this.forwardTargets.get(i17);
                    if (obj.actor.g() > target9.actor.g()) {
                        target9.actor.a();
                        GameScreen.instance.boardGroup.b(obj.actor, target9.actor);
                    }
                }
            }
        }
    }

    // Moves the piece one square along its path and recurses until rem steps are done.
    public final void animateForward(final LevelNode obj, final ArrayList<Position> path, final int rem) {
        // Within this method step never exceeds 56, and 56 is the one value here that passes the
        // later step > 55 home test.
        if (obj.step < 56) {
            obj.step++;
        }
        System.out.println(obj.step + " size value " + path.size());
        obj.actor.b(1.0f);
        System.out.println(obj.step + "step and size " + path.size());
        // If step is not below path.size(), nothing moves and nextTurn(true) runs at the bottom.
        // Otherwise the chained call gets the target point, a duration of LudoGame.sizeRatio, a
        // Runnable that records the new square, a 0.01 value and a Runnable that continues.
        if (obj.step < path.size()) {
            // Example with cellSize 40, margin 10 and square (6, 2): x = 10 + 2 * 40 = 90 and y =
            // boardTop - 240 - 40 - 4 = boardTop - 284. The j_2 and k terms are multiplied by 0
            // and add nothing.
            float targetX = GameScreen.margin + (path.get(obj.step).posY * GameScreen.cellSize) + (obj.actor.j_2 * 0.0f);
            float rowY = GameScreen.boardTop - (path.get(obj.step).posX * GameScreen.cellSize);
            obj.actor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(targetX, rowY - (obj.actor.k * 0.0f) - GameScreen.cellSize - (GameScreen.cellSize * 0.1f), LudoGame.sizeRatio, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                @Override
                public final void run() {
                    // The piece's square fields are written only here, from path.get(obj.step), so
                    // code that reads posX and posY must run after this Runnable.
                    obj.currentX = GameScreen.margin + (path.get(obj.step).posY * GameScreen.cellSize) + (obj.actor.j_2 * 0.0f);
                    obj.currentY = GameScreen.boardTop - (path.get(obj.step).posX * GameScreen.cellSize) - (obj.actor.k * 0.0f) - GameScreen.cellSize - (GameScreen.cellSize * 0.1f);
                    obj.posX = path.get(obj.step).posX;
                    obj.posY = path.get(obj.step).posY;
                }
            }), com.badlogic.gdx.e.a.a.a.a(0.01f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                @Override
                public final void run() {
                    // rem counts the moves left after this one: a call with rem 2 moves three
                    // squares, recursing with 1 and then 0. Only the call with rem 0 goes on to
                    // capture, home and turn handling.
                    if (obj.step < path.size()) {
                        if (rem > 0) {
                            Lane.this.animateForward(obj, path, rem - 1);
                        } else {
                            System.out.println("parent " + GameScreen.currentTurn + " all step has been completed current step " + obj.step);
                            // After a capture nothing more happens here. animateBackward calls
                            // nextTurn(false) once the hit piece is back in the yard.
                            if (!Lane.this.checkEnemy(obj)) {
                                System.out.println(" no enemy found so normally working " + obj.step);
                                GameScreen screen;
                                boolean changeTurn;
                                // The home branch: the piece is locked, its actor is layered and
                                // placed beside the lane's base, and the counts are updated.
                                if (obj.step > 55) {
                                    // the piece reached home
                                    if (!LudoGame.soundEnabled) {
                                        LudoGame.soundRight.a();
                                    }
                                    System.out.println(" has been red ------------>>>>");
                                    // From here on, setTouchable, reorderOverlaps, spreadStack and
                                    // checkEnemy all skip this piece because it is locked.
                                    obj.locked = true;
                                    obj.actor.b(0.5f);
                                    obj.scale = obj.actor.n;
                                    obj.actor.a();
                                    // Even sides pass baseZIndex, taken from piece 0 in the
                                    // constructor, to boardGroup.a; odd sides call boardGroup.b
                                    // with the actor alone.
                                    if (obj.parent.side % 2 == 0) {
                                        GameScreen.instance.boardGroup.a(obj.parent.baseZIndex, obj.actor);
                                    } else {
                                        GameScreen.instance.boardGroup.b(obj.actor);
                                    }
                                    com.badlogic.gdx.e.a.b.c homeActor = obj.actor;
                                    // Even sides line up home pieces to the right, 0.35 cells
                                    // apart after a 0.1-cell lead; odd sides stack them downward,
                                    // 0.3 cells apart. With finishedCount 2, an even side places
                                    // the piece at baseX + 1.0 cells, baseY - 0.2 cells, and an
                                    // odd side at baseX + 0.2 cells, baseY - 0.8 cells.
                                    float homeX = GameScreen.cellSize * 0.2f + obj.parent.baseX;
                                    homeActor.a((obj.parent.side % 2 == 0 ? GameScreen.cellSize * 0.1f + GameScreen.cellSize * 0.35f * obj.parent.finishedCount : 0.0f) + homeX,
                                            obj.parent.baseY - GameScreen.cellSize * 0.2f
                                            - (obj.parent.side % 2 != 0 ? GameScreen.cellSize * 0.3f * obj.parent.finishedCount : 0.0f));
                                    // The counts change after the position was computed, so the
                                    // finishedCount used there is the number of pieces home before
                                    // this one.
                                    obj.parent.activeCount--;
                                    obj.parent.finishedCount++;
                                    System.out.println("TOTAL INVOLVE " + LudoGame.playerTurn + " active and finish " + obj.parent.activeCount + "     " + obj.parent.finishedCount);
                                    // With fewer than four pieces home, the lane passes false to
                                    // nextTurn.
                                    if (obj.parent.finishedCount < 4) {
                                        screen = GameScreen.instance;
                                        changeTurn = false;
                                    } else {
                                        // all four pieces are home: show the crown and the rank of this lane
                                        if (GameScreen.instance.endButton != null && !GameScreen.instance.endButton.f_2) {
                                            GameScreen.instance.endButton.f_2 = true;
                                        }
                                        com.badlogic.gdx.e.a.e group = GameScreen.instance.boardGroup;
                                        String crownPath = LudoGame.assetPath + "crown.png";
                                        // The crown and rank label sit at piece 0's originX and
                                        // originY, whichever piece came home last.
                                        float crownX = obj.parent.pieces[0].originX;
                                        float crownY = obj.parent.pieces[0].originY;
                                        float crownWidth = LudoGame.scaleUnit * 0.23f;
                                        float crownHeight = LudoGame.scaleUnit * 0.17f;
                                        int touchable = com.badlogic.gdx.e.a.i.b;
                                        com.badlogic.gdx.e.a.b.c crown = new com.badlogic.gdx.e.a.b.c(ActorFactory.loadTexture(crownPath));
                                        crown.a(crownX, crownY);
                                        crown.b(crownWidth, crownHeight);
                                        crown.c(crown.j_2 / 2.0f, crown.k / 2.0f);
                                        crown.d(1.0f, 1.0f);
                                        crown.f_2 = true;
                                        crown.e_3 = touchable;
                                        group.b(crown);
                                        ActorFactory.createLabel(GameScreen.instance.boardGroup,
                                                GameScreen.finishedLanes == 0 ? "1st"
                                                : GameScreen.finishedLanes == 1 ? "2nd" : GameScreen.finishedLanes == 2 ? "3rd" : "Last",
                                                LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.n,
                                                obj.parent.pieces[0].originX + LudoGame.scaleUnit * 0.08f, obj.parent.pieces[0].originY + LudoGame.scaleUnit * 0.115f,
                                                GameScreen.cellSize, GameScreen.cellSize, com.badlogic.gdx.e.a.i.b);
                                        // finishedLanes is raised only after the label is
                                        // chosen. The first lane to finish therefore shows "1st"
                                        // and gets rank 1.
                                        GameScreen.finishedLanes++;
                                        obj.parent.finished = true;
                                        obj.parent.rank = GameScreen.finishedLanes;
                                        // Once finishedLanes equals LudoGame.playerTurn - 1,
                                        // showResult runs and nextTurn is not called; with
                                        // playerTurn 4 this happens when the third lane finishes.
                                        // Otherwise true is passed to nextTurn.
                                        if (LudoGame.playerTurn - 1 == GameScreen.finishedLanes) {
                                            GameScreen.instance.showResult();
                                            return;
                                        }
                                        screen = GameScreen.instance;
                                        changeTurn = true;
                                    }
                                } else {
                                    // A piece still on the path is first laid out with any others
                                    // on its square, then layered against its neighbours. A roll
                                    // of 6 passes false to nextTurn, and any other roll passes
                                    // true.
                                    Lane.this.spreadStack(obj, true);
                                    Lane.this.reorderOverlaps(obj);
                                    screen = GameScreen.instance;
                                    if (GameScreen.diceValue == 6) {
                                        changeTurn = false;
                                    } else {
                                        changeTurn = true;
                                    }
                                }
                                screen.nextTurn(changeTurn);
                            }
                        }
                    }
                }
            })));
            return;
        }
        // Reached when step is not below path.size(): nothing moves, checkEnemy is not run, and
        // nextTurn(true) is called.
        System.out.println(" no step to move in parent size is greater so changing turn ");
        GameScreen.instance.nextTurn(true);
    }

    // Lays out all pieces standing on the same square as the given piece.
    public final void spreadStack(LevelNode check, boolean inside) {
        System.out.println(" inside check more with " + check);
        this.samePosition.clear();
        if (check == null) {
            return;
        }
        // With inside true, check goes first and takes slot 0. checkEnemy passes false for the
        // piece being captured, so the others on that square are laid out without it; the scan
        // below skips check either way through neighbor != check.
        if (inside) {
            this.samePosition.add(check);
        }
        // Collects activated, unlocked pieces of unfinished lanes on check's square, including
        // those of check's own lane.
        for (byte i = 0; i < GameScreen.players.length; i = (byte) (i + 1)) {
            if (!GameScreen.players[i].finished) {
                Lane lane = GameScreen.players[i];
                for (byte j = 0; j < lane.pieces.length; j = (byte) (j + 1)) {
                    LevelNode neighbor = lane.pieces[j];
                    if (neighbor != check && neighbor.activated && !neighbor.locked && neighbor.posX == check.posX && neighbor.posY == check.posY && !this.samePosition.contains(neighbor)) {
                        this.samePosition.add(neighbor);
                    }
                }
            }
        }
        // A single piece goes back to the plain square point that animateForward also moves to: x
        // = margin + column * cell, y = boardTop - row * cell - 1.1 cells. If the list is empty,
        // as when a captured piece stood alone, nothing moves.
        if (this.samePosition.size() == 1) {
            System.out.println(" only 1 of same " + this.samePosition.size());
            LevelNode single = this.samePosition.get(0);
            single.actor.b(1.0f);
            single.scale = single.actor.n;
            float targetX = GameScreen.margin + (GameScreen.cellSize * single.posY);
            single.actor.a(targetX, GameScreen.boardTop - (single.posX * GameScreen.cellSize) - GameScreen.cellSize - (0.1f * GameScreen.cellSize));
        } else if (this.samePosition.size() > 1) {
            System.out.println(" more than 1 of same " + this.samePosition.size());
            LevelNode first = this.samePosition.get(0);
            for (byte i2 = 0; i2 < this.samePosition.size(); i2 = (byte) (i2 + 1)) {
                LevelNode neighbor2 = this.samePosition.get(i2);
                neighbor2.actor.b(1.0f - (this.samePosition.size() * 0.1f));
                neighbor2.scale = neighbor2.actor.n;
                neighbor2.actor.a(GameScreen.margin - (this.samePosition.size() <= 2 ? 0.1f : 0.3f) * GameScreen.cellSize + (GameScreen.cellSize * first.posY) + (i2 * (GameScreen.cellSize * 0.2f)),
                        GameScreen.boardTop - GameScreen.cellSize - (GameScreen.cellSize * first.posX) - (GameScreen.cellSize * 0.25f));
            }
        }
        this.samePosition.clear();
    }

    // Sends a captured piece back along its path, square by square, to its home yard.
    public final void animateBackward(final LevelNode obj, final ArrayList<Position> path, final int rem) {
        // Steps back before anything else, so on entry step must be at least 1 for
        // path.get(obj.step) to stay in range. The move passes 0.003 where the forward walk passes
        // LudoGame.sizeRatio.
        obj.step--;
        obj.actor.b(1.0f);
        float targetX = GameScreen.margin + (path.get(obj.step).posY * GameScreen.cellSize) + (obj.actor.j_2 * 0.0f);
        float rowY = GameScreen.boardTop - (path.get(obj.step).posX * GameScreen.cellSize);
        obj.actor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(targetX, rowY - (obj.actor.k * 0.0f) - GameScreen.cellSize + (GameScreen.margin * 0.0f), 0.003f, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
            @Override
            public final void run() {
                obj.currentX = path.get(obj.step).posY * GameScreen.cellSize;
                obj.currentY = GameScreen.boardTop - (path.get(obj.step).posX * GameScreen.cellSize) - (obj.actor.k / 2.0f);
                obj.posX = path.get(obj.step).posX;
                obj.posY = path.get(obj.step).posY;
            }
        }), com.badlogic.gdx.e.a.a.a.a(0.0f), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
            @Override
            public final void run() {
                if (obj.step > 0) {
                    Lane.this.animateBackward(obj, path, rem - 1);
                } else if (obj.step == 0) {
                    // At step 0 the piece is reset: step -1, not activated, square (-1, -1), scale
                    // 1 and one fewer active. The neighbour scans need activated pieces, so they
                    // leave it out. It then moves to margin + originX, originY, and
                    // nextTurn(false) runs after that.
                    obj.step = -1;
                    obj.activated = false;
                    obj.parent.activeCount--;
                    obj.posX = -1;
                    obj.posY = -1;
                    obj.scale = 1.0f;
                    obj.actor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(GameScreen.margin + obj.originX, obj.originY, LudoGame.sizeRatio, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                        @Override
                        public final void run() {
                            GameScreen.instance.nextTurn(false);
                        }
                    })));
                }
            }
        })));
    }

    // Captures the first opposing piece on the same square unless it stands on a safe square.
    public final boolean checkEnemy(LevelNode obj) {
        System.out.println(" inside checking enemy ");
        for (int i = 0; i < GameScreen.players.length; i++) {
            // The j loop's condition tests players[i] != obj.parent, so obj's own lane is skipped
            // entirely and only pieces of other lanes are checked.
            for (int j = 0; j < 4 && GameScreen.players[i] != obj.parent; j++) {
                if (obj != null && GameScreen.players[i].pieces[j] != null && GameScreen.players[i].pieces[j].activated && !GameScreen.players[i].pieces[j].locked
                        && GameScreen.players[i].pieces[j].posX == obj.posX && GameScreen.players[i].pieces[j].posY == obj.posY
                        && !LudoGame.safeSquares.contains(GameScreen.players[i].pieces[j].step)) {
                    System.out.println(obj + " found enemy at " + String.valueOf(GameScreen.players[i].pieces[j]));
                    if (!LudoGame.soundEnabled) {
                        LudoGame.soundCut.a();
                    }
                    // Only the first match is captured, and true is returned at once; any other
                    // opposing pieces on the square stay. spreadStack runs first with inside false
                    // to lay out those left, then animateBackward walks the victim back along its
                    // own positions.
                    spreadStack(GameScreen.players[i].pieces[j], false);
                    animateBackward(GameScreen.players[i].pieces[j], GameScreen.players[i].positions, GameScreen.players[i].pieces[j].step);
                    return true;
                }
            }
        }
        return false;
    }
}
