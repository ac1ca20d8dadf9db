/*
 * Drives the game's launcher activity under Robolectric for the game tests. launch builds the
 * activity and idles frames, and the other methods reach game state through reflection on
 * LudoGame.instance and its stage. Input is sent as Android MotionEvents to the content view,
 * after stage coordinates are converted to screen pixels with the stage's camera, so it takes the
 * game's normal input path. Each input must be followed by run so that frames process it. actors
 * walks the stage tree on every call, so find and texts reflect the current frame.
 */
package com.config;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the launcher as a user does, runs frames, taps, drags and presses back, and reads the stage. */
public final class GameDriver {

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;

	private GameDriver(ActivityController<AndroidLauncher> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** A 480x800 screen, so that a screen pixel is a stage unit. */
	public static GameDriver launch() {
		// The qualifiers are set before the activity is built, so the surface it creates is 480 by
		// 800.
		RuntimeEnvironment.setQualifiers("w480dp-h800dp-mdpi");
		GameDriver driver = new GameDriver(Robolectric.buildActivity(AndroidLauncher.class).setup());
		// Two seconds of frames let the launcher reach the menu before a test taps anything.
		driver.run(2f);
		return driver;
	}

	/** Advances the clock, one frame each 16 ms. */
	public void run(float seconds) {
		// The loop runs ceil(seconds * 1000 / 16) frames: 0.5 s gives 32 frames (512 ms), and 0.1
		// s gives 7.
		for (int ms = 0; ms < seconds * 1000; ms += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	public com.badlogic.gdx.j screen() {
		// The screen field is private to class f, so it is read by reflection from
		// LudoGame.instance.
		return (com.badlogic.gdx.j) field(com.badlogic.gdx.f.class, "screen", LudoGame.instance);
	}

	public h stage() {
		return (h) field(LudoGame.class, "stage", LudoGame.instance);
	}

	/** Every actor on the game's stage, in drawing order. */
	public List<Actor> actors() {
		List<Actor> all = new ArrayList<Actor>();
		collect((com.badlogic.gdx.e.a.e) field(h.class, "root", stage()), all);
		return all;
	}

	/** The topmost visible actor of that name, or null. */
	public Actor find(String name) {
		Actor found = null;
		for (Actor actor : actors())
			if (name.equals(actor.d_3) && shown(actor))
				found = actor;
		return found;
	}

	/** The text of every visible label. */
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (Actor actor : actors())
			if (actor instanceof com.badlogic.gdx.e.a.b.d && shown(actor))
				texts.add(((com.badlogic.gdx.e.a.b.d) actor).s);
		return texts;
	}

	public void tap(String name) {
		Actor actor = find(name);
		// A missing or hidden actor fails with its name instead of a NullPointerException further
		// on.
		if (actor == null)
			throw new AssertionError("no visible actor named " + name);
		tap(actor);
	}

	public void tap(Actor actor) {
		float[] p = centre(actor);
		tap(p[0], p[1]);
	}

	/** Taps a stage point and lets 0.1 s pass. */
	public void tap(float stageX, float stageY) {
		touch(MotionEvent.ACTION_DOWN, stageX, stageY);
		touch(MotionEvent.ACTION_UP, stageX, stageY);
		run(0.1f);
	}

	/** Presses on an actor's centre, moves to a stage point in steps and releases there. */
	public void drag(Actor actor, float toX, float toY) {
		float[] p = centre(actor);
		touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		// Five evenly spaced MOVE events let drag listeners follow the path; going from x 100 to
		// 200 sends 120, 140, 160, 180 and 200.
		for (int step = 1; step <= 5; step++)
			touch(MotionEvent.ACTION_MOVE, p[0] + (toX - p[0]) * step / 5, p[1] + (toY - p[1]) * step / 5);
		touch(MotionEvent.ACTION_UP, toX, toY);
		run(0.1f);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(0.1f);
	}

	/** An actor's centre in stage coordinates, inverting its stage-to-local transform. */
	public float[] centre(Actor actor) {
		// Mapping the stage points (0,0), (1,0) and (0,1) into local space yields the transform's
		// offset o and its 2x2 matrix. Inverting that matrix carries the local centre (j_2 / 2, k
		// / 2) back to stage space. For a pure shift where local equals stage minus (10, 20), det
		// is 1 and x is j_2 / 2 + 10.
		k o = actor.stageToLocalCoordinates(new k().a(0, 0));
		k x = actor.stageToLocalCoordinates(new k().a(1, 0));
		k y = actor.stageToLocalCoordinates(new k().a(0, 1));
		float a = x.d - o.d, b = y.d - o.d, c = x.e - o.e, d = y.e - o.e, det = a * d - b * c;
		float lx = actor.j_2 / 2 - o.d, ly = actor.k / 2 - o.e;
		return new float[] { (d * lx - b * ly) / det, (a * ly - c * lx) / det };
	}

	private void touch(int action, float stageX, float stageY) {
		h stage = stage();
		com.badlogic.gdx.graphics.j camera = stage.b.a;
		// This shifts by the camera's position less half its viewport, then scales by screen size
		// over viewport size. y is flipped because Android's y grows downward. At launch a screen
		// pixel equals a stage unit, so stage x 100 stays 100.
		float sx = (stageX - camera.a.a + camera.j / 2) * stage.b.getScreenWidth() / camera.j;
		float sy = stage.b.getScreenHeight() - (stageY - camera.a.b + camera.k / 2) * stage.b.getScreenHeight() / camera.k;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
		// Each event is dispatched once and recycled straight away, so none is reused.
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	private View view() {
		// The game's view is the only child added under the content frame.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The texture an image shows. */
	public static com.badlogic.gdx.graphics.m texture(Actor image) {
		Object drawable = field(com.badlogic.gdx.scenes.scene2d.ui.Image.class, "drawable", image);
		return ((com.badlogic.gdx.graphics.g2d.n) field(com.badlogic.gdx.e.a.c.g.class, "region", drawable)).w;
	}

	private static boolean shown(Actor actor) {
		// An actor counts as shown only if it and every ancestor up to the root have f_2 set.
		for (Actor a = actor; a != null; a = a.getParent())
			if (!a.f_2)
				return false;
		return true;
	}

	private static void collect(com.badlogic.gdx.e.a.e group, List<Actor> into) {
		// The walk is depth first with a parent before its children, which keeps drawing order.
		for (com.badlogic.gdx.e.a.b_2 child : group.s) {
			into.add(child);
			if (child instanceof com.badlogic.gdx.e.a.e)
				collect((com.badlogic.gdx.e.a.e) child, into);
		}
	}

	private static Object field(Class<?> owner, String name, Object target) {
		try {
			Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become an AssertionError, so a renamed field fails the test with
			// its cause.
			throw new AssertionError(e);
		}
	}
}
