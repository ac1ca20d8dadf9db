/*
 * One piece of a lane. It keeps its start and current coordinates, its index, its step along the
 * path (-1 before it moves) and the locked and activated flags. activate is the touch response: it
 * reads the shared GameScreen.diceValue, resets the parent lane's unlocked pieces, sets every
 * player's touchable value to com.badlogic.gdx.e.a.i.b, calls parent.spreadStack, and then asks
 * the lane to animate this piece forward.
 */
package com.game;

import com.config.LudoGame;

public final class LevelNode {
    public boolean locked;
    public boolean activated;
    public com.badlogic.gdx.e.a.e stage;
    public float originY;
    public float originX;
    public float currentY;
    public float currentX;
    public Lane parent;
    public com.badlogic.gdx.e.a.b.c actor;
    public int index;
    public int posX;
    public int posY;
    public int step;
    public float scale;

    public LevelNode(float x, float y, int index, Lane lane) {
        originY = y;
        originX = x;
        this.index = index;
        parent = lane;
        currentX = x;
        currentY = y;
        step = -1;
        scale = 1.0f;
    }

    // moves an already active piece, or brings a new one out on a six
    public void activate() {
        // An active node moves only if step plus the roll stays below pathLength. If pathLength
        // were 56, step 50 with a roll of 5 would move, while step 52 with a roll of 4 does
        // nothing. An inactive node reacts only to a six.
        if (activated && (step + GameScreen.diceValue < LudoGame.pathLength)) {
            // Every unlocked piece in the lane, this one included, gets actor.b() and then actor.b
            // with its own scale before this node's actor goes to stage.b.
            for (int i = 0; i < parent.pieces.length; i++) {
                if (!parent.pieces[i].locked) {
                    parent.pieces[i].actor.b();
                    parent.pieces[i].actor.b(parent.pieces[i].scale);

                }
            }
            actor.a();
            stage.b(actor);
            System.out.println(index + " child is already  activated ");
            for (int i = 0; i < GameScreen.players.length; i++) {
                GameScreen.players[i].setTouchable(com.badlogic.gdx.e.a.i.b);
            }
            parent.spreadStack(this, false);
            if (!LudoGame.soundEnabled) {
                LudoGame.soundClick.a();
            }
            actor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.05f, null),
                    com.badlogic.gdx.e.a.a.a.b(1.0f, 1.0f, 0.05f, null), com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                @Override
                public final void run() {
                    // diceValue is read when the Runnable runs, not when activate was called, and
                    // one is subtracted. A roll of 4 passes 3.
                    parent.animateForward(LevelNode.this, parent.positions, GameScreen.diceValue - 1);
                }
            })));


        }
        else if (!activated && GameScreen.diceValue == 6) {
            for (int i = 0; i < parent.pieces.length; i++) {
                if (!parent.pieces[i].locked) {
                    // This branch only resets pieces whose actor.c.b is above zero.
                    if (parent.pieces[i].actor.c.b > 0) {
                        parent.pieces[i].actor.b();
                        parent.pieces[i].actor.b(parent.pieces[i].scale);

                    }
                }
            }
            actor.a();
            stage.b(actor);
            for (int i = 0; i < GameScreen.players.length; i++) {
                GameScreen.players[i].setTouchable(com.badlogic.gdx.e.a.i.b);
            }
            parent.spreadStack(this, false);
            if (!LudoGame.soundEnabled) {
                LudoGame.soundClick.a();
            }
            System.out.println(" activating child " + index);
            // activated and activeCount change before animateForward, so the lane's count already
            // includes this piece. A later touch on this node takes the first branch.
            activated = true;
            parent.activeCount++;
            parent.animateForward(this, parent.positions, 0);

        }



    }
    @Override
    public String toString() {
        return "index " + index + "  parent " + parent.laneIndex + " pos [" + posX + "," + posY + "] step " + step;
    }
}
