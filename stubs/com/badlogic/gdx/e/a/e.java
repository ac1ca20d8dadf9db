// Stand-in for libGDX (Group): an actor holding child actors, hit-tested and acted in its own coordinates.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class e extends b_2 {
	public final com.badlogic.gdx.utils.a_2<b_2> s = new com.badlogic.gdx.utils.a_2<b_2>();
	public boolean t = true;

	@Override
	public void a(float delta) {
		super.a(delta);
		for (b_2 child : snapshot())
			child.a(delta);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
		// Children are drawn with no group transform or position offset here; libGDX's Group
		// applies its transform, or offsets children by its position, before drawing them.
		parentAlpha *= getColor().alpha;
		for (b_2 child : snapshot())
			if (child.f_2) child.a(batch, parentAlpha);
	}

	public void b(b_2 actor) {
		if (actor.getParent() != null) actor.getParent().removeActor(actor, false);
		s.a(actor);
		adopt(actor);
	}

	public void a(b_2 actorBefore, b_2 actor) {
		if (actor.getParent() != null) actor.getParent().removeActor(actor, false);
		s.insert(s.indexOf(actorBefore, true), actor);
		adopt(actor);
	}

	public void b(b_2 actorAfter, b_2 actor) {
		if (actor.getParent() != null) actor.getParent().removeActor(actor, false);
		int index = s.indexOf(actorAfter, true);
		if (index == s.b || index == -1) s.a(actor);
		else s.insert(index + 1, actor);
		adopt(actor);
	}

	public void a(int index, b_2 actor) {
		if (actor.getParent() != null) actor.getParent().removeActor(actor, false);
		if (index >= s.b) s.a(actor);
		else s.insert(index, actor);
		adopt(actor);
	}

	public b_2 a(float x, float y, boolean touchable) {
		return (b_2) hit(x, y, touchable);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && e_3 == i.b) return null;
		if (!f_2) return null;
		com.badlogic.gdx.math.k point = new com.badlogic.gdx.math.k();
		for (int index = s.b - 1; index >= 0; index--) {
			b_2 child = s.a(index);
			child.parentToLocalCoordinates(point.a(x, y));
			Actor hit = child.hit(point.d, point.e, touchable);
			if (hit != null) return hit;
		}
		return super.hit(x, y, touchable);
	}

	public boolean removeActor(b_2 actor, boolean unfocus) {
		int index = s.indexOf(actor, true);
		if (index == -1) return false;
		if (unfocus && getStage() != null) getStage().unfocus(actor);
		s.removeIndex(index);
		actor.setParent(null);
		actor.setStage(null);
		return true;
	}

	public void c() {
		for (b_2 child : snapshot()) {
			child.setStage(null);
			child.setParent(null);
		}
		s.d();
	}

	@Override
	public void e() {
		super.e();
		c();
	}

	@Override
	public void setStage(h stage) {
		super.setStage(stage);
		for (b_2 child : s)
			child.setStage(stage);
	}

	private void adopt(b_2 actor) {
		actor.setParent(this);
		actor.setStage(getStage());
	}

	private b_2[] snapshot() {
		b_2[] children = new b_2[s.b];
		for (int index = 0; index < children.length; index++)
			children[index] = s.a(index);
		return children;
	}
}
