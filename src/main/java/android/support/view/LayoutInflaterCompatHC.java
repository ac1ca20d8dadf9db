/*
 * Adapts a LayoutInflaterFactory to the platform LayoutInflater.Factory interface, which BaseImpl
 * in LayoutInflaterCompat installs on devices below API 11.
 */
package android.support.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

@TargetApi(9)
final class LayoutInflaterCompatHC {
    static class FactoryWrapper implements LayoutInflater.Factory {
        final LayoutInflaterFactory delegate;

        FactoryWrapper(LayoutInflaterFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            // LayoutInflater.Factory supplies no parent view, so null is passed as the parent to
            // the delegate's four-argument method.
            return this.delegate.onCreateView(null, name, context, attrs);
        }

        @Override
        public String toString() {
            return getClass().getName() + "{" + this.delegate + "}";
        }
    }
}
