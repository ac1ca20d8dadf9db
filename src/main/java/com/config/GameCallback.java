package com.config;

public interface GameCallback {

	/**
	 * LudoGame calls onLoaded during creation, after fonts load and before sounds and stages
	 * exist.
	 */
	void	onLoaded();
	String getTitle();
	void onClosed();
}
