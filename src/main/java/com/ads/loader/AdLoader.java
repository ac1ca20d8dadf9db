/*
 * Declares the two load operations an ad loader offers, plus a builder that only keeps the given
 * Context; its public constructor ignores the byte argument.
 */
package com.ads.loader;

import android.content.Context;

public abstract class AdLoader {
    public abstract void load();

    public abstract void loadWithRequest(AdRequest adRequest);

    public static final class Builder {
        public final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, byte b) {
            this(context);
        }
    }
}
