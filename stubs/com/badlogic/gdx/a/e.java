// Stand-in for libGDX (AssetManager): queues, loads and hands out textures read through Gdx's internal files.
package com.badlogic.gdx.a;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.h;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class e {
	private final Map<String, Object> assets = new HashMap<String, Object>();
	private final ArrayDeque<String> queue = new ArrayDeque<String>();
	private final Map<String, Class<?>> queuedTypes = new HashMap<String, Class<?>>();

	public e() {
	}

	public <T> void load(String fileName, Class<T> type) {
		if (assets.containsKey(fileName) || queuedTypes.containsKey(fileName)) return;
		// Only type m can be queued in this stub; libGDX's AssetManager has default loaders for
		// many asset types.
		if (type != m.class) throw new h("No loader for type: " + type.getSimpleName());
		queue.add(fileName);
		queuedTypes.put(fileName, type);
	}

	public boolean update() {
		String fileName = queue.poll();
		if (fileName != null) {
			queuedTypes.remove(fileName);
			assets.put(fileName, new m(g.e.b(fileName)));
		}
		return queue.isEmpty();
	}

	public <T> T a(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (!type.isInstance(asset)) throw new h("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	public boolean b(String fileName, Class type) {
		return type.isInstance(assets.get(fileName));
	}

	public void d() {
		for (Object asset : assets.values())
			((m) asset).d();
		assets.clear();
		queue.clear();
		queuedTypes.clear();
	}
}
