/*
 * Static helpers that build scene actors, give each one a shared set of settings, pass it to the
 * given group's b and return it. Image helpers get their texture through the two-argument
 * loadTexture, and label helpers wrap the text with a font and colour. Each builder calls c with
 * half of j_2 and k only after calling b with the size, so that order has to stay. createEffect
 * builds an EffectGroup, loads its file, then places, scales and restarts it before handing it to
 * the group.
 */
package com.game;

import com.config.LudoGame;
import com.badlogic.gdx.graphics.m;

public final class ActorFactory {

    /**
     * Builds a label and a b container that holds it. The container gets the position, the same
     * boxSize on both sides, and t, f_2 and e_3. The label itself gets b(false), a(2) and boxName
     * as its d_3, so the name sits on the inner label, not on the container that is returned.
     */
    public static com.badlogic.gdx.e.a.b.b<com.badlogic.gdx.e.a.b.d> createLabelledBox(com.badlogic.gdx.e.a.e group, String label, com.badlogic.gdx.graphics.g2d.c labelFont,
                                                   com.badlogic.gdx.graphics.b labelColor, float x, float y,
                                                   float boxSize, int touchable, String boxName) {
        com.badlogic.gdx.e.a.b.d labelActor = new com.badlogic.gdx.e.a.b.d(label, new com.badlogic.gdx.e.a.b.d.a(labelFont, labelColor));
        com.badlogic.gdx.e.a.b.b<com.badlogic.gdx.e.a.b.d> boxGroup = new com.badlogic.gdx.e.a.b.b<com.badlogic.gdx.e.a.b.d>(labelActor);
        boxGroup.t = true;
        boxGroup.a(x, y);
        boxGroup.b(boxSize, boxSize);
        // j_2 and k are read after b(boxSize, boxSize), so the halves reflect whatever b left in
        // them. Moving this line above b would feed c the earlier values.
        boxGroup.c(boxGroup.j_2 / 2f, boxGroup.k / 2f);
        boxGroup.f_2 = true;
        boxGroup.e_3 = touchable;
        labelActor.b(false);
        labelActor.a(2);
        labelActor.d_3 = boxName;
        // The container, not the bare label, is what goes to group.b, so the label is reached only
        // through the returned box.
        group.b(boxGroup);
        return boxGroup;
    }

