// Stand-in for libGDX (Actions): static factory of the actions.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.math.d;

public class a {
	public static SequenceAction a(a_2... actions) {
		SequenceAction action = new SequenceAction();
		for (a_2 each : actions)
			action.a(each);
		return action;
	}

	public static RunnableAction a(Runnable runnable) {
		RunnableAction action = new RunnableAction();
		action.runnable = runnable;
		return action;
	}

	public static DelayAction a(float duration) {
		DelayAction action = new DelayAction();
		action.duration = duration;
		return action;
	}

	public static ScaleByAction a(float amountX, float amountY) {
		ScaleByAction action = new ScaleByAction();
		action.amountX = amountX;
		action.amountY = amountY;
		return action;
	}

	public static MoveToAction a(float x, float y, float duration, d interpolation) {
		MoveToAction action = new MoveToAction();
		action.endX = x;
		action.endY = y;
		action.duration = duration;
		action.interpolation = interpolation;
		return action;
	}

	public static j a(float rotation, float duration, d interpolation) {
		j action = new j();
		action.end = rotation;
		action.duration = duration;
		action.interpolation = interpolation;
		return action;
	}

	public static RepeatAction a(int count, a_2 repeatedAction) {
		RepeatAction action = new RepeatAction();
		action.repeatCount = count;
		action.action = repeatedAction;
		return action;
	}

	/**
	 * Constructs by reflection each time; libGDX's Actions.action takes instances from a pool.
	 */
	public static <T extends a_2> T a(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new com.badlogic.gdx.utils.h("Unable to create new instance: " + type.getName(), ex);
		}
	}

	public static b b(float alpha, float duration) {
		b action = new b();
		action.end = alpha;
		action.duration = duration;
		return action;
	}

	public static m b(float x, float y, float duration, d interpolation) {
		m action = new m();
		action.endX = x;
		action.endY = y;
		action.duration = duration;
		action.interpolation = interpolation;
		return action;
	}

	public static RepeatAction b(a_2 repeatedAction) {
		return a(-1, repeatedAction);
	}

	public static f b(a_2 action1, a_2 action2) {
		f action = new f();
		action.a(action1);
		action.a(action2);
		return action;
	}
}
