package com.config;

/**
 * Events the game reports to its host; of these, LudoGame calls only onLoaded.
 */
public interface GameCallback {

	void	onLoaded();
	CharSequence getTitle();
	void onClosed();
	String getRateUrl();
	void showInterstitial();
	void onGameScreenShown();
	void onMenuShown();
	void onMenuHidden();
}
