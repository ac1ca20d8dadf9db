/*
 * An image actor that stores a sholo piece's grid cell and value. The constructor derives the
 * owning player from the value once, and captured starts false.
 */
package com.board;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.graphics.m;

/**
 * A sholo piece on the grid cell (row, col). Value is its grid value, 1 or 2, and player is
 * value - 1, the currentPlayer it belongs to.
 */
public final class Piece extends c {
    public int row;
    public int col;
    public int value;
    public int player;
    public boolean captured;

    public Piece(m texture, int row, int col, int value) {
        super(texture);
        this.row = row;
        this.col = col;
        this.value = value;
        // player is only set here. If value is changed later, player keeps its old value unless it
        // is set as well.
        player = value - 1;
    }
}
