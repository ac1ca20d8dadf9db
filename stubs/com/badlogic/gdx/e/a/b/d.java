// Stand-in for libGDX (Label): an actor holding a line of text in a style.
package com.badlogic.gdx.e.a.b;

public class d extends com.badlogic.gdx.e.a.b_2 {
	public String s;
	private final a style;
	private int alignment;
	private boolean wrap;

	public d(CharSequence text, a style) {
		this.style = style;
		a(text);
	}

	public void a(CharSequence text) {
		s = text == null ? "" : text.toString();
	}

	/**
	 * Alignment and wrap are only stored in this stub; libGDX's Label lays its text out with them.
	 */
	public void a(int alignment) {
		this.alignment = alignment;
	}

	public void b(boolean wrap) {
		this.wrap = wrap;
	}

	public static class a {
		public com.badlogic.gdx.graphics.g2d.c font;
		public com.badlogic.gdx.graphics.b fontColor;

		public a(com.badlogic.gdx.graphics.g2d.c font, com.badlogic.gdx.graphics.b fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
