// Stand-in for libGDX (ScaleByAction): adds an amount to the actor's scale.
package com.badlogic.gdx.e.a.a;

public class ScaleByAction extends TemporalAction {
	float amountX, amountY;
	private float lastPercent;

	@Override
	protected void begin() {
		lastPercent = 0;
	}

	@Override
	protected void update(float percent) {
		float step = percent - lastPercent;
		target.d(target.n + amountX * step, target.o + amountY * step);
		lastPercent = percent;
	}
}
