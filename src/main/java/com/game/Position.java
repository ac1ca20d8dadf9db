/*
 * An immutable pair of board coordinates. Each coordinate is stored twice, under two names
 * assigned from the same constructor argument.
 */
package com.game;

/**
 * A board square. x and posX are the same coordinate, the row counted down from the board top;
 * y and posY are the column.
 */
public final class Position {
    public final int posX;
    public final int posY;
    public final int x;
    public final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
        posX = x;
        posY = y;
    }
}
