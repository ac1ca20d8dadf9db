// Stand-in for libGDX (ParticleEmitter): parses one emitter of a particle-effect file and moves its particles; nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Random;

public class h {
	public static class RangedNumericValue {
		public float a, d;
		boolean active, alwaysActive;

		public void a(float lowMin, float lowMax) {
			a = lowMin;
			d = lowMax;
		}

		float newLowValue() {
			return a + (d - a) * RANDOM.nextFloat();
		}

		void load(BufferedReader reader) throws IOException {
			active = alwaysActive || readBoolean(reader, "active");
			if (!active) return;
			a = readFloat(reader, "lowMin");
			d = readFloat(reader, "lowMax");
		}
	}

	public static class ScaledNumericValue extends RangedNumericValue {
		public float f, g;
		boolean relative;
		private float[] scaling = { 1 }, timeline = { 0 };

		public void b(float highMin, float highMax) {
			f = highMin;
			g = highMax;
		}

		float newHighValue() {
			return f + (g - f) * RANDOM.nextFloat();
		}

		float getScale(float percent) {
			int endIndex = -1;
			for (int i = 1; i < timeline.length; i++) {
				if (timeline[i] > percent) {
					endIndex = i;
					break;
				}
			}
			if (endIndex == -1) return scaling[timeline.length - 1];
			int startIndex = endIndex - 1;
			float startValue = scaling[startIndex], startTime = timeline[startIndex];
			return startValue + (scaling[endIndex] - startValue) * ((percent - startTime) / (timeline[endIndex] - startTime));
		}

		void load(BufferedReader reader) throws IOException {
			super.load(reader);
			if (!active) return;
			f = readFloat(reader, "highMin");
			g = readFloat(reader, "highMax");
			relative = readBoolean(reader, "relative");
			scaling = new float[readInt(reader, "scalingCount")];
			for (int i = 0; i < scaling.length; i++)
				scaling[i] = readFloat(reader, "scaling" + i);
			timeline = new float[readInt(reader, "timelineCount")];
			for (int i = 0; i < timeline.length; i++)
				timeline[i] = readFloat(reader, "timeline" + i);
		}
	}

	public static class b {
		private float x, y;
		private int life, currentLife;
		private float velocity, velocityDiff, angle, angleDiff, wind, windDiff, gravity, gravityDiff;

		public void b(float xAmount, float yAmount) {
			x += xAmount;
			y += yAmount;
		}

		/**
		 * Empty here; in libGDX a particle is a Sprite and draws itself.
		 */
		public void a(com.badlogic.gdx.graphics.g2d.b batch) {
		}
	}

	private static final Random RANDOM = new Random();

	public ScaledNumericValue a = new ScaledNumericValue(), b = new ScaledNumericValue(), c = new ScaledNumericValue(),
			d = new ScaledNumericValue(), g_2 = new ScaledNumericValue(), h_3 = new ScaledNumericValue();
	public RangedNumericValue e_3 = new RangedNumericValue(), f_2 = new RangedNumericValue();
	public k i;
	public b[] j;
	public float k, l;
	public String m;
	public int n;
	public boolean[] o;
	public float p;
	public float q = 1, r;
	public float s, t;
	public boolean u, v, w, x = true;

	private final RangedNumericValue delayValue = new RangedNumericValue(), durationValue = new RangedNumericValue();
	private final ScaledNumericValue emissionValue = new ScaledNumericValue(), lifeValue = new ScaledNumericValue(),
			lifeOffsetValue = new ScaledNumericValue(), angleValue = new ScaledNumericValue(), rotationValue = new ScaledNumericValue(),
			transparencyValue = new ScaledNumericValue();
	private int minParticleCount, maxParticleCount;
	private boolean continuous, firstUpdate;
	private float accumulator;
	private int emission, emissionDiff, life, lifeDiff;

