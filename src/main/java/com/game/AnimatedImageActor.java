/*
 * Actor that draws frames from an animation built out of the given frames, using the fixed
 * rectangle drawX, drawY, drawWidth, drawHeight. The constructor stores playMode in the
 * animation's b and passes itself to parent.b. a(delta) advances stateTime, and the draw method
 * picks the frame for stateTime.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.n;

public final class AnimatedImageActor extends b_2 {

    com.badlogic.gdx.graphics.g2d.a animation;
    float stateTime;
    float drawX;
    float drawY;
    float drawWidth;
    float drawHeight;
    public  boolean reversed;


    public AnimatedImageActor(com.badlogic.gdx.e.a.e parent, n[] frames, int playMode, float x, float y, float width, float height) {

        this.animation = new com.badlogic.gdx.graphics.g2d.a(frames);
        this.animation.b = playMode;

        this.drawX = x;
        this.drawY = y;
        this.drawWidth = width;
        this.drawHeight = height;
        parent.b(this);
        reversed = false;


    }

    @Override
    public void a(float delta) {
        // The delta argument is ignored. stateTime grows by com.badlogic.gdx.g.b.e() instead.
        this.stateTime += com.badlogic.gdx.g.b.e();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {

        // Draws only while the frame for stateTime is non-null and animation.b(stateTime) is
        // false. Mode a_2.a draws only when reversed is true. Mode a_2.c draws whether or not
        // reversed is set. Any other mode draws nothing.
        if (reversed && (animation.a(stateTime) != null && !animation.b(stateTime)) && com.badlogic.gdx.graphics.g2d.a.a_2.a == animation.b) {
            batch.a((n) animation.a(stateTime), this.drawX, this.drawY, this.drawWidth, this.drawHeight);
        } else if ((animation.a(stateTime) != null && !animation.b(stateTime)) && com.badlogic.gdx.graphics.g2d.a.a_2.c == animation.b) {
            batch.a((n) animation.a(stateTime), this.drawX, this.drawY, this.drawWidth, this.drawHeight);

        }


    }

    /**
     * Changes only drawX and drawY, the values the draw method reads.
     */
    public void setPosition(float x, float y) {
        this.drawX = x;
        this.drawY = y;
    }


}
