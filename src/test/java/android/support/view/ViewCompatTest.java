/*
 * Checks that the ViewCompat helpers return what a real framework View reports and that their
 * setters reach the view. It also checks that LayoutInflaterCompat.setFactory installs a factory
 * that tryCreateView consults, and that passing null removes it. Robolectric supplies the
 * activity, the views and the inflater.
 */
package android.support.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCompatTest {

	@Test
	public void answersForARealView() {
		// setup() drives the activity through create, start and resume, so the later
		// setContentView attaches the view to a window.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View view = new View(activity);
		assertEquals(View.LAYER_TYPE_NONE, ViewCompat.getLayerType(view));
		ViewCompat.setLayerType(view, View.LAYER_TYPE_SOFTWARE);
		assertEquals(View.LAYER_TYPE_SOFTWARE, ViewCompat.getLayerType(view));
		assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());

		assertNull(ViewCompat.getTransitionName(view));
		view.setTransitionName("card");
		assertEquals("card", ViewCompat.getTransitionName(view));

		// A plain View reports overlapping rendering by default; the anonymous subclass overrides
		// it to false, which shows the helper asks the view rather than returning a constant.
		assertTrue(ViewCompat.hasOverlappingRendering(view));
		assertFalse(ViewCompat.hasOverlappingRendering(new View(activity) {
			@Override
			public boolean hasOverlappingRendering() {
				return false;
			}
		}));

		assertFalse(ViewCompat.isAttachedToWindow(view));
		activity.setContentView(view);
		assertTrue(ViewCompat.isAttachedToWindow(view));

		assertTrue(view.isSaveFromParentEnabled());
		// This setter takes no flag: the assertions around it show that one call turns the
		// framework value from true to false.
		ViewCompat.setSaveFromParentEnabled(view);
		assertFalse(view.isSaveFromParentEnabled());
	}

	@Test
	public void theInflaterAsksTheGivenFactoryAndNullClearsIt() {
		Context context = RuntimeEnvironment.getApplication();
		// cloneInContext gives a separate inflater, so the factory set here stays off the shared
		// instance that LayoutInflater.from returns.
		LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
		List<String> asked = new ArrayList<>();
		View made = new View(context);
		LayoutInflaterCompat.setFactory(inflater, (parent, name, ctx, attrs) -> {
			asked.add(name + " in " + parent);
			return made;
		});
		FrameLayout root = new FrameLayout(context);
		// An attribute set over an empty pull parser is enough, because the factory ignores attrs.
		AttributeSet attrs = Xml.asAttributeSet(Xml.newPullParser());
		assertSame(made, inflater.tryCreateView(root, "Probe", context, attrs));
		// The recorded entry includes the parent's toString, which proves the factory received
		// root and was asked exactly once.
		assertEquals("[Probe in " + root + "]", asked.toString());

		LayoutInflaterCompat.setFactory(inflater, null);
		// With the factory cleared, nothing handles the unknown "Probe" tag and tryCreateView
		// returns null.
		assertNull(inflater.tryCreateView(root, "Probe", context, attrs));
		// The list still has one entry, so the removed lambda was not called again.
		assertEquals(1, asked.size());
	}
}
