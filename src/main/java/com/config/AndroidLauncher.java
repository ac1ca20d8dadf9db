/*
 * The Android entry activity. onCreate passes a LudoGame to initialize, with this activity as the
 * game's callback. The screen and menu callbacks become Ads.request messages, the load and close
 * callbacks do nothing, and getRateUrl builds a market: URI from the package name.
 */
package com.config;

import android.os.Bundle;

import com.ads.stand.Ads;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The app's launcher: starts LudoGame and answers its callbacks. Ads go to the ad stand-in.
 */
public class AndroidLauncher extends AndroidApplication implements GameCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must run first. initialize then starts the game, and this activity
		// receives its callbacks.
		initialize(new LudoGame(this));
	}

	@Override
	public void onLoaded() {
	}

	@Override
	public void onClosed() {
	}

	@Override
	public String getRateUrl() {
		return "market://details?id=" + getPackageName();
	}

	@Override
	public void showInterstitial() {
		Ads.request("interstitial");
	}

	@Override
	public void onGameScreenShown() {
		Ads.request("banner");
	}

	@Override
	public void onMenuShown() {
		Ads.request("banner");
	}

	@Override
	public void onMenuHidden() {
		Ads.request("hide banner");
	}
}
