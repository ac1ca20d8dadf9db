/*
 * One callback that builds the view for a tag name from its parent, context and attributes.
 */
package android.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface LayoutInflaterFactory {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
