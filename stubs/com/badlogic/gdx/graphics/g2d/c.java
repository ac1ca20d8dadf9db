// Stand-in for libGDX (BitmapFont): reads an AngelCode BMFont text file and its page images; nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.ad;
import com.badlogic.gdx.utils.h;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c {
	private static final Pattern PAGE = Pattern.compile("^page\\s+id=\\d+\\s+file=\"([^\"]*)\"");

	public static class FontData {
		public float scaleX = 1, scaleY = 1;

		public void a(float scaleX, float scaleY) {
			this.scaleX = scaleX;
			this.scaleY = scaleY;
		}
	}

	public FontData a = new FontData();
	public a_2<n> b = new a_2<n>();

	public c(com.badlogic.gdx.c.a fontFile) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.b(), StandardCharsets.UTF_8));
		try {
			for (String line; (line = reader.readLine()) != null;) {
				Matcher page = PAGE.matcher(line.trim());
				// Only page lines are read here; libGDX also parses info, common, char and kerning
				// lines.
				if (page.find()) b.a(new n(new m(fontFile.parent().a(page.group(1)))));
			}
		} catch (IOException | RuntimeException e) {
			throw new h("Error loading font file: " + fontFile, e);
		} finally {
			ad.a(reader);
		}
		if (b.b == 0) throw new h("Missing: page in font file: " + fontFile);
	}
}