    /**
     * Builds the c from the file handle that com.badlogic.gdx.g.e.b returns, scales its a by the
     * same factor on both axes, and sets Linear on the texture reached through b.c().w. Unlike
     * loadTexture, it does not go through any assets object.
     */
    public static com.badlogic.gdx.graphics.g2d.c loadRegion(String name, float scale) {
        com.badlogic.gdx.graphics.g2d.c region = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b(name));
        region.a.a(scale, scale);
        region.b.c().w.b(m.a.Linear, m.a.Linear);
        return region;
    }

    /**
     * Uses the shared LudoGame.instance.assets. The image helpers below never call this overload;
     * they use the one that takes assets explicitly.
     */
    public static m loadTexture(String name) {
        m texture = LudoGame.instance.assets.a(name, m.class);
        texture.b(m.a.Linear, m.a.Linear);
        return texture;
    }

    /**
     * Fetches the texture from the given assets by name and class, then calls b with Linear for
     * both arguments. Every image builder in this class goes through here.
     */
    public static m loadTexture(String name, com.badlogic.gdx.a.e assets) {
        m texture = assets.a(name, m.class);
        texture.b(m.a.Linear, m.a.Linear);
        return texture;
    }

    /**
     * Base image builder. It sets position and size, gives c half of j_2 and k after b, calls
     * d(1f, 1f), sets f_2 to true and e_3 to touchable, then passes the image to group.b.
     */
    public static com.badlogic.gdx.e.a.b.c createImage(com.badlogic.gdx.e.a.e group, String textureName, float x, float y, float width, float height, int touchable, com.badlogic.gdx.a.e assets) {
        com.badlogic.gdx.e.a.b.c image = new com.badlogic.gdx.e.a.b.c(loadTexture(textureName, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d(1f, 1f);
        image.f_2 = true;
        image.e_3 = touchable;
        group.b(image);
        return image;
    }

    /**
     * Same steps as createImage, plus name in d_3 and tag in r, both set before the image reaches
     * group.b.
     */
    public static com.badlogic.gdx.e.a.b.c createNamedImage(com.badlogic.gdx.e.a.e group, String textureName, float x, float y,
                                               float width, float height, int touchable,
                                               com.badlogic.gdx.a.e assets, String name, int tag) {
        com.badlogic.gdx.e.a.b.c image = new com.badlogic.gdx.e.a.b.c(loadTexture(textureName, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d(1f, 1f);
        image.f_2 = true;
        image.e_3 = touchable;
        image.d_3 = name;
        image.r = tag;
        group.b(image);
        return image;
    }

    /**
     * Same as createImage, except f_2 comes from visible instead of always being true.
     */
    public static com.badlogic.gdx.e.a.b.c createImageWithFlag(com.badlogic.gdx.e.a.e group, String textureName, float x, float y,
                                                  float width, float height, boolean visible,
                                                  int touchable, com.badlogic.gdx.a.e assets) {
        com.badlogic.gdx.e.a.b.c image = new com.badlogic.gdx.e.a.b.c(loadTexture(textureName, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d(1f, 1f);
        image.f_2 = visible;
        image.e_3 = touchable;
        group.b(image);
        return image;
    }

    /**
     * Adds d_3 = name to createImageWithFlag. In this method name comes before assets in the
     * parameters, while createNamedImage takes assets first.
     */
    public static com.badlogic.gdx.e.a.b.c createNamedImageWithFlag(com.badlogic.gdx.e.a.e group, String textureName, float x, float y,
                                                       float width, float height, boolean visible,
                                                       int touchable, String name, com.badlogic.gdx.a.e assets) {
        com.badlogic.gdx.e.a.b.c image = new com.badlogic.gdx.e.a.b.c(loadTexture(textureName, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d(1f, 1f);
        image.f_2 = visible;
        image.e_3 = touchable;
        image.d_3 = name;
        group.b(image);
        return image;
    }

    /**
     * Same as createImage, with image.a(color) called after d(1f, 1f) and before the image goes to
     * the group.
     */
    public static com.badlogic.gdx.e.a.b.c createTintedImage(com.badlogic.gdx.e.a.e group, String textureName, com.badlogic.gdx.graphics.b color,
                                                float x, float y, float width, float height,
                                                int touchable, com.badlogic.gdx.a.e assets) {
        com.badlogic.gdx.e.a.b.c image = new com.badlogic.gdx.e.a.b.c(loadTexture(textureName, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d(1f, 1f);
        image.a(color);
        image.f_2 = true;
        image.e_3 = touchable;
        group.b(image);
        return image;
    }

    /**
     * Combines the tint, the caller's f_2 value and d_3 = name. Here the tint is applied after e_3
     * is set, unlike createTintedImage.
     */
    public static com.badlogic.gdx.e.a.b.c createTintedNamedImageWithFlag(com.badlogic.gdx.e.a.e group, String textureName, com.badlogic.gdx.graphics.b color,
                                                             float x, float y, float width, float height,
                                                             boolean visible, int touchable, String name,
                                                             com.badlogic.gdx.a.e assets) {
        com.badlogic.gdx.e.a.b.c image = new com.badlogic.gdx.e.a.b.c(loadTexture(textureName, assets));
        image.a(x, y);
        image.b(width, height);
        image.c(image.j_2 / 2f, image.k / 2f);
        image.d(1f, 1f);
        image.f_2 = visible;
        image.e_3 = touchable;
        image.a(color);
        image.d_3 = name;
        group.b(image);
        return image;
    }

    /**
     * Label with separate width and height. Like createLabelledBox, it calls b(false) and a(2) on
     * the label.
     */
    public static com.badlogic.gdx.e.a.b.d createLabel(com.badlogic.gdx.e.a.e group, String text, com.badlogic.gdx.graphics.g2d.c font,
                                              com.badlogic.gdx.graphics.b color, float x, float y,
                                              float width, float height, int touchable) {
        com.badlogic.gdx.e.a.b.d label = new com.badlogic.gdx.e.a.b.d(text, new com.badlogic.gdx.e.a.b.d.a(font, color));
        label.a(x, y);
        label.b(width, height);
        label.c(label.j_2 / 2f, label.k / 2f);
        label.f_2 = true;
        label.e_3 = touchable;
        label.b(false);
        label.a(2);
        group.b(label);
        return label;
    }

    /**
     * Passes size to b on both axes and calls a(1) where the other label factories call a(2).
     * b(false) is not called here.
     */
    public static com.badlogic.gdx.e.a.b.d createScaledLabel(com.badlogic.gdx.e.a.e group, String text, com.badlogic.gdx.graphics.g2d.c font,
                                                com.badlogic.gdx.graphics.b color, float x, float y,
                                                float size, int touchable) {
        com.badlogic.gdx.e.a.b.d label = new com.badlogic.gdx.e.a.b.d(text, new com.badlogic.gdx.e.a.b.d.a(font, color));
        label.a(x, y);
        label.b(size, size);
        label.c(label.j_2 / 2f, label.k / 2f);
        label.f_2 = true;
        label.e_3 = touchable;
        label.a(1);
        group.b(label);
        return label;
    }

    /**
     * Same as createScaledLabel except that wrap is passed to b and the label gets a(2) instead of
     * a(1).
     */
    public static com.badlogic.gdx.e.a.b.d createLabelWithWrap(com.badlogic.gdx.e.a.e group, String text, com.badlogic.gdx.graphics.g2d.c font,
                                                  com.badlogic.gdx.graphics.b color, float x, float y,
                                                  float size, int touchable, boolean wrap) {
        com.badlogic.gdx.e.a.b.d label = new com.badlogic.gdx.e.a.b.d(text, new com.badlogic.gdx.e.a.b.d.a(font, color));
        label.a(x, y);
        label.b(size, size);
        label.c(label.j_2 / 2f, label.k / 2f);
        label.f_2 = true;
        label.e_3 = touchable;
        label.b(wrap);
        label.a(2);
        group.b(label);
        return label;
    }


    /**
     * Loads the effect file from LudoGame.effectsPath + effectFile and uses effectsPath itself as
     * the texture directory. Textures named in the file are therefore looked up there by file name
     * only.
     */
    public static EffectGroup createEffect(String effectFile, com.badlogic.gdx.e.a.e group,
                                                     float x, float y, float scale) {
        EffectGroup effect = new EffectGroup();
        effect.load(com.badlogic.gdx.g.e
                .b(LudoGame.effectsPath + effectFile), com.badlogic.gdx.g.e.b(LudoGame.effectsPath));
        effect.a(x, y);
        // scale multiplies values held by the loaded emitters, so it must run after load. restart
        // then calls a() on each emitter once they are scaled.
        effect.scale(scale);
        effect.restart();
        group.b(effect);
        return effect;
    }


}
