// Stand-in for libGDX (FileHandle): an internal (asset) file, read through the app's Android AssetManager.
package com.badlogic.gdx.c;

import android.content.res.AssetManager;
import com.badlogic.gdx.utils.h;

import java.io.IOException;
import java.io.InputStream;

public class a {
	private final String path;
	private final AssetManager assets;

	public a(String path, AssetManager assets) {
		this.path = new java.io.File(path).getPath().replace('\\', '/');
		this.assets = assets;
	}

	public a a(String name) {
		return new a(path.isEmpty() ? name : path + "/" + name, assets);
	}

	public a parent() {
		int slash = path.lastIndexOf('/');
		return new a(slash < 0 ? "" : path.substring(0, slash), assets);
	}

	/**
	 * An asset directory gives false here, unlike libGDX on Android, which also lists assets to
	 * find directories.
	 */
	public boolean exists() {
		try {
			assets.open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public InputStream b() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new h("Error reading file: " + path + " (Internal)", e);
		}
	}

	public String toString() {
		return path;
	}
}
