/*
 * Adds a grid row, column and depth to c; the constructor passes the finished cell to
 * gridBoardGroup.b as its last step.
 */
package com.ui.factory;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.m;

public final class GridCell extends c {

    public int row;
    public int column;
    public int depth;

    public GridCell(final m texture, final e gridBoardGroup, final int row, final int column, final int depth, final float x, final float y, final float width, final float height, final int touchable) {
        super(texture);

        this.row = row;
        this.column = column;
        this.depth = depth;

        this.a(x, y);
        this.b(width, height);
        this.c(j_2 / 2f, k / 2f);
        this.b(0f);
        this.f_2 = true;
        this.e_3 = touchable;

        gridBoardGroup.b(this);
    }

    @Override
    public String toString() {
        // The empty prefix makes + concatenate rather than add, so row 1, column 2, depth 3 gives
        // "123", not 6. With no separators, row 11 column 2 and row 1 column 12 give the same text
        // at equal depth.
        return "" + row + column + depth;
    }

}
