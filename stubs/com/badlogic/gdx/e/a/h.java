// Stand-in for libGDX (Stage): a root group acted and drawn each frame, taking touches through its viewport.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class h implements com.badlogic.gdx.p {
	public com.badlogic.gdx.utils.c.a b;
	private final e root = new e();
	private final com.badlogic.gdx.graphics.g2d.b batch = new com.badlogic.gdx.graphics.g2d.b();
	private final com.badlogic.gdx.utils.a_2<TouchFocus> touchFocuses = new com.badlogic.gdx.utils.a_2<TouchFocus>();

	public h() {
		// With no Gdx graphics set, the world falls back to 480 by 800 here; libGDX's Stage reads
		// Gdx.graphics directly.
		this(new com.badlogic.gdx.utils.c.a(com.badlogic.gdx.g.b != null ? com.badlogic.gdx.g.b.getWidth() : 480,
				com.badlogic.gdx.g.b != null ? com.badlogic.gdx.g.b.getHeight() : 800));
	}

	public h(com.badlogic.gdx.utils.c.a viewport) {
		b = viewport;
		root.setStage(this);
		com.badlogic.gdx.Graphics graphics = com.badlogic.gdx.g.b;
		b.a(graphics != null ? graphics.getWidth() : (int) b.getWorldWidth(), graphics != null ? graphics.getHeight() : (int) b.getWorldHeight(), true);
	}

	public void a(b_2 actor) {
		root.b(actor);
	}

	public void a(a_2 action) {
		root.a(action);
	}

	public void a() {
		// Here the root draws straight to the batch, with no camera update and no batch begin or
		// end as libGDX's Stage.draw does.
		if (root.f_2) root.a(batch, 1);
	}

	public void b() {
		// The delta is not capped here; libGDX's Stage.act() limits it to 1/30 of a second.
		root.a(com.badlogic.gdx.g.b.e());
	}

	public void c() {
		cancelTouchFocus(null);
		root.e();
	}

	public void d() {
		c();
	}

	@Override
	public boolean a(int keycode) {
		// Key events always go unhandled here; libGDX's Stage sends them to the keyboard-focus
		// actor.
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		k stageCoords = b.unproject(new k().a(screenX, screenY));
		k point = root.parentToLocalCoordinates(new k().a(stageCoords.d, stageCoords.e));
		Actor target = root.hit(point.d, point.e, true);
		if (target == null) {
			if (root.e_3 != i.a) return false;
			target = root;
		}
		com.badlogic.gdx.utils.a_2<Actor> ascendants = new com.badlogic.gdx.utils.a_2<Actor>();
		for (Actor actor = target; actor != null; actor = actor.getParent())
			ascendants.a(actor);
		boolean handled = false;
		for (Actor actor : ascendants) {
			com.badlogic.gdx.utils.a_2<g> listeners = actor.getListeners();
			g[] snapshot = new g[listeners.b];
			for (int index = 0; index < snapshot.length; index++)
				snapshot[index] = listeners.a(index);
			for (g listener : snapshot) {
				k local = actor.stageToLocalCoordinates(new k().a(stageCoords.d, stageCoords.e));
				if (listener.a(local.d, local.e, pointer)) {
					handled = true;
					touchFocuses.a(new TouchFocus(listener, actor, pointer, button));
				}
			}
		}
		return handled;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (touchFocuses.b == 0) return false;
		k stageCoords = b.unproject(new k().a(screenX, screenY));
		boolean handled = false;
		for (TouchFocus focus : focuses()) {
			if (focus.pointer != pointer || !touchFocuses.contains(focus, true)) continue;
			k local = focus.listenerActor.stageToLocalCoordinates(new k().a(stageCoords.d, stageCoords.e));
			focus.listener.c(local.d, local.e, pointer);
			handled = true;
		}
		return handled;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (touchFocuses.b == 0) return false;
		k stageCoords = b.unproject(new k().a(screenX, screenY));
		boolean handled = false;
		for (TouchFocus focus : focuses()) {
			if (focus.pointer != pointer || focus.button != button || !touchFocuses.removeValue(focus, true)) continue;
			up(focus, stageCoords.d, stageCoords.e);
			handled = true;
		}
		return handled;
	}

	/** Called when actor is removed: its listeners lose their touch focus, getting a touch-up far outside the stage. */
	public void unfocus(Actor actor) {
		cancelTouchFocus(actor);
	}

	/** listenerActor null cancels every touch focus. */
	private void cancelTouchFocus(Actor listenerActor) {
		for (TouchFocus focus : focuses())
			if ((listenerActor == null || focus.listenerActor == listenerActor) && touchFocuses.removeValue(focus, true))
				up(focus, Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	private void up(TouchFocus focus, float stageX, float stageY) {
		k local = focus.listenerActor.stageToLocalCoordinates(new k().a(stageX, stageY));
		focus.listener.b(local.d, local.e, focus.pointer);
	}

	private TouchFocus[] focuses() {
		TouchFocus[] snapshot = new TouchFocus[touchFocuses.b];
		for (int index = 0; index < snapshot.length; index++)
			snapshot[index] = touchFocuses.a(index);
		return snapshot;
	}

	private static final class TouchFocus {
		final g listener;
		final Actor listenerActor;
		final int pointer, button;

		TouchFocus(g listener, Actor listenerActor, int pointer, int button) {
			this.listener = listener;
			this.listenerActor = listenerActor;
			this.pointer = pointer;
			this.button = button;
		}
	}
}
