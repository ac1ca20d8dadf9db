/*
 * Image actor for a die that carries game fields next to its actor state. The constructor passes x
 * and y to a and also copies them into posX and posY, stores the type, and passes itself to
 * group.b. result and pendingResult start at -1, so -1 marks no value yet. toString prints
 * diceType and result.
 */
package com.game;

import com.badlogic.gdx.graphics.m;

public final class DiceActor extends com.badlogic.gdx.e.a.b.c {
    public byte diceType;
    public int result;
    public String label;
    public boolean selected;
    public float posX;
    public float posY;
    public float scale;
    public int[] pair;
    public byte pendingResult;

    public DiceActor(com.badlogic.gdx.e.a.e group, m texture, byte type, float x, float y, float width, float height, int touchable) {
        super(texture);
        pendingResult = -1;
        label = "";
        result = -1;
        a(x, y);
        posX = x;
        posY = y;
        diceType = type;
        b(width, height);
        b(1f);
        f_2 = true;
        e_3 = touchable;
        group.b(this);
        pair = new int[2];
        scale = 1f;
    }

    @Override
    public String toString() {
        return "[ " + diceType + "  " + result + "]";
    }
}
