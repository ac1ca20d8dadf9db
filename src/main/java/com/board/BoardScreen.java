/*
 * a() queues every name in textures under LudoGame.assetDir. Each b() clears the frame to black
 * and calls assets.update(). The first time update() returns true, b() passes the same stage and
 * assets to a new MainMenuScreen through LudoGame.instance. Later screens read their textures from
 * this shared manager, so every texture they fetch must be queued here.
 */
package com.board;

import com.badlogic.gdx.a.e;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.j;
import com.config.LudoGame;
import com.game.MainMenuScreen;

/**
 * First screen: queues every texture the screens fetch from the shared asset manager, loads one
 * per frame and shows the menu once all are loaded. Files are under LudoGame.assetDir.
 */
public final class BoardScreen extends j {

    /**
     * Each name is joined to LudoGame.assetDir and loaded with type m.class. A texture that is
     * left out of this list is never queued.
     */
    private static final String[] textures = {
            // menu, setup overlays and dialogs
            "bg2.jpg", "title.png", "ludo.png", "snake.png", "sholo.png", "tictac.png", "ten.png", "soff.png", "son.png",
            "transparent.png", "trans.png", "inside.png", "white.png", "playbtn.png", "cross.png", "check.png",
            "home.png", "rate.png", "retry.png", "circle.png", "nothing.png",
            "1.png", "2.png", "3.png", "4.png", "5.png", "6.png",
            "su0.png", "su1.png", "su2.png", "su3.png", "user1.png", "user2.png", "robot.png",
            "00.png", "01.png", "02.png", "10.png", "11.png", "12.png", "bg.png",
            // ludo
            "obj.png", "rect.png", "indicate.png", "cup.png", "crown.png", "p0.png", "p1.png", "p2.png", "p3.png",
            "spr0.png", "spr1.png", "spr2.png", "spr3.png", "spr4.png", "spr5.png", "ds0.png", "ds1.png", "ds2.png", "ds3.png",
            "d01.png", "d02.png", "d03.png", "d04.png", "d05.png", "d06.png",
            "d11.png", "d12.png", "d13.png", "d14.png", "d15.png", "d16.png",
            "d21.png", "d22.png", "d23.png", "d24.png", "d25.png", "d26.png",
            "d31.png", "d32.png", "d33.png", "d34.png", "d35.png", "d36.png",
            // block puzzle, sholo, snakes and ladders
            "panel.png", "h.png", "v.png", "bb0.png", "ten0.png", "ten1.png", "ten2.png", "ten3.png", "ten4.png", "ten5.png",
            "line.png", "snakeboard.png" };

    /**
     * Both fields are only passed on to MainMenuScreen. This screen neither draws the stage nor
     * unloads anything from assets.
     */
    private e assets;
    private h stage;

    public BoardScreen(e assets, h stage) {
        this.assets = assets;
        this.stage = stage;
    }

    @Override
    public final void a() {
        for (String name : textures) {
            assets.load(LudoGame.assetDir + name, m.class);
        }
    }

    @Override
    public final void b() {
        com.badlogic.gdx.g.g.glClearColor(0, 0, 0, 1);
        com.badlogic.gdx.g.g.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);
        // update() is polled once per frame. Nothing besides the black clear is drawn until it
        // returns true.
        if (assets.update()) {
            LudoGame.instance.a(new MainMenuScreen(stage, assets));
        }
    }
}