	public h(BufferedReader reader) throws IOException {
		durationValue.alwaysActive = emissionValue.alwaysActive = lifeValue.alwaysActive = a.alwaysActive = true;
		transparencyValue.alwaysActive = g_2.alwaysActive = h_3.alwaysActive = true;
		String name = readString(reader, "name");
		try {
			reader.readLine();
			delayValue.load(reader);
			reader.readLine();
			durationValue.load(reader);
			reader.readLine();
			minParticleCount = readInt(reader, "minParticleCount");
			maxParticleCount = readInt(reader, "maxParticleCount");
			j = new b[maxParticleCount];
			o = new boolean[maxParticleCount];
			reader.readLine();
			emissionValue.load(reader);
			reader.readLine();
			lifeValue.load(reader);
			reader.readLine();
			lifeOffsetValue.load(reader);
			reader.readLine();
			e_3.load(reader);
			reader.readLine();
			f_2.load(reader);
			reader.readLine();
			// The shape is read only to skip its extra lines here; libGDX keeps shape, edges and
			// side for spawning.
			if (readString(reader, "shape").equals("ellipse")) {
				readBoolean(reader, "edges");
				readString(reader, "side");
			}
			reader.readLine();
			g_2.load(reader);
			reader.readLine();
			h_3.load(reader);
			reader.readLine();
			a.load(reader);
			reader.readLine();
			b.load(reader);
			reader.readLine();
			angleValue.load(reader);
			reader.readLine();
			rotationValue.load(reader);
			reader.readLine();
			c.load(reader);
			reader.readLine();
			d.load(reader);
			reader.readLine();
			int colors = readInt(reader, "colorsCount");
			// Tint colours and their timeline are read and dropped here; libGDX keeps them to tint
			// particles.
			for (int i = 0; i < colors; i++)
				readFloat(reader, "colors" + i);
			int times = readInt(reader, "timelineCount");
			for (int i = 0; i < times; i++)
				readFloat(reader, "timeline" + i);
			reader.readLine();
			transparencyValue.load(reader);
			reader.readLine();
			u = readBoolean(reader, "attached");
			continuous = readBoolean(reader, "continuous");
			// Aligned and behind are parsed but dropped here, unlike libGDX, which stores them.
			readBoolean(reader, "aligned");
			v = readBoolean(reader, "additive");
			readBoolean(reader, "behind");
			String line = reader.readLine();
			if (line != null && line.startsWith("premultipliedAlpha")) {
				w = Boolean.parseBoolean(line.substring(line.indexOf(':') + 1).trim());
				reader.readLine();
			}
			m = reader.readLine();
		} catch (RuntimeException ex) {
			throw new RuntimeException("Error parsing emitter: " + name, ex);
		}
	}

	public void a(k sprite) {
		i = sprite;
	}

	public void a() {
		firstUpdate = true;
		restart();
	}

	private void restart() {
		s = delayValue.active ? delayValue.newLowValue() : 0;
		t = 0;
		r -= q;
		q = durationValue.newLowValue();
		emission = (int) emissionValue.newLowValue();
		emissionDiff = (int) emissionValue.newHighValue();
		if (!emissionValue.relative) emissionDiff -= emission;
		life = (int) lifeValue.newLowValue();
		lifeDiff = (int) lifeValue.newHighValue();
		if (!lifeValue.relative) lifeDiff -= life;
	}

	public void a(float delta) {
		accumulator += delta * 1000;
		if (accumulator < 1) return;
		int deltaMillis = (int) accumulator;
		accumulator -= deltaMillis;

		if (t < s) {
			t += deltaMillis;
		} else {
			boolean done = false;
			if (firstUpdate) {
				firstUpdate = false;
				addParticles(1);
			}
			if (r < q)
				r += deltaMillis;
			else if (!continuous)
				done = true;
			else
				restart();

			if (!done) {
				p += deltaMillis;
				float emissionTime = emission + emissionDiff * emissionValue.getScale(r / q);
				if (emissionTime > 0) {
					emissionTime = 1000 / emissionTime;
					if (p >= emissionTime) {
						int emitCount = Math.min((int) (p / emissionTime), maxParticleCount - n);
						p -= emitCount * emissionTime;
						p %= emissionTime;
						addParticles(emitCount);
					}
				}
				if (n < minParticleCount) addParticles(minParticleCount - n);
			}
		}

		for (int index = 0; index < o.length; index++) {
			if (o[index] && !updateParticle(j[index], delta, deltaMillis)) {
				o[index] = false;
				n--;
			}
		}
	}

