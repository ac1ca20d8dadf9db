// Stand-in for libGDX (RotateToAction): turns the actor to a rotation.
package com.badlogic.gdx.e.a.a;

public class j extends TemporalAction {
	float start, end;

	@Override
	protected void begin() {
		start = target.p;
	}

	@Override
	protected void update(float percent) {
		target.c(percent == 1 ? end : start + (end - start) * percent);
	}
}
