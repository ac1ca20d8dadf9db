package android.support.b.c;

import android.os.Build;

/**
 * Tells whether the platform is at least API 24.
 */
public final class a {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
