/*
 * Gives callers one set of static View helpers whose behavior follows the device's SDK level. The
 * static initializer picks one ViewCompatImpl into IMPL, and each public method just forwards to
 * it. The implementations form a single inheritance chain, so each level keeps every override from
 * the levels below and adds its own. API 11 makes the layer type and saved-state calls real, API
 * 16 reads overlapping rendering, API 19 asks the view whether it is attached and API 21 reads
 * transition names.
 */
package android.support.view;

import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    static ViewCompatImpl IMPL;

    interface ViewCompatImpl {
        int getLayerType(View view);

        String getTransitionName(View view);

        boolean hasOverlappingRendering(View view);

        boolean isAttachedToWindow(View view);

        void setLayerType(View view, int layerType);

        void setSaveFromParentEnabled(View view);
    }

    /**
     * Fallback for levels below 11: each query returns a fixed default and the setters do nothing,
     * except isAttachedToWindow, which is derived from the window token.
     */
    static class BaseViewCompatImpl implements ViewCompatImpl {
        WeakHashMap<View, Object> mTagMap = null;

        BaseViewCompatImpl() {
        }

        @Override
        public int getLayerType(View view) {
            return 0;
        }

        @Override
        public void setLayerType(View view, int layerType) {
        }

        @Override
        public boolean hasOverlappingRendering(View view) {
            return true;
        }

        @Override
        public String getTransitionName(View view) {
            return null;
        }

        @Override
        public void setSaveFromParentEnabled(View view) {
        }

        @Override
        public boolean isAttachedToWindow(View view) {
            // A view holding a window token counts as attached; this is the only test used below
            // API 19, where View.isAttachedToWindow is not available.
            return view.getWindowToken() != null;
        }
    }

    static class Api11ViewCompatImpl extends BaseViewCompatImpl {
        Api11ViewCompatImpl() {
        }

        @Override
        public final int getLayerType(View view) {
            return view.getLayerType();
        }

        @Override
        public final void setLayerType(View view, int layerType) {
            // No Paint is supplied with the layer; only the layer type is passed on.
            view.setLayerType(layerType, null);
        }

        @Override
        public final void setSaveFromParentEnabled(View view) {
            // The facade method takes no flag: on API 11 and above every call turns saving from
            // the parent off, and below 11 it does nothing.
            view.setSaveFromParentEnabled(false);
        }
    }

    /**
     * The classes for levels 14, 15, 17, 18, 23 and 24 override no methods, so each answers
     * exactly as the nearest lower level that does.
     */
    static class Api14ViewCompatImpl extends Api11ViewCompatImpl {
        static boolean sCheckedFlag = false;

        Api14ViewCompatImpl() {
        }
    }

    static class Api15ViewCompatImpl extends Api14ViewCompatImpl {
        Api15ViewCompatImpl() {
        }
    }

    static class Api16ViewCompatImpl extends Api15ViewCompatImpl {
        Api16ViewCompatImpl() {
        }

        @Override
        public final boolean hasOverlappingRendering(View view) {
            return view.hasOverlappingRendering();
        }
    }

    static class Api17ViewCompatImpl extends Api16ViewCompatImpl {
        Api17ViewCompatImpl() {
        }
    }

    static class Api18ViewCompatImpl extends Api17ViewCompatImpl {
        Api18ViewCompatImpl() {
        }
    }

    static class Api19ViewCompatImpl extends Api18ViewCompatImpl {
        Api19ViewCompatImpl() {
        }

        @Override
        public final boolean isAttachedToWindow(View view) {
            return view.isAttachedToWindow();
        }
    }

    static class Api21ViewCompatImpl extends Api19ViewCompatImpl {
        Api21ViewCompatImpl() {
        }

        @Override
        public final String getTransitionName(View view) {
            return view.getTransitionName();
        }
    }

    static class Api23ViewCompatImpl extends Api21ViewCompatImpl {
        Api23ViewCompatImpl() {
        }
    }

    static final class Api24ViewCompatImpl extends Api23ViewCompatImpl {
        Api24ViewCompatImpl() {
        }
    }

    static {
        int version = Build.VERSION.SDK_INT;
        // The N check runs before any number comparison, so a device that passes it gets
        // Api24ViewCompatImpl whatever SDK_INT holds. Since that class adds no overrides, it
        // behaves like the API 23 and API 21 classes.
        if (android.support.v4.os.BuildCompat.isAtLeastN()) {
            IMPL = new Api24ViewCompatImpl();
        } else if (version >= 23) {
            IMPL = new Api23ViewCompatImpl();
        } else if (version >= 21) {
            IMPL = new Api21ViewCompatImpl();
        } else if (version >= 19) {
            IMPL = new Api19ViewCompatImpl();
        } else if (version >= 18) {
            IMPL = new Api18ViewCompatImpl();
        } else if (version >= 17) {
            IMPL = new Api17ViewCompatImpl();
        } else if (version >= 16) {
            IMPL = new Api16ViewCompatImpl();
        } else if (version >= 15) {
            IMPL = new Api15ViewCompatImpl();
        } else if (version >= 14) {
            IMPL = new Api14ViewCompatImpl();
        } else if (version >= 11) {
            IMPL = new Api11ViewCompatImpl();
        } else {
            IMPL = new BaseViewCompatImpl();
        }
    }

    public static int getLayerType(View v) {
        return IMPL.getLayerType(v);
    }

    public static void setLayerType(View v, int layerType) {
        IMPL.setLayerType(v, layerType);
    }

    public static String getTransitionName(View view) {
        return IMPL.getTransitionName(view);
    }

    public static void setSaveFromParentEnabled(View v) {
        IMPL.setSaveFromParentEnabled(v);
    }

    public static boolean hasOverlappingRendering(View view) {
        return IMPL.hasOverlappingRendering(view);
    }

    public static boolean isAttachedToWindow(View view) {
        return IMPL.isAttachedToWindow(view);
    }
}
