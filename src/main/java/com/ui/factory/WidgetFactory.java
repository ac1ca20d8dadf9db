/*
 * Static helpers that build c and d instances with a shared setup sequence and pass each to the
 * supplied group's b method before returning it. Textures come through loadTexture.
 */
package com.ui.factory;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.b.d;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.m;

public final class WidgetFactory {

    /**
     * Unlike createButton, takes visibility, scale and a name from the caller, and loads the
     * texture path through loadTexture.
     */
    public static c createImage(e group, String clientResource, float x, float y, float width, float height, float scale, boolean visible, int touchable, com.badlogic.gdx.a.e assetManager, String name) {
        c image = new c(loadTexture(clientResource, assetManager));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d_3 = name;
        image.e_3 = touchable;
        image.b(scale);
        image.f_2 = visible;
        group.b(image);
        return image;
    }

    /**
     * Always marks the button visible and adds it to gameStage before returning it.
     */
    public static d createButton(String buttonName, com.badlogic.gdx.graphics.g2d.c buttonGraphic, com.badlogic.gdx.graphics.b buttonUpColour, float xPosition, float yPosition, float size, int touchable, e gameStage) {
        d button = new d(buttonName, new d.a(buttonGraphic, buttonUpColour));
        button.a(xPosition, yPosition);
        // The single size goes to both arguments of b, whereas createImage passes separate width
        // and height.
        button.b(size, size);
        button.c(button.j_2 / 2f, button.k / 2f);
        button.a(1);
        button.f_2 = true;
        button.e_3 = touchable;
        gameStage.b(button);
        return button;
    }

    public static m loadTexture(String file, com.badlogic.gdx.a.e assetManager) {
        m texture = assetManager.a(file, m.class);
        // Applies Linear to both arguments, so every texture loaded here shares that setting.
        texture.b(m.a.Linear, m.a.Linear);
        return texture;
    }

}
