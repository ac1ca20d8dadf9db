// Stand-in for libGDX (AndroidApplication): an Activity that runs a Game on a plain View, with frames on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.f;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.o;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.h;

public class AndroidApplication extends Activity {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private f game;
	private View view;
	private p processor;
	private boolean catchBack, created, firstResume = true;
	private long lastFrame;
	private float delta;

	/**
	 * Frames are posted on the main looper every 16 ms, so game code and Android callbacks share
	 * one thread; libGDX's AndroidApplication renders on a separate GL thread.
	 */
	private final Runnable frame = new Runnable() {
		public void run() {
			handler.postDelayed(this, 16);
			long now = SystemClock.uptimeMillis();
			delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			if (created) game.b();
		}
	};

	public void initialize(f game) {
		this.game = game;
		Backend backend = new Backend();
		g.a = Gdx.app = backend;
		g.b = backend;
		g.c = backend;
		g.d = backend;
		g.e = path -> new com.badlogic.gdx.c.a(path, getAssets());
		g.f = uri -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		g.g = new GL20();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		view = new GameView();
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!firstResume && created) game.d();
		firstResume = false;
		lastFrame = SystemClock.uptimeMillis();
		handler.removeCallbacks(frame);
		handler.postDelayed(frame, 16);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(frame);
		if (created) game.c();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(frame);
		if (created) game.e();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && catchBack) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && processor != null) processor.a(4);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	private class GameView extends View {
		GameView() {
			super(AndroidApplication.this);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (w <= 0 || h <= 0) return;
			if (!created) {
				created = true;
				game.a();
			}
			game.a(w, h);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Touches reach the processor at once on the main thread; libGDX queues them and hands
			// them over at the start of the next frame.
			if (processor == null) return true;
			int index = event.getActionIndex();
			int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				processor.touchDown(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				processor.touchUp(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getPointerCount(); i++)
					processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
				break;
			}
			return true;
		}
	}

	private class Backend implements Application, Graphics, Audio, Input {
		public o a(String name) {
			return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
		}

		public void d() {
			finish();
		}

		public void exit() {
			finish();
		}

		public float e() {
			return delta;
		}

		public int getWidth() {
			return view.getWidth();
		}

		public int getHeight() {
			return view.getHeight();
		}

		public com.badlogic.gdx.b.b a(com.badlogic.gdx.c.a file) {
			if (!file.exists()) throw new h("Error loading audio file: " + file);
			return new com.badlogic.gdx.b.b();
		}

		public void a(p processor) {
			AndroidApplication.this.processor = processor;
		}

		public void c() {
			catchBack = true;
		}
	}

	private static class Preferences implements o {
		private final SharedPreferences sharedPrefs;
		private SharedPreferences.Editor editor;

		Preferences(SharedPreferences sharedPrefs) {
			this.sharedPrefs = sharedPrefs;
		}

		public boolean a(String key) {
			return sharedPrefs.getBoolean(key, false);
		}

		public int b(String key) {
			return sharedPrefs.getInt(key, 0);
		}

		public o a(String key, boolean value) {
			edit().putBoolean(key, value);
			return this;
		}

		public o a(String key, int value) {
			edit().putInt(key, value);
			return this;
		}

		public void a() {
			if (editor != null) {
				editor.apply();
				editor = null;
			}
		}

		private SharedPreferences.Editor edit() {
			if (editor == null) editor = sharedPrefs.edit();
			return editor;
		}
	}
}
