/*
 * Compares Build.VERSION.SDK_INT with 24 on every call and keeps no state.
 */
package android.support.v4.os;

import android.os.Build;

/**
 * Tells whether the platform is at least API 24.
 */
public final class BuildCompat {
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
