/*
 * An image actor built from a texture that also stores the grid row and column it was created for.
 * Both fields are public and can be changed later.
 */
package com.board;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.graphics.m;

/**
 * A board line drawn from the grid cell (row, col).
 */
public final class Cell extends c {
    public int row;
    public int col;

    public Cell(m texture, int row, int col) {
        super(texture);
        this.row = row;
        this.col = col;
    }
}
