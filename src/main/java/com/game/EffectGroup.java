/*
 * Actor that holds the h emitters read from one effect file and draws their active particles. load
 * reads the emitters, then loadTextures gives a texture to each emitter that has a path and sets
 * started, which d checks before calling d on those textures. Each a(delta) steps every emitter.
 * Once all are finished it calls a() and d(), or, when looping is set, it rewinds them. a(x, y)
 * moves the emitters and their live particles, and the draw method chooses a blend pair per
 * emitter.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.ad;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class EffectGroup extends b_2 implements com.badlogic.gdx.utils.e {

    private final a_2<h> effects;
    private float duration;
    private boolean started;
    private float[] buffer = new float[3];
    public boolean looping = false;

    public EffectGroup() {
        effects = new a_2(8);
        duration = effects.b > 0 ? effects.a(0).q : 0.5f;
    }


    /**
     * Backslashes become slashes so that File.getName keeps only the last segment on any platform.
     * For example, "C:\fx\spark.png" yields "spark.png", which is then resolved through
     * textureDir.a.
     */
    private void loadTextures(com.badlogic.gdx.c.a textureDir) {
        started = true;
        int len = effects.b;
        for (int i = 0; i < len; i++) {
            h effectR  = effects.a(i);
            String path = effectR.m;
            if (path != null) {
                String absolute = path.replace('\\', '/');
                com.badlogic.gdx.c.a file = textureDir.a(new File(absolute).getName());
                m texture = new m(file, (byte) 0);
                effectR.a(new k(texture));
            }
        }
    }

    /**
     * True only when b() is true for every emitter. An empty list counts as finished, so stepping
     * and drawing both do nothing.
     */
    private boolean isFinished() {
        int len = effects.b;
        for (int i = 0; i < len; i++) {
            h effect = effects.a(i);
            if (!effect.b())
                return false;
        }

        return true;
    }

    @Override
    public void a(float delta) {
        // Once everything has finished, this early return stops the a() and d() calls below from
        // repeating on later frames.
        if (isFinished()) return;

        int len = effects.b;
        for (int i = 0; i < len; i++) {
            // The emitter is stepped before its b() is checked. With looping on, the rewind below
            // runs for the whole list as soon as any one emitter reports b().
            effects.a(i).a(delta);
            h effect = effects.a(i);
            if (effect.b()) {
                // Without looping, a() and d() run once every emitter has finished.
                if (!looping) {
                    // One finished emitter does not mean all are finished. Without this recheck,
                    // the first emitter to end would stop the whole effect.
                    if (isFinished()) {
                        a();
                        d();
                        return;
                    }
                } else {
                    // rewind every emitter so the whole effect plays again
                    int effectsSize = effects.b;
                    for (int x = 0; x < effectsSize; x++) {
                        h effectR = effects.a(x);
                        effectR.p = 0;
                        effectR.r = effectR.q;
                        // Clearing every flag in o matters because the draw and move loops skip
                        // slots whose o flag is false. No old particle is drawn again after the
                        // rewind.
                        boolean[] active = effectR.o;
                        int y = 0;
                        for (int n = active.length; y < n; y++)
                            active[y] = false;
                        effectR.n = 0;

                        effectR.a();
                    }


                }
            }
        }

    }


    /**
     * For emitters with u set, each particle whose o flag is set shifts by the gap between the new
     * and old position. For example, k = 10 and x = 25 shift it by 15 along x. k and l are updated
     * for every emitter whether u is set or not.
     */
    @Override
    public void a(float x, float y) {
        int len = effects.b;
        for (int i = 0; i < len; i++) {
            h effect = effects.a(i);
            if (effect.u) {
                float xAmount = x - effect.k;
                float yAmount = y - effect.l;
                h.b[] particles = effect.j;
                boolean[] active = effect.o;
                int n = 0;
                for (int count = active.length; n < count; n++) {
                    if (!active[n]) continue;
                    particles[n].b(xAmount, yAmount);
                }
            }
            effect.k = x;
            effect.l = y;
        }
    }

    public void load(com.badlogic.gdx.c.a effectFile, com.badlogic.gdx.c.a textureDir) {
        InputStream input = effectFile.b();
        effects.d();
        BufferedReader reader = null;
        try {
            reader =
                    new BufferedReader(new InputStreamReader(input), 512);
            // emitters are separated by two lines; stop at the end of the file
            do {
                // Each h reads its own lines from the reader. An emitter is added exactly once,
                // whichever of the two separator reads reaches the end.
                h effect = new h(reader);
                if (reader.readLine() == null) {
                    effects.a(effect);
                    break;
                }
                if (reader.readLine() == null) {
                    effects.a(effect);
                    break;
                }
                effects.a(effect);
            }
            while (true);

        } catch (IOException ex) {
            // Read failures are rethrown with the file name attached. The finally block passes the
            // reader to ad.a on both paths, and loadTextures runs only when reading succeeded.
            throw new com.badlogic.gdx.utils.h("Error loading effect: " + effectFile, ex);
        } finally {
            ad.a(reader);
        }

        loadTextures(textureDir);
    }


    @Override
    public void a(com.badlogic.gdx.graphics.g2d.b batch, float f) {
        if (effects == null) return;

        if (isFinished()) {
            return;
        }

        int len = effects.b;
        for (int i = 0; i < len; i++) {
            h effect = effects.a(i);
            // percent stays 0 while t is below s. Otherwise it is min(1, r / q) * 100. For
            // example, r = 0.5 and q = 2 give 25 and the emitter is drawn, while r = 3 and q = 2
            // give 100 and it is skipped.
            float percent = effect.t < effect.s ? 0 : Math
                    .min(1, effect.r / effect.q) * 100f;
            if (!(percent < 100f)) continue;

            // w is checked before v, so w decides the pair when both are set.
            if (effect.w) {
                batch.a(1, 771);
            } else if (effect.v) {
                batch.a(770, 1);
            } else {
                batch.a(770, 771);
            }

            h.b[] particles = effect.j;
            boolean[] active = effect.o;
            int e = 0;
            for (int n = active.length; e < n; e++) {
                if (!active[e]) continue;
                particles[e].a(batch);
            }

            // With x set, an emitter that used a special pair returns batch to the 770, 771 pair
            // afterwards, so the next emitter starts from that pair.
            if (effect.x) {
                if (effect.v || effect.w) {
                    batch.a(770, 771);
                }
            }
        }

    }


    @Override
    public void d() {
        // Returns before loadTextures has run. Afterwards, only emitters with a non-null m have
        // effect.i.w.d() called.
        if (!started)
            return;
        for (int i = 0, n = effects.b; i < n; i++) {
            h effect = effects.a(i);
            if (effect.m != null)
                effect.i.w.d();
        }
    }

    /**
     * Multiplies both argument pairs of six emitter values by s, and only the a pair of e_3 and
     * f_2. For example, f = 40 with s = 0.5 becomes 20. Calls compound: scale(2) twice gives four
     * times the values.
     */
    public void scale(float s) {
        for (h effect : effects) {

            effect.a.b(effect.a.f * s, effect.a.g * s);
            effect.a.a(effect.a.a * s, effect.a.d * s);

            effect.b.b(effect.b.f * s, effect.b.g * s);
            effect.b.a(effect.b.a * s, effect.b.d * s);

            effect.d.b(effect.d.f * s, effect.d.g * s);
            effect.d.a(effect.d.a * s, effect.d.d * s);

            effect.c.b(effect.c.f * s, effect.c.g * s);
            effect.c.a(effect.c.a * s, effect.c.d * s);

            effect.g_2.b(effect.g_2.f * s, effect.g_2.g * s);
            effect.g_2.a(effect.g_2.a * s, effect.g_2.d * s);

            effect.h_3.b(effect.h_3.f * s, effect.h_3.g * s);
            effect.h_3.a(effect.h_3.a * s, effect.h_3.d * s);

            effect.e_3.a(effect.e_3.a * s, effect.e_3.d * s);
            effect.f_2.a(effect.f_2.a * s, effect.f_2.d * s);

        }
    }

    /**
     * Calls a() on each emitter in list order. It is used after scale so the effect starts with
     * the scaled values.
     */
    public void restart() {
        int effectSize = effects.b;
        for (int j = 0; j < effectSize; j++) {
            h effect = effects.a(j);
            effect.a();

        }
    }


}
