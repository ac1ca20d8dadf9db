/*
 * Touch listener tied to one LevelNode. a(x, y, pointer) logs the node's state and calls
 * node.activate() only for pointer 0. It returns false in every case.
 */
package com.game;

final class LevelNodeListener extends com.badlogic.gdx.e.a.g {
    final LevelNode node;


    LevelNodeListener(LevelNode node) {
        super();
        this.node = node;
    }
    @Override
    public boolean a(float x, float y, int pointer) {
        if (pointer == 0) {
            System.out.println(node.activated + " touch on " + node.step + "  parent " + node.parent.laneIndex + "" +
                    " child  " + node.index + " dice " + GameScreen.diceValue);
    		node.activate();
        }
        return false;
    }


}
