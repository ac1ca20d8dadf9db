/*
 * Connects a LayoutInflaterFactory to a LayoutInflater through the Factory2 interface, and can
 * also install a Factory2 by reflection. Factory2Wrapper passes each four-argument onCreateView
 * call to the delegate it inherits from the FactoryWrapper base. forceSetFactory2 writes a
 * wrapper, or null, straight into the inflater's fields.
 */
package android.support.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

@TargetApi(11)
final class LayoutInflaterCompatIcs {
    /**
     * Adapts a LayoutInflaterFactory to Factory2, which passes the parent view on; the
     * parentless form is FactoryWrapper's.
     */
    static class Factory2Wrapper extends LayoutInflaterCompatHC.FactoryWrapper implements LayoutInflater.Factory2 {
        Factory2Wrapper(LayoutInflaterFactory delegate) {
            super(delegate);
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // The delegate's result, null included, is returned to the inflater unchanged.
            return this.delegate.onCreateView(parent, name, context, attrs);
        }
    }

    /**
     * Writes the inflater's mFactory2 field directly, since setFactory2 refuses an inflater that
     * already has a factory. Null clears the plain factory too, which setFactory2 had set alike.
     */
    static void forceSetFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        try {
            // getDeclaredField searches LayoutInflater itself, and the field is declared there, so
            // the write also works on an instance of a subclass.
            Field field = LayoutInflater.class.getDeclaredField("mFactory2");
            // This lifts the access check; without it, set would throw IllegalAccessException on a
            // field that is not public.
            field.setAccessible(true);
            field.set(inflater, factory);
            if (factory == null) {
                field = LayoutInflater.class.getDeclaredField("mFactory");
                field.setAccessible(true);
                field.set(inflater, null);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The error is logged and not rethrown, so the caller cannot tell whether either field
            // was written.
            Log.e("LayoutInflaterCompatIcs", "could not force the Factory2 of " + inflater, e);
        }
    }
}
