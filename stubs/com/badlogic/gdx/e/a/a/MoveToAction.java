// Stand-in for libGDX (MoveToAction): moves the actor to a position.
package com.badlogic.gdx.e.a.a;

public class MoveToAction extends TemporalAction {
	float startX, startY, endX, endY;

	@Override
	protected void begin() {
		startX = target.h_3;
		startY = target.i_2;
	}

	@Override
	protected void update(float percent) {
		target.h_3 = percent == 1 ? endX : startX + (endX - startX) * percent;
		target.i_2 = percent == 1 ? endY : startY + (endY - startY) * percent;
	}
}