	public boolean b() {
		if (continuous) return false;
		if (t < s) return false;
		return r >= q && n == 0;
	}

	private void addParticles(int count) {
		count = Math.min(count, maxParticleCount - n);
		for (int index = 0; index < o.length && count > 0; index++) {
			if (o[index]) continue;
			if (j[index] == null) j[index] = new b();
			activateParticle(j[index]);
			o[index] = true;
			n++;
			count--;
		}
	}

	private void activateParticle(b particle) {
		float percent = r / q;
		particle.currentLife = particle.life = life + (int) (lifeDiff * lifeValue.getScale(percent));
		if (lifeOffsetValue.active) {
			int offsetTime = (int) (lifeOffsetValue.newLowValue() + lifeOffsetValue.newHighValue() * lifeOffsetValue.getScale(percent));
			particle.currentLife = Math.max(1, particle.currentLife - offsetTime);
		}
		particle.velocity = b.newLowValue();
		particle.velocityDiff = b.active ? b.newHighValue() : 0;
		if (!b.relative) particle.velocityDiff -= particle.velocity;
		particle.angle = angleValue.newLowValue();
		particle.angleDiff = angleValue.active ? angleValue.newHighValue() : 0;
		if (!angleValue.relative) particle.angleDiff -= particle.angle;
		particle.wind = c.newLowValue();
		particle.windDiff = c.active ? c.newHighValue() : 0;
		if (!c.relative) particle.windDiff -= particle.wind;
		particle.gravity = d.newLowValue();
		particle.gravityDiff = d.active ? d.newHighValue() : 0;
		if (!d.relative) particle.gravityDiff -= particle.gravity;
		// Spawn shape and spawn size are ignored here; libGDX adds a random offset within the
		// shape.
		particle.x = k + (e_3.active ? e_3.newLowValue() : 0);
		particle.y = l + (f_2.active ? f_2.newLowValue() : 0);
	}

	/**
	 * Only position changes here; libGDX also updates each particle's scale, rotation, tint and
	 * transparency.
	 */
	private boolean updateParticle(b particle, float delta, int deltaMillis) {
		int remaining = particle.currentLife - deltaMillis;
		if (remaining <= 0) return false;
		particle.currentLife = remaining;
		float percent = 1 - particle.currentLife / (float) particle.life;
		if (b.active) {
			float velocity = (particle.velocity + particle.velocityDiff * b.getScale(percent)) * delta;
			double angle = Math.toRadians(particle.angle + particle.angleDiff * angleValue.getScale(percent));
			particle.b(velocity * (float) Math.cos(angle), velocity * (float) Math.sin(angle));
		}
		if (c.active) particle.b((particle.wind + particle.windDiff * c.getScale(percent)) * delta, 0);
		if (d.active) particle.b(0, (particle.gravity + particle.gravityDiff * d.getScale(percent)) * delta);
		return true;
	}

	static String readString(BufferedReader reader, String name) throws IOException {
		String line = reader.readLine();
		if (line == null) throw new IOException("Missing value: " + name);
		return line.substring(line.indexOf(':') + 1).trim();
	}

	static boolean readBoolean(BufferedReader reader, String name) throws IOException {
		return Boolean.parseBoolean(readString(reader, name));
	}

	static int readInt(BufferedReader reader, String name) throws IOException {
		return Integer.parseInt(readString(reader, name));
	}

	static float readFloat(BufferedReader reader, String name) throws IOException {
		return Float.parseFloat(readString(reader, name));
	}
}
