/*
 * A square image of side size that keeps a link to its ShapePiece. It sets f_2 to true and takes
 * its e_3 from the touchable argument.
 */
package com.piece;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.graphics.m;

/**
 * One square of a ShapePiece. row and col are the grid cell it fills once the piece is placed,
 * -1 while it waits in the tray or is dragged.
 */
public final class BlockCell extends c {

    public byte row;
    public byte col;
    public ShapePiece piece;

    public BlockCell(final m texture, final ShapePiece piece, final float size, final int touchable) {
        super(texture);
        this.piece = piece;
        row = -1;
        col = -1;
        b(size, size);
        c(j_2 / 2f, k / 2f);
        f_2 = true;
        e_3 = touchable;
    }
}
