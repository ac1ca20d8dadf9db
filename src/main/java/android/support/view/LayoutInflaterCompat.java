/*
 * Routes a LayoutInflaterFactory onto a LayoutInflater through one strategy object, picked once by
 * SDK level when the class loads. Callers use only the static setFactory, which hands the call to
 * IMPL. BaseImpl adapts the factory with the HC wrapper for setFactory. The API 11 and API 21
 * strategies adapt it with the Ics Factory2Wrapper for setFactory2.
 */
package android.support.view;

import android.os.Build;
import android.view.LayoutInflater;

public final class LayoutInflaterCompat {
    /**
     * Assigned only by the static initializer, so every call made after class loading goes to the
     * same strategy.
     */
    static LayoutInflaterImpl IMPL;

    interface LayoutInflaterImpl {
        void setFactory(LayoutInflater layoutInflater, LayoutInflaterFactory layoutInflaterFactory);
    }

    static class BaseImpl implements LayoutInflaterImpl {
        BaseImpl() {
        }

        @Override
        public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
            inflater.setFactory(factory != null ? new LayoutInflaterCompatHC.FactoryWrapper(factory) : null);
        }
    }

    static class Api11Impl extends BaseImpl {
        Api11Impl() {
        }

        @Override
        public void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
            LayoutInflaterCompatIcs.Factory2Wrapper factory2Wrapper;
            if (factory != null) {
                factory2Wrapper = new LayoutInflaterCompatIcs.Factory2Wrapper(factory);
            } else {
                factory2Wrapper = null;
            }
            inflater.setFactory2(factory2Wrapper);
            // After setFactory2, the inflater's current factory is read back. If it is already a
            // Factory2, that object is what forceSetFactory2 receives; otherwise the new wrapper,
            // or null, is passed.
            LayoutInflater.Factory currentFactory = inflater.getFactory();
            if (currentFactory instanceof LayoutInflater.Factory2) {
                LayoutInflaterCompatIcs.forceSetFactory2(inflater, (LayoutInflater.Factory2) currentFactory);
            } else {
                LayoutInflaterCompatIcs.forceSetFactory2(inflater, factory2Wrapper);
            }
        }
    }

    static final class Api21Impl extends Api11Impl {
        Api21Impl() {
        }

        @Override
        public final void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
            LayoutInflaterCompatIcs.Factory2Wrapper factory2Wrapper;
            if (factory != null) {
                factory2Wrapper = new LayoutInflaterCompatIcs.Factory2Wrapper(factory);
            } else {
                factory2Wrapper = null;
            }
            // From API 21 setFactory2 is called, with no forced write afterwards; only null, which
            // setFactory2 refuses, clears the factory by force.
            if (factory2Wrapper != null) {
                inflater.setFactory2(factory2Wrapper);
            } else {
                LayoutInflaterCompatIcs.forceSetFactory2(inflater, null);
            }
        }
    }

    static {
        int version = Build.VERSION.SDK_INT;
        // Higher levels are tested first, so each device gets the newest strategy its level
        // allows. setFactory2 exists only from API 11, so lower levels use BaseImpl.
        if (version >= 21) {
            IMPL = new Api21Impl();
        } else if (version >= 11) {
            IMPL = new Api11Impl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory) {
        IMPL.setFactory(inflater, factory);
    }
}
