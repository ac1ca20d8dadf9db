// Stand-in for libGDX (Actor): position, size, scale, rotation, actions, listeners and hit-testing of a scene node.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.g;
import com.badlogic.gdx.e.a.h;

public class Actor {
	public final com.badlogic.gdx.utils.a_2<a_2> c = new com.badlogic.gdx.utils.a_2<a_2>(0);
	public String d_3;
	public int e_3 = com.badlogic.gdx.e.a.i.a;
	public boolean f_2 = true;
	public float h_3, i_2;
	public float j_2, k;
	public float n = 1, o = 1, p;
	public Object r;
	private float originX, originY;
	private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
	private final com.badlogic.gdx.utils.a_2<g> listeners = new com.badlogic.gdx.utils.a_2<g>(0);
	private e parent;
	private h stage;

	public void a(float delta) {
		for (int i = 0; i < c.b; i++) {
			a_2 action = c.a(i);
			if (action.act(delta) && i < c.b) {
				int index = c.a(i) == action ? i : c.indexOf(action, true);
				if (index != -1) {
					c.removeIndex(index);
					action.setActor(null);
					i--;
				}
			}
		}
	}

	public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
	}

	public boolean a() {
		return parent != null && parent.removeActor((b_2) this, true);
	}

	public void a(float x, float y) {
		// Assigns directly here; libGDX's setPosition calls positionChanged() when the position
		// differs, and setSize likewise calls sizeChanged().
		h_3 = x;
		i_2 = y;
	}

	public void a(a_2 action) {
		action.setActor(this);
		c.a(action);
	}

	public boolean a(g listener) {
		// No null check here; libGDX throws IllegalArgumentException for a null listener.
		if (listeners.contains(listener, true)) return false;
		listeners.a(listener);
		return true;
	}

	public void a(com.badlogic.gdx.graphics.b color) {
		this.color.red = color.red;
		this.color.green = color.green;
		this.color.blue = color.blue;
		this.color.alpha = color.alpha;
	}

	public void b() {
		for (int i = c.b - 1; i >= 0; i--)
			c.a(i).setActor(null);
		c.d();
	}

	public void b(float scale) {
		n = scale;
		o = scale;
	}

	public void b(float width, float height) {
		j_2 = width;
		k = height;
	}

	public void c(float rotation) {
		p = rotation;
	}

	public void c(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void d(float scaleX, float scaleY) {
		n = scaleX;
		o = scaleY;
	}

	public void e() {
		b();
		listeners.d();
	}

	public int g() {
		return parent == null ? -1 : parent.s.indexOf((b_2) this, true);
	}

	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && e_3 != com.badlogic.gdx.e.a.i.a) return null;
		if (!f_2) return null;
		return x >= 0 && x < j_2 && y >= 0 && y < k ? this : null;
	}

	public com.badlogic.gdx.math.k parentToLocalCoordinates(com.badlogic.gdx.math.k parentCoords) {
		if (p == 0) {
			if (n == 1 && o == 1) {
				parentCoords.d -= h_3;
				parentCoords.e -= i_2;
			} else {
				parentCoords.d = (parentCoords.d - h_3 - originX) / n + originX;
				parentCoords.e = (parentCoords.e - i_2 - originY) / o + originY;
			}
		} else {
			float cos = (float) Math.cos(Math.toRadians(p));
			float sin = (float) Math.sin(Math.toRadians(p));
			float tox = parentCoords.d - h_3 - originX;
			float toy = parentCoords.e - i_2 - originY;
			parentCoords.d = (tox * cos + toy * sin) / n + originX;
			parentCoords.e = (tox * -sin + toy * cos) / o + originY;
		}
		return parentCoords;
	}

	public com.badlogic.gdx.math.k stageToLocalCoordinates(com.badlogic.gdx.math.k stageCoords) {
		if (parent != null) parent.stageToLocalCoordinates(stageCoords);
		return parentToLocalCoordinates(stageCoords);
	}

	public com.badlogic.gdx.graphics.b getColor() {
		return color;
	}

	public com.badlogic.gdx.utils.a_2<g> getListeners() {
		return listeners;
	}

	public e getParent() {
		return parent;
	}

	public void setParent(e parent) {
		this.parent = parent;
	}

	public h getStage() {
		return stage;
	}

	public void setStage(h stage) {
		this.stage = stage;
	}
}
