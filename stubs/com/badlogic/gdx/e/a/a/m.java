// Stand-in for libGDX (ScaleToAction): scales the actor to a scale.
package com.badlogic.gdx.e.a.a;

public class m extends TemporalAction {
	float startX, startY, endX, endY;

	@Override
	protected void begin() {
		startX = target.n;
		startY = target.o;
	}

	@Override
	protected void update(float percent) {
		if (percent == 1) target.d(endX, endY);
		else target.d(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
