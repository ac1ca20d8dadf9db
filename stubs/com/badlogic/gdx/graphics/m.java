// Stand-in for libGDX (Texture): an image's size, read from the PNG or JPEG header; nothing is uploaded.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.ad;
import com.badlogic.gdx.utils.h;

import java.io.DataInputStream;
import java.io.IOException;

public class m {
	public enum a {
		Linear, Nearest
	}

	private final int width, height;

	public m(com.badlogic.gdx.c.a file) {
		DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(file.b()));
		try {
			int[] size = readSize(in);
			width = size[0];
			height = size[1];
		} catch (IOException e) {
			throw new h("Couldn't load file: " + file, e);
		} finally {
			ad.a(in);
		}
		if (width <= 0) throw new h("Couldn't load file: " + file + " (not a PNG or JPEG image)");
	}

	public m(com.badlogic.gdx.c.a file, byte unused) {
		this(file);
	}

	private static int[] readSize(DataInputStream in) throws IOException {
		int first = in.readUnsignedShort();
		if (first == 0x8950) {
			in.skipBytes(14);
			return new int[] { in.readInt(), in.readInt() };
		}
		// Any other format gives 0 here and then throws, though libGDX's Texture also loads BMP.
		if (first != 0xFFD8) return new int[] { 0, 0 };
		while (true) {
			int marker = in.readUnsignedShort();
			while (marker == 0xFFFF) marker = (marker << 8 | in.readUnsignedByte()) & 0xFFFF;
			int length = in.readUnsignedShort();
			if (marker == 0xFFC0 || marker == 0xFFC2) {
				in.readUnsignedByte();
				int rows = in.readUnsignedShort();
				return new int[] { in.readUnsignedShort(), rows };
			}
			if (marker == 0xFFD9 || marker == 0xFFDA) return new int[] { 0, 0 };
			in.skipBytes(length - 2);
		}
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}

	/**
	 * Filters are ignored here; libGDX sets them on the GL texture.
	 */
	public void b(a minFilter, a magFilter) {
	}

	public void d() {
	}
}
