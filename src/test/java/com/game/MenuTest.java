/*
 * Checks the main menu through GameDriver: the six tiles shown at launch, the sound toggle
 * surviving a relaunch, the three answers of the exit dialog, and back closing a game's overlay
 * before anything else.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.config.GameDriver;
import com.config.LudoGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void launcherStartsToTheMenu() {
		GameDriver d = GameDriver.launch();
		assertTrue(d.screen() instanceof MainMenuScreen);
		for (String tile : new String[] { "ludo", "snake", "sholo", "tictac", "ten", "son" })
			assertNotNull(tile, d.find(tile));
	}

	@Test
	public void soundChoiceSurvivesARestart() {
		GameDriver d = GameDriver.launch();
		d.tap("son");
		d.run(0.5f);
		// After the tap the toggle shows as soff while soundEnabled still reads true.
		assertNotNull(d.find("soff"));
		assertTrue(LudoGame.soundEnabled);
		d.controller.pause().stop().destroy();
		// Clearing the static field means the relaunch must take the stored choice to show soff.
		LudoGame.soundEnabled = false;

		GameDriver again = GameDriver.launch();
		assertNotNull(again.find("soff"));
		assertNull(again.find("son"));
		again.tap("soff");
		again.run(0.5f);
		assertNotNull(again.find("son"));
		assertFalse(LudoGame.soundEnabled);
	}

	@Test
	public void exitDialogAnswers() {
		GameDriver d = GameDriver.launch();
		MainMenuScreen menu = (MainMenuScreen) d.screen();

		d.back();
		d.run(0.6f);
		assertTrue(d.texts().contains(" Do You Want To Exit ? "));
		d.tap("not");
		d.run(0.8f);
		assertNull(menu.exitDialog);
		assertFalse(d.activity.isFinishing());

		d.back();
		d.run(0.6f);
		d.tap("rate");
		d.run(0.8f);
		// rate starts an ACTION_VIEW intent for the store page and also closes the dialog.
		Intent rate = shadowOf(d.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.config", rate.getDataString());
		assertNull(menu.exitDialog);

		d.back();
		d.run(0.6f);
		d.tap("yes");
		d.run(0.6f);
		assertTrue(d.activity.isFinishing());
	}

	@Test
	public void backClosesAnOpenOverlay() {
		GameDriver d = GameDriver.launch();
		MainMenuScreen menu = (MainMenuScreen) d.screen();
		d.tap("ludo");
		d.run(0.8f);
		assertNotNull(menu.overlay);
		// With an overlay open, back closes only that overlay and opens no exit dialog; another
		// tile can then open a new one.
		d.back();
		d.run(0.8f);
		assertNull(menu.overlay);
		assertNull(menu.exitDialog);
		d.tap("snake");
		d.run(0.8f);
		assertNotNull(menu.overlay);
	}
}
