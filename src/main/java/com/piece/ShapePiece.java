/*
 * Builds a puzzle piece from one of the fixed SHAPES layouts, creating its BlockCells and adding
 * them to the given group in the constructor. build() works out the tray home position, and
 * moveTo() lays the blocks out from any top-left point. Both rely on blocks being in the order the
 * constructor filled it. clear(), setDropValid() and setTouchable() apply one change to every
 * block.
 */
package com.piece;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.k;
import com.config.LudoGame;

import java.util.ArrayList;

/**
 * A piece of the block puzzle: one BlockCell per non-zero layout cell, in reading order, top row
 * first. Positions name the top-left layout cell; layout row r sits r block pitches below it.
 */
public final class ShapePiece {
    // Every layout fits the tray, three block pitches tall and wide.
    private static final byte[][][] SHAPES = {
            {{1}},
            {{1, 1}},
            {{1, 1, 1}},
            {{1}, {1}},
            {{1}, {1}, {1}},
            {{1, 1}, {1, 1}},
            {{1, 1, 1}, {1, 1, 1}, {1, 1, 1}},
            {{1, 0}, {1, 1}},
            {{0, 1}, {1, 1}},
            {{1, 1}, {1, 0}},
            {{1, 1}, {0, 1}},
            {{1, 0, 0}, {1, 0, 0}, {1, 1, 1}},
            {{0, 0, 1}, {0, 0, 1}, {1, 1, 1}},
            {{1, 1, 1}, {1, 0, 0}, {1, 0, 0}},
            {{1, 1, 1}, {0, 0, 1}, {0, 0, 1}}};

    /**
     * Filled only in the constructor; its order matches the walk in moveTo.
     */
    public ArrayList<BlockCell> blocks = new ArrayList<BlockCell>();
    public e group;
    public byte[][] layout;
    public k texture;
    /** 1-based tray slot. */
    public byte index;
    public byte shapeId;
    public boolean placed;
    public int gridRow = -1, gridCol = -1;
    /** Rows of the layout. A 2-row piece rests on the tray floor, the others are centred. */
    public int rowCount;
    public int blockIndex;
    public float blockSize, blockGap;
    /** The screen draws the top row posY + cellSize above the finger, so the bottom-left block is centred on its hover probe. */
    public float posY;
    /**
     * Set by build() as the top-left point the piece is moved to in its tray slot.
     */
    public float homeX, homeY;

    public ShapePiece(e group, k texture, b color, byte index, byte shapeId, int touchable, byte rows, byte cols, float cellSize, float spacing, float margin) {
        this.group = group;
        this.texture = texture;
        this.index = index;
        this.shapeId = shapeId;
        // shapeId wraps at SHAPES.length (15): shapeId 16 uses layout 1, {{1, 1}}. A negative
        // shapeId gives a negative index and throws ArrayIndexOutOfBoundsException.
        layout = SHAPES[shapeId % SHAPES.length];
        rowCount = layout.length;
        blockSize = cellSize;
        blockGap = spacing;
        // Three rows with blockSize 40 and blockGap 4 give 2 * 44 + 20 = 108.
        posY = (rowCount - 1) * (blockSize + blockGap) + blockSize / 2;
        for (byte r = 0; r < layout.length; r++) {
            for (byte c = 0; c < layout[r].length; c++) {
                if (layout[r][c] > 0) {
                    BlockCell cell = new BlockCell(texture.w, this, blockSize, touchable);
                    cell.a(color);
                    blocks.add(cell);
                    group.b(cell);
                }
            }
        }
    }

    /**
     * Puts the piece in its tray slot: the slots are the thirds of the screen width, above the
     * tray floor at 0.11 of the height.
     */
    public void build() {
        float pitch = blockSize + blockGap;
        // Slots 1, 2 and 3 centre at 1/6, 3/6 and 5/6 of the width, minus half the piece width
        // (columns times pitch, less the trailing gap). For width 600, slot 2, three columns and
        // pitch 44: 300 - 64 = 236.
        homeX = LudoGame.screenWidth * (index * 2 - 1) / 6f - (layout[0].length * pitch - blockGap) / 2;
        // (3 - rowCount) / 2 is integer division: 1 for one row, 0 for two or three. The bottom
        // row therefore sits one pitch above the floor for one row and on the floor for two or
        // three rows.
        homeY = LudoGame.screenHeight * 0.11f + (rowCount - 1 + (3 - rowCount) / 2) * pitch;
        moveTo(homeX, homeY);
    }

    public void moveTo(float x, float y) {
        int n = 0;
        for (byte r = 0; r < layout.length; r++) {
            for (byte c = 0; c < layout[r].length; c++) {
                if (layout[r][c] > 0) {
                    // n advances only on non-zero cells, so the i-th filled cell moves blocks[i].
                    // layout must stay as it was at construction for this pairing to hold.
                    blocks.get(n++).a(x + c * (blockSize + blockGap), y - r * (blockSize + blockGap));
                }
            }
        }
    }

    /** Takes the blocks out of group; the list keeps them. */
    public void clear() {
        for (int i = 0; i < blocks.size(); i++) {
            blocks.get(i).a();
        }
    }

    /** The drop preview shows only where the piece fits. */
    public void setDropValid(boolean valid) {
        for (int i = 0; i < blocks.size(); i++) {
            blocks.get(i).f_2 = valid;
        }
    }

    public void setTouchable(int touchable) {
        for (int i = 0; i < blocks.size(); i++) {
            blocks.get(i).e_3 = touchable;
        }
    }
}
