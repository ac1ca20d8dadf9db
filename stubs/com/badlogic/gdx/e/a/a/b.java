// Stand-in for libGDX (AlphaAction): fades the actor's colour alpha to a value.
package com.badlogic.gdx.e.a.a;

public class b extends TemporalAction {
	float start, end;

	@Override
	protected void begin() {
		start = target.getColor().alpha;
	}

	@Override
	protected void update(float percent) {
		target.getColor().alpha = percent == 1 ? end : start + (end - start) * percent;
	}
}
