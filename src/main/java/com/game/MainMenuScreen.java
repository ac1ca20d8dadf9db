/*
 * Builds and runs the menu. A background goes on LudoGame.uiStage, while a title, five option
 * tiles and a sound icon go on mainGroup; taps are dispatched on the tapped actor's d_3 string. A
 * tile either opens one of four setup overlays, which write the chosen options into static
 * LudoGame fields, or switches straight to a GameScreen. The overlay field and the transitioning
 * flag are shared by every handler: each show method returns at once while overlay is set, and the
 * exit dialog is built only while exitDialog is null. Back or escape closes an open overlay, and
 * otherwise opens the exit dialog. a() must run after construction, because it creates the actors
 * and routes input through an InputMultiplexer with this screen ahead of the stage.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.e.a.g;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.j;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.board.GameScreen;
import com.board.GameScreen2;
import com.config.LudoGame;
import com.ui.factory.WidgetFactory;

public final class MainMenuScreen extends j implements InputProcessor {

	/**
	 * Holds mainGroup, the open overlay and the exit dialog, and is handed unchanged to every
	 * GameScreen this menu opens.
	 */
	public com.badlogic.gdx.e.a.h stage;
	public com.badlogic.gdx.a.e assets;
	Group mainGroup;
	/**
	 * Set by c() and cleared by d(); while it is true, b() skips the b() call on both stages but
	 * still calls a() on them.
	 */
	boolean paused;
	/**
	 * Set when a tap, a setup panel, the exit dialog or a screen change starts. Back is ignored
	 * while it is true unless an overlay is open. Cleared by the sound branches, the close
	 * runnables, the "ten" and sholo play runnables, and e().
	 */
	boolean transitioning;

	Color creamColor;
	Color brownColor;
	Color purpleColor;

	/**
	 * Lives on LudoGame.uiStage rather than on stage, so b() handles it in the uiStage step,
	 * before mainGroup.
	 */
	private Group backgroundGroup;
	/**
	 * Tints for the Ludo swatches, read with the same column index i that showLudoSetup uses for
	 * position and for the key "color"+i.
	 */
	Color[] colorPalette = { new Color(1.08f, 0.81960785f, 0f, 1f), new Color(
			0.017777778f, 0.5882353f, 0.27450982f, 1f), new Color(1.0266666f, 0.023529412f, 0.050980393f, 1f),
			new Color(0.075555556f, 0.58431375f, 0.89411765f, 1f) };

	Group exitDialog;
	Group overlay;
	/**
	 * Full-screen image of the current overlay, 3 screens wide and tall, starting one screen left
	 * and one screen below. With a 480×800 screen it spans x -480 to 960 and y -800 to 1600. The
	 * slide-in runnables set its f_2 true; the close and play paths set it false before animating.
	 */
	Image inputBlocker;

	/**
	 * Only adds the two empty groups to their stages, mainGroup to the given stage and
	 * backgroundGroup to LudoGame.uiStage; no actor exists until a() runs.
	 */
	public MainMenuScreen(com.badlogic.gdx.e.a.h stage, com.badlogic.gdx.a.e assets) {
		this.stage = stage;
		this.assets = assets;

		mainGroup = new Group();
		stage.a(mainGroup);
		backgroundGroup = new Group();
		LudoGame.uiStage.a(backgroundGroup);

	}

	@Override
	public void a() {

		if (LudoGame.instance.listener != null) {
			LudoGame.instance.listener.onMenuShown();
		}
		// Channels are 0–255 values divided by 255; for example 247/255 ≈ 0.969 and 66/255 ≈
		// 0.259.
		creamColor = new Color(255 / 255f, 247 / 255f, 222 / 255f, 1f);
		brownColor = new Color(66 / 255f, 57 / 255f, 49 / 255f, 1f);
		purpleColor = new Color(50 / 255f, 39 / 255f, 98 / 255f, 1f);

		// The background is 1.2 times the screen in both directions and offset by -10%, so it
		// overhangs every edge by a tenth. With screenWidth 480 it spans x -48 to 528.
		ActorFactory.createImage(backgroundGroup,
				LudoGame.imagePath + "bg2.jpg", -LudoGame.screenWidth * 0.1f,
				-LudoGame.screenHeight * 0.1f, LudoGame.screenWidth * 1.2f,
				LudoGame.screenHeight * 1.2f, Touchable.b, assets);

		// Title height is 0.4 of screen width, not of height, so its 0.8W × 0.4W size keeps a 2:1
		// shape on any screen.
		ActorFactory.createImageWithFlag(mainGroup,
				LudoGame.imagePath + "title.png", LudoGame.screenWidth * 0.1f,
				LudoGame.screenHeight * 0.75f, LudoGame.screenWidth * 0.8f,
				LudoGame.screenWidth * 0.4f, true, Touchable.b, assets);

		// Tiles are 0.3W squares in two columns at x 0.10W and 0.6W, leaving 0.1W on both sides
		// (0.6 + 0.3 = 0.9), in rows at 0.55H and 0.32H. The last string is the key the touch
		// listener matches.
		ActorFactory.createNamedImageWithFlag(mainGroup, LudoGame.imagePath
				+ "ludo.png", 0.10f * LudoGame.screenWidth,
				LudoGame.screenHeight * 0.55f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.3f, true, Touchable.a, "ludo", assets);

		ActorFactory.createNamedImageWithFlag(mainGroup, LudoGame.imagePath
				+ "snake.png", 0.6f * LudoGame.screenWidth,
				LudoGame.screenHeight * 0.55f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.3f, true, Touchable.a, "snake", assets);

		ActorFactory.createNamedImageWithFlag(mainGroup, LudoGame.imagePath
				+ "sholo.png", 0.10f * LudoGame.screenWidth,
				LudoGame.screenHeight * 0.32f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.3f, true, Touchable.a, "sholo", assets);

		ActorFactory.createNamedImageWithFlag(mainGroup, LudoGame.imagePath
				+ "tictac.png", 0.6f * LudoGame.screenWidth,
				LudoGame.screenHeight * 0.32f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.3f, true, Touchable.a, "tictac", assets);

		// At 0.35W a 0.3W tile is centred: 0.35 + 0.15 = 0.5.
		ActorFactory.createNamedImageWithFlag(mainGroup, LudoGame.imagePath
				+ "ten.png", LudoGame.screenWidth * 0.35f,
				LudoGame.screenHeight * 0.10f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.3f, true, Touchable.a, "ten", assets);

		// Both the file and the key come from soundEnabled: true gives "soff", false gives "son".
		// At x 0.45W with width 0.1W the icon is centred on 0.5W; its y is 0.57H minus its own
		// 0.1W size.
		ActorFactory.createNamedImageWithFlag(mainGroup,
				LudoGame.imagePath + (LudoGame.soundEnabled ? "soff" : "son")
						+ ".png", 0.45f * LudoGame.screenWidth,
				LudoGame.screenHeight * 0.57f - LudoGame.screenWidth * 0.10f,
				LudoGame.screenWidth * 0.1f, LudoGame.screenWidth * 0.1f, true,
				Touchable.a, LudoGame.soundEnabled ? "soff" : "son", assets);

		// One listener serves every mainGroup tile; its callback returns false on every path.
		mainGroup.a(new g() {

			@Override
			public boolean a(float x, float y, int pointer) {
				// Only pointer 0 is handled, so touches from other pointers do nothing here.
				if (pointer == 0) {
					final Actor actor = mainGroup.a(x, y, true);
					if (actor == null)
						return false;
					// An actor with no d_3 string ends handling before any sound or animation.
					if (actor.d_3 == null)
						return false;
					System.out.println(" touch down common group actor "+actor.d_3);
					// The touch sound plays only while soundEnabled is false.
					if(!LudoGame.soundEnabled)
						LudoGame.soundTouch.a();
					// The tap's work runs in the last step of this sequence, after two 0.1 s
					// Actions.b steps (0.95 then 1), so nothing changes until about 0.2 s after
					// the press.
					actor.a(Actions.a(Actions.b(0.95f, 0.95f, 0.1f, null),
							Actions.b(1f, 1f, 0.1f, null),
							Actions.a(new Runnable() {

								@Override
								public void run() {

									// Both values are set before dispatch. The sound branches
									// restore them at once, the setup branches leave them to the
									// opened overlay, and "ten" clears transitioning only in its
									// delayed runnable. onMenuShown is called on every tap.
									transitioning = true;
									mainGroup.e_3 = Touchable.b;
									if (LudoGame.instance.listener != null) {
										LudoGame.instance.listener.onMenuShown();
									}

									// Key and flag are swapped together: tapping "soff" stores
									// "son" and sets soundEnabled false, then reloads the icon
									// from the new key, so key, file name and flag stay in step.
									if ("soff".equals(actor.d_3)) {
										actor.d_3 = "son";
										LudoGame.soundEnabled = false;
										Image icon = (Image) actor;
										icon.a(new TextureRegionDrawable(new TextureRegion(ActorFactory
												.loadTexture(LudoGame.imagePath
														+ icon.d_3 + ".png",
														assets))));
										mainGroup.e_3 = Touchable.a;
										transitioning = false;

									} else if ("son".equals(actor.d_3)) {
										actor.d_3 = "soff";
										LudoGame.soundEnabled = true;
										Image icon = (Image) actor;
										icon.a(new TextureRegionDrawable(new TextureRegion(ActorFactory
												.loadTexture(LudoGame.imagePath
														+ icon.d_3 + ".png",
														assets))));

										mainGroup.e_3 = Touchable.a;
										transitioning = false;

									} else if ("ludo".equals(actor.d_3)) {
										showLudoSetup();

									} else if ("snake".equals(actor.d_3)) {
										showSnakeSetup();

									} else if ("sholo".equals(actor.d_3)) {
										showSholoSetup();

									} else if ("tictac".equals(actor.d_3)) {
										showTicTacSetup();

									} else if ("ten".equals(actor.d_3)) {
										// On the stage: Actions.b(0f, 0.25f), then the runnable
										// that clears transitioning and gives a new GameScreen the
										// same stage and assets, then Actions.b(1f, 0.25f).
										stage.a(Actions.a(Actions.b(0f, 0.25f), Actions.a(new Runnable() {

											@Override
											public void run() {
												transitioning = false;
												LudoGame.instance
														.a(new GameScreen(
																stage, assets));
											}
										}), Actions.b(1f, 0.25f)));
									}
								}
							})));
				}
				return false;
			}
		});
		// This screen is first in the multiplexer, so keys reach a(int) before the stage.
		// InputMultiplexer offers each event to its processors in order and stops at the first
		// that returns true; a(int) returns false on every path.
		Gdx.d.a(new InputMultiplexer(this, stage));
		Gdx.d.c();
	}

	/**
	 * Back has two cases in priority order: an open overlay is closed, otherwise the exit dialog
	 * is opened. Other keys fall through to return false.
	 */
	@Override
	public boolean a(final int key) {
		// 4 is the back key, 131 the escape key
		if (key == 4 || key == 131) {
			System.out.println(" back has been pressed ");

			// With an overlay open, back closes it even while transitioning is true.
			if (overlay != null) {
				transitioning = true;
				
				if (inputBlocker != null)
					inputBlocker.f_2 = false;
				// Actions.a toward (-screenWidth, 0) over 0.5 s, then the runnable; the overlay
				// stays on stage until that runnable disposes it.
				overlay.a(Actions.a(Actions.a(-LudoGame.screenWidth, 0, 0.5f,Interpolation.K),
						Actions.a(new Runnable() {

							@Override
							public void run() {

								// The null check covers an overlay whose own cross runnable has
								// already cleared the field.
								if (overlay != null) {
									overlay.e();
									overlay.c();
									overlay.a();
									overlay = null;
								}

								// Back leaves mainGroup.e_3 at Touchable.c, as the sholo cross
								// does; the tictac cross uses Touchable.a.
								mainGroup.e_3 = Touchable.c;
								transitioning = false;
							}
						})));
				return false;
			}

			// Ignores back while the exit dialog is up or a screen change is pending.
			if (transitioning)
				return false;

			// Set before building, so a second back during the slide-in returns at the check
			// above.
			transitioning = true;
			// Built only while exitDialog is null. This method never clears it, so while it stays
			// set, a back press only sets transitioning.
			if (exitDialog == null) {
				exitDialog = new Group();
				stage.a(exitDialog);

				// Both groups get Touchable.b before any dialog actor exists. The dialog starts
				// from (-screenWidth, 0), which the slide at the end of this block moves toward
				// (0, 0).
				mainGroup.e_3 = Touchable.b;
				exitDialog.e_3 = Touchable.b;
				exitDialog.a(-LudoGame.screenWidth, 0);
				if (LudoGame.instance.listener != null) {
					LudoGame.instance.listener.onMenuHidden();
				}

				// This local shadows the inputBlocker field and is passed to ExitDialogListener
				// and ExitDialogShown, so the field keeps the last overlay's image. Like the
				// overlay blockers, it spans three screens from (-W, -H).
				final com.badlogic.gdx.e.a.b.c inputBlocker = ActorFactory
						.createNamedImageWithFlag(exitDialog, LudoGame.imagePath
								+ "transparent.png", -LudoGame.screenWidth * 1f,
								-LudoGame.screenHeight * 1f,
								LudoGame.screenWidth * 3f,
								LudoGame.screenHeight * 3,false,Touchable.b, null, assets);

				// The 0.84W panel starting at 0.08W leaves 0.08W on each side; its 0.35W height
				// follows width.
				ActorFactory.createTintedNamedImageWithFlag(exitDialog,
						LudoGame.imagePath + "bg2.jpg", Color.c, LudoGame.screenWidth * 0.08f,
						LudoGame.screenHeight * 0.43f, LudoGame.screenWidth
								* 0.84f, LudoGame.screenWidth * 0.35f, true, Touchable.b,
						null, assets);

				ActorFactory.createScaledLabel(exitDialog, " Do You Want To Exit ? ",
						LudoGame.fontMediumLarge, Color.c,
						LudoGame.screenWidth * 0.47f,
						LudoGame.screenHeight * 0.60f,
						LudoGame.screenWidth * 0.05f, Touchable.b);

				// Shown as written, and lower-cased into the button keys "yes", "rate" and "not".
				String[] tabs = { "Yes", "Rate", "Not" };
				Actor button;

				// Buttons are 0.25W wide at x = 0.075W + i·0.3W. For W 480 they start at 36, 180
				// and 324, are 120 wide, have 24 between them and leave 36 at both ends.
				for (byte i = 0; i < 3; i++) {
					button = ActorFactory.createNamedImageWithFlag(exitDialog,
							LudoGame.imagePath + "playbtn.png",
							LudoGame.screenWidth * 0.075f + i
									* (LudoGame.screenWidth * 0.3f),
							LudoGame.screenHeight * 0.45f,
							LudoGame.screenWidth * 0.25f,
							LudoGame.screenWidth * 0.135f,true, Touchable.a, tabs[i].toLowerCase(),
							assets);
					// The label is placed from the button's fields, at h_3 plus 40% of j_2 and i_2
					// plus 65% of k, and is stored in button.r.
					button.r = ActorFactory.createLabelledBox(exitDialog,
							tabs[i], LudoGame.fontXLarge, Color.c, button.h_3 + button.j_2
									* 0.40f, button.i_2 + button.k
									* 0.65f, LudoGame.screenWidth * 0.05f, Touchable.b,"");
				}
				exitDialog.a(new ExitDialogListener(this, inputBlocker));
				// Slides in over 0.51s; transitioning stays true until the dialog is answered
				// (ExitDialogAnswer), so back presses meanwhile are ignored.
				exitDialog.a(Actions.a(Actions.a(0, 0, 0.51f,Interpolation.K),
						Actions.a(new ExitDialogShown(this, inputBlocker))));
			}
		}

		return false;
	}

	/**
	 * After stage.b.a(width, height, false), the fixed values 240 and 400 are written into
	 * stage.b.a.a before stage.b.a.a() runs, so the width and height passed in never change those
	 * two values.
	 */
	@Override
	public void a_(int width, int height) {
		stage.b.a(width, height, false);
		stage.b.a.a.a = 240.0f;
		stage.b.a.a.b = 400.0f;
		stage.b.a.a();
	}

	/**
	 * Clears to opaque black each frame. The b() calls run only while not paused, but a() runs on
	 * both stages every frame, uiStage first, so the background group is handled before mainGroup
	 * and the overlays.
	 */
	@Override
	public void b() {
		Gdx.g.glClearColor(0, 0, 0, 1);
		Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (!paused) {
			LudoGame.uiStage.b();
			stage.b();
		}

		LudoGame.uiStage.a();
		stage.a();

	}

	/**
	 * Sets paused, so b() skips the stages' b() calls until d() clears it.
	 */
	@Override
	public void c() {
		this.paused = true;
	}

	@Override
	public void d() {
		this.paused = false;

	}

	/**
	 * Clears transitioning, then tears down each group that exists. exitDialog, overlay and
	 * backgroundGroup are set to null, but mainGroup is not, so a second call runs e() and a() on
	 * it again. The tictac play path sets mainGroup to null itself, which the check here allows
	 * for.
	 */
	@Override
	public void e() {
		this.transitioning = false;

		if (mainGroup != null) {
			mainGroup.e();
			mainGroup.a();
		}
		
		if (exitDialog != null) {
			exitDialog.e();
			exitDialog.a();
			exitDialog = null;
		}
		if (overlay != null) {
			overlay.e();
			overlay.c();
			overlay.a();
			overlay = null;
		}

		if (backgroundGroup != null) {
			backgroundGroup.e();
			backgroundGroup.a();
			backgroundGroup = null;
		}
	}

	/**
	 * Builds the Ludo panel with player count u1–u4, cpu count s1–s4, start color color0–color3,
	 * slow/fast speed and Start (key "play"). Defaults go into LudoGame before any actor exists,
	 * and each zero-sized highlight is moved onto its default option. LudoSetupListener receives
	 * all four highlights.
	 */
	public void showLudoSetup() {
		if (overlay != null)
			return;

		// musicUnlocked 2 and soundUnlocked 0 give playerTurn 2 + 0 = 2, which matches the
		// highlights placed below on u2 and s1.
		LudoGame.musicUnlocked = 2;
		LudoGame.soundUnlocked = 0;
		LudoGame.playerTurn = LudoGame.musicUnlocked
				+ LudoGame.soundUnlocked;
		LudoGame.gameState = 0;
		LudoGame.sizeRatio = 0.14f;

		// overlay is assigned before anything else, so the guard at the top and the back handler
		// see the panel at once.
		overlay = new Group();
		overlay.c();
		stage.a(overlay);

		// transitioning stays true while the panel is open, so back closes the overlay instead of
		// opening the exit dialog behind it.
		transitioning = true;
		overlay.a(LudoGame.screenWidth, 0);
		mainGroup.e_3 = Touchable.b;
		// Created with the flag argument false; only the runnable at the end of this method sets
		// its f_2 true, once the 0.5 s slide finishes.
		inputBlocker = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "transparent.png", Color.c,
				-LudoGame.screenWidth * 1f, -LudoGame.screenHeight,
				LudoGame.screenWidth * 3f, LudoGame.screenHeight * 3f,false,
				Touchable.b,null, assets);
		// The panel is a 0.9W square centred on 0.5H: for 480×800, y = 400 − 240 = 160, and it
		// reaches 640.
		ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "bg2.jpg", Color.c, LudoGame.screenWidth * 0.05f,
				LudoGame.screenHeight * 0.5f - LudoGame.screenWidth * 1f / 2,
				LudoGame.screenWidth * 0.9f, LudoGame.screenWidth * 1f, true, Touchable.b,
				null, assets);

		ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"cross.png", LudoGame.screenWidth*0.83f,
				LudoGame.screenHeight * 0.75f,
				LudoGame.screenWidth * 0.165f, LudoGame.screenWidth * 0.155f, true, Touchable.a,"cross", assets);
		
		// All four highlights start at zero size at the origin; each loop below moves and sizes
		// one of them onto its default option.
		final com.badlogic.gdx.e.a.b.c playerCountHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"112", assets);

		final com.badlogic.gdx.e.a.b.c cpuCountHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c,  LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		final com.badlogic.gdx.e.a.b.c colorHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c,  LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		final com.badlogic.gdx.e.a.b.c speedHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c,  LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		
		ActorFactory.createScaledLabel(overlay, "select number of user", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.745f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// Options are 0.125W squares at x = 0.17W + i·0.175W: for W 480 that is 81.6, 165.6, 249.6
		// and 333.6, each 60 wide. The highlight goes on column 1 (u2) to match playerTurn 2.
		for(int i=0;i<4;i++){
			if(i==1){
				playerCountHighlight.a(LudoGame.screenWidth*0.17f + 1f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.64f-LudoGame.screenWidth*0);
				playerCountHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i+1)+".png", LudoGame.screenWidth*0.17f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.64f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, "u"+(i+1), assets);
			
		}
		ActorFactory.createScaledLabel(overlay, "select number of cpu", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.605f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// Key sN shows image N−1, with s1 showing nothing.png; the highlight starts on s1.
		for(int i=0;i<4;i++){
			if(i==0){
				cpuCountHighlight.a(LudoGame.screenWidth*0.17f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.5f-LudoGame.screenWidth*0);
				cpuCountHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			
			// Only the last column (s4) is created with the flag argument false.
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i==0?"nothing":i)+".png", LudoGame.screenWidth*0.17f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.5f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, i!=3, Touchable.a, "s"+(i+1), assets);
			
			
		}
		ActorFactory.createScaledLabel(overlay, "select start  color", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.47f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// The color highlight is 0.145W square and offset by −0.01W, so it is 0.01W larger on
		// every side of the 0.125W swatch (0.125 + 2·0.01 = 0.145).
		for(int i=0;i<4;i++){
			if(i==0){
				colorHighlight.a(LudoGame.screenWidth*0.17f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0.01f, LudoGame.screenHeight * 0.35f-LudoGame.screenWidth*0.01f);
				colorHighlight.b( LudoGame.screenWidth * 0.145f, LudoGame.screenWidth * 0.145f);
			}
		
			// Swatch i is white.png tinted with colorPalette[i].
			ActorFactory.createTintedNamedImageWithFlag(overlay,LudoGame.imagePath+"white.png",colorPalette[i], LudoGame.screenWidth*0.17f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.35f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, "color"+(i), assets);
			
		}
		
		
		// Keyed "play". Its label uses the same 40% and 65% offsets as the exit-dialog buttons.
		Actor startButton = ActorFactory.createNamedImageWithFlag(
				overlay, LudoGame.imagePath + "playbtn.png",
				LudoGame.screenWidth * 0.35f,
				LudoGame.screenHeight * 0.16f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.15f, true, Touchable.a, "play".toLowerCase(), assets);
		startButton.r = ActorFactory.createLabelledBox(overlay,
				"Start", LudoGame.fontMediumLarge, Color.c, startButton.h_3 + startButton.j_2
						* 0.4f, startButton.i_2 + startButton.k
						* 0.65f, LudoGame.screenWidth * 0.05f, Touchable.b,"");
		ActorFactory.createScaledLabel(overlay, "Speed", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.17f,
				LudoGame.screenHeight * 0.305f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		
		
		Actor tab;
		// Tabs are 0.25W wide at 0.32W and 0.60W, keyed "slow" and "fast"; their labels sit at 39%
		// of j_2 and 60% of k.
		for(byte i=0;i<2;i++){
			tab = ActorFactory.createNamedImageWithFlag(
					overlay,
					LudoGame.imagePath + "playbtn.png",
					LudoGame.screenWidth * 0.32f
							+ i * (LudoGame.screenWidth * 0.28f),
					LudoGame.screenHeight * 0.255f,LudoGame.screenWidth * 0.25f, LudoGame.screenWidth * 0.135f,
							true, Touchable.a,
					(i==0?"Slow":"Fast").toLowerCase(), assets);
			tab.r = ActorFactory.createLabelledBox(overlay,
					(i==0?"Slow":"Fast"), LudoGame.fontMedium, Color.c, tab.h_3 + tab.j_2
							* 0.39f, tab.i_2 + tab.k
							* 0.6f, LudoGame.screenWidth * 0.05f, Touchable.b,"");
			
			// speedHighlight takes the slow tab's h_3, its i_2 raised by 8% of k, its full j_2 and
			// 90% of k, so it covers the default slow tab.
			if(i==0){
				speedHighlight.a(tab.h_3, tab.i_2+tab.k*0.08f);
				speedHighlight.b( tab.j_2, tab.k*0.9f);
			}
		}
		// The argument order is speed, player count, cpu count, color; the snake listener takes
		// only the last three, so the two lists do not line up position by position.
		overlay.a(new LudoSetupListener(this, speedHighlight, playerCountHighlight, cpuCountHighlight, colorHighlight));
		// Actions.a toward (0, 0) over 0.5 s, then a runnable that sets f_2 on whichever image the
		// inputBlocker field holds at that moment.
		overlay.a(Actions.a(Actions.a(0, 0, 0.5f,Interpolation.K),
				Actions.a(new Runnable() {

					@Override
					public void run() {
						if(inputBlocker!=null)
						inputBlocker.f_2=true;
					}
				})));
	}
	/**
	 * Works like showLudoSetup with three rows (user u1–u4, starting face color0–color3, cpu
	 * s1–s4) and no speed tabs; SnakeSetupListener receives three highlights.
	 */
	public void showSnakeSetup() {
		if (overlay != null)
			return;

		// Same counts as Ludo: 2 + 0 gives playerTurn 2, matching the u2 and s1 highlights.
		LudoGame.musicUnlocked = 2;
		LudoGame.soundUnlocked = 0;
		LudoGame.playerTurn = LudoGame.musicUnlocked
				+ LudoGame.soundUnlocked;
		LudoGame.gameState = 0;

		overlay = new Group();
		overlay.c();
		stage.a(overlay);

		transitioning = true;
		overlay.a(LudoGame.screenWidth, 0);
		mainGroup.e_3 = Touchable.b;
		// Of the setups, only this one calls onMenuShown when opening; the main-menu tap has
		// already called it once before dispatch.
		if(LudoGame.instance.listener!=null)
			LudoGame.instance.listener.onMenuShown();
		inputBlocker = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "transparent.png", Color.c,
				-LudoGame.screenWidth * 1f, -LudoGame.screenHeight,
				LudoGame.screenWidth * 3f, LudoGame.screenHeight * 3f,false,
				Touchable.b,null, assets);
		// The panel is 0.9W wide and 0.93W tall from y = 0.5H − 0.45W; for 480×800 that is 400 −
		// 216 = 184.
		ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "bg2.jpg", Color.c, LudoGame.screenWidth * 0.05f,
				LudoGame.screenHeight * 0.5f - LudoGame.screenWidth * 0.9f / 2,
				LudoGame.screenWidth * 0.9f, LudoGame.screenWidth * 0.93f, true, Touchable.b,
				null, assets);

		ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"cross.png", LudoGame.screenWidth*0.84f,
				LudoGame.screenHeight * 0.715f,
				LudoGame.screenWidth * 0.165f, LudoGame.screenWidth * 0.155f, true, Touchable.a,"cross", assets);
		
		final com.badlogic.gdx.e.a.b.c playerCountHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"112", assets);

		final com.badlogic.gdx.e.a.b.c cpuCountHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c,  LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		final com.badlogic.gdx.e.a.b.c colorHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c,  LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		ActorFactory.createScaledLabel(overlay, "choose snake user player", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.71f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		for(int i=0;i<4;i++){
			if(i==1){
				playerCountHighlight.a(LudoGame.screenWidth*0.17f + 1f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.6f-LudoGame.screenWidth*0);
				playerCountHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i+1)+".png", LudoGame.screenWidth*0.17f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.6f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, "u"+(i+1), assets);
		}
		ActorFactory.createScaledLabel(overlay, "choose starting  face", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.57f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// The face row sits at 0.46H, between the user row (0.6H) and the cpu row (0.31H); in the
		// Ludo panel the cpu row comes second.
		for(int i=0;i<4;i++){
			if(i==0){
				colorHighlight.a(LudoGame.screenWidth*0.17f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0.01f, LudoGame.screenHeight * 0.46f-LudoGame.screenWidth*0.01f);
				colorHighlight.b( LudoGame.screenWidth * 0.145f, LudoGame.screenWidth * 0.145f);
			}
			// Faces are su0–su3 tinted with Color.c and keyed "color"+i, the same keys the Ludo
			// swatches use.
			ActorFactory.createTintedNamedImageWithFlag(overlay,LudoGame.imagePath+"su"+i+".png",Color.c, LudoGame.screenWidth*0.17f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.46f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, "color"+(i), assets);
		}
		ActorFactory.createScaledLabel(overlay, "choose computer player", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.42f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		for(int i=0;i<4;i++){
			if(i==0){
				cpuCountHighlight.a(LudoGame.screenWidth*0.17f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.31f-LudoGame.screenWidth*0);
				cpuCountHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i==0?"nothing":i)+".png", LudoGame.screenWidth*0.17f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.31f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, i!=3, Touchable.a, "s"+(i+1), assets);
		}
		
		Actor startButton = ActorFactory.createNamedImageWithFlag(
				overlay, LudoGame.imagePath + "playbtn.png",
				LudoGame.screenWidth * 0.35f,
				LudoGame.screenHeight * 0.225f, LudoGame.screenWidth * 0.3f,
				LudoGame.screenWidth * 0.15f, true, Touchable.a, "play".toLowerCase(), assets);
		startButton.r = ActorFactory.createLabelledBox(overlay,
				"Start", LudoGame.fontMediumLarge, Color.c, startButton.h_3 + startButton.j_2
						* 0.4f, startButton.i_2 + startButton.k
						* 0.65f, LudoGame.screenWidth * 0.05f, Touchable.b,"");
		// Argument order is player count, cpu count, color.
		overlay.a(new SnakeSetupListener(this, playerCountHighlight, cpuCountHighlight, colorHighlight));
		overlay.a(Actions.a(Actions.a(0, 0, 0.5f,Interpolation.K),
				Actions.a(new Runnable() {

					@Override
					public void run() {
						if(inputBlocker!=null)
						inputBlocker.f_2=true;
					}
				})));
	}
	
	/**
	 * Builds the sholo panel with two user options, two cpu options, two start players, six color
	 * circles and play, all handled by the inline listener below. User and cpu choices are kept in
	 * pairs, u1 with s2 or u2 with s1, and stored as diceValue 0 or 1. Play opens GameScreen2.
	 */
	public void showSholoSetup() {
		if (overlay != null)
			return;

		// Theme user1 and diceValue 0 match the highlights placed below on user1, u1 and s2; skin
		// is set to "red".
		LudoGame.currentTheme = "user1";
		LudoGame.playerColor = Color.z;
		LudoGame.highlightColor = Color.n;
		LudoGame.currentSkin = "red";
		LudoGame.diceValue=0;

		overlay = new Group();
		overlay.c();
		stage.a(overlay);

		transitioning = true;
		overlay.a(LudoGame.screenWidth, 0);
		mainGroup.e_3 = Touchable.b;
		inputBlocker = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "transparent.png", Color.c,
				-LudoGame.screenWidth * 1f, -LudoGame.screenHeight,
				LudoGame.screenWidth * 3f, LudoGame.screenHeight * 3f,false,
				Touchable.b,null, assets);
		ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "bg2.jpg", Color.c, LudoGame.screenWidth * 0.05f,
				LudoGame.screenHeight * 0.5f - LudoGame.screenWidth * 1f / 2,
				LudoGame.screenWidth * 0.9f, LudoGame.screenWidth * 1f, true, Touchable.b,
				null, assets);

		ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"cross.png", LudoGame.screenWidth*0.83f,
				LudoGame.screenHeight * 0.77f,
				LudoGame.screenWidth * 0.165f, LudoGame.screenWidth * 0.155f, true, Touchable.a,"cross", assets);
		
		final Image userHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"112", assets);

		final Image cpuHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		final Image startHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
	
		final Image colorHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		ActorFactory.createScaledLabel(overlay, "select number of user", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.77f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// Two columns at 0.35W and 0.525W (0.35W + 0.175W); u1 shows 1.png, u2 shows 2.png, and
		// the highlight starts on u1.
		for(int i=0;i<2;i++){
			if(i==0){
				userHighlight.a(LudoGame.screenWidth*0.35f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.665f-LudoGame.screenWidth*0);
				userHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i==0?1:2)+".png", LudoGame.screenWidth*0.35f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.665f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, "u"+(i+1), assets);
		}
		ActorFactory.createScaledLabel(overlay, "select number of cpu", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.64f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// The cpu highlight starts on column 1 (s2, image 1.png), the partner of the default u1;
		// s1 shows nothing.png.
		for(int i=0;i<2;i++){
			if(i==1){
				cpuHighlight.a(LudoGame.screenWidth*0.35f + 1f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.54f-LudoGame.screenWidth*0);
				cpuHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i==0?"nothing":1)+".png", LudoGame.screenWidth*0.35f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.54f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, "s"+(i+1), assets);
		}
		ActorFactory.createScaledLabel(overlay, "select your start player", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.52f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// The start-player highlight is 0.145W square, offset by −0.01W so it frames the 0.125W
		// user1 image.
		for(int i=0;i<2;i++){
			if(i==0){
				startHighlight.a(LudoGame.screenWidth*0.35f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0.01f, LudoGame.screenHeight * 0.405f-LudoGame.screenWidth*0.01f);
				startHighlight.b( LudoGame.screenWidth * 0.145f, LudoGame.screenWidth * 0.145f);
			}
			 ActorFactory.createTintedNamedImageWithFlag(overlay,LudoGame.imagePath+"user"+(i+1)+".png", Color.c, LudoGame.screenWidth*0.35f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.405f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f,true, Touchable.a, "user"+(i+1), assets);
			
		}
		ActorFactory.createScaledLabel(overlay, "select your start color", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.38f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// The row at 0.3H uses playerColors[0..2] and the row at 0.24H uses [3..5], both at x
		// 0.27W, 0.47W and 0.67W. Both circles in a column share the key c1, c2 or c3, so either
		// one selects the same pair.
		GameScreen2.addTintedImage(overlay, LudoGame.imagePath + "circle.png",
				LudoGame.playerColors[0], LudoGame.screenWidth * 0.27f,
				LudoGame.screenHeight * 0.3f, LudoGame.screenWidth * 0.08f,
				LudoGame.screenWidth * 0.08f, Touchable.a, assets, "c1");
		GameScreen2.addTintedImage(overlay, LudoGame.imagePath + "circle.png",
				LudoGame.playerColors[1], LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.3f, LudoGame.screenWidth * 0.08f,
				LudoGame.screenWidth * 0.08f, Touchable.a, assets, "c2");
		GameScreen2.addTintedImage(overlay, LudoGame.imagePath + "circle.png",
				LudoGame.playerColors[2], LudoGame.screenWidth * 0.67f,
				LudoGame.screenHeight * 0.3f, LudoGame.screenWidth * 0.08f,
				LudoGame.screenWidth * 0.08f, Touchable.a, assets, "c3");

		GameScreen2.addTintedImage(overlay, LudoGame.imagePath + "circle.png",
				LudoGame.playerColors[3], LudoGame.screenWidth * 0.27f,
				LudoGame.screenHeight * 0.24f, LudoGame.screenWidth * 0.08f,
				LudoGame.screenWidth * 0.08f, Touchable.a, assets, "c1");
		GameScreen2.addTintedImage(overlay, LudoGame.imagePath + "circle.png",
				LudoGame.playerColors[4], LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.24f, LudoGame.screenWidth * 0.08f,
				LudoGame.screenWidth * 0.08f, Touchable.a, assets, "c2");
		GameScreen2.addTintedImage(overlay, LudoGame.imagePath + "circle.png",
				LudoGame.playerColors[5], LudoGame.screenWidth * 0.67f,
				LudoGame.screenHeight * 0.24f, LudoGame.screenWidth * 0.08f,
				LudoGame.screenWidth * 0.08f, Touchable.a, assets, "c3");

		// The 0.1W × 0.2W highlight sits 0.01W left of and 0.01W under column c1's bottom circle
		// at 0.24H, giving one frame per column.
		colorHighlight.a(LudoGame.screenWidth * 0.27f-LudoGame.screenWidth*0.01f, LudoGame.screenHeight * 0.24f
				-LudoGame.screenWidth * 0.01f);
		colorHighlight.b( LudoGame.screenWidth * 0.1f, LudoGame.screenWidth * 0.2f);
		
		// The button's y is 0.225H − 0.15W and the PLAY label's is 0.274H − 0.15W, so the label is
		// 0.049H higher in y.
		ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"playbtn.png",LudoGame.screenWidth*0.35f,LudoGame.screenHeight*0.225f-LudoGame.screenWidth*0.15f,LudoGame.screenWidth*0.3f,LudoGame.screenWidth*0.135f,true,
				Touchable.a,"play",assets);
		ActorFactory.createScaledLabel(overlay,"PLAY",LudoGame.fontMediumLarge,Color.c,LudoGame.screenWidth*0.47f,LudoGame.screenHeight*0.274f-LudoGame.screenWidth*0.15f,LudoGame.screenWidth*0.05f,
				Touchable.b);
		// Handles only pointer 0 and skips actors without d_3. It sets overlay.e_3 to Touchable.b,
		// runs the branch after two 0.12 s Actions.b steps, then restores Touchable.a if the
		// overlay still exists.
		overlay.a(new g() {

			@Override
			public boolean a(float x, float y, int pointer) {
				if (pointer == 0) {
					final Actor button = overlay.a(x, y, true);
					if (button != null) {
						if (button.d_3 == null)
							return false;
						if(!LudoGame.soundEnabled)
							LudoGame.soundTouch.a();

						System.out.println(" name " + button.d_3);
						overlay.e_3=Touchable.b;
						button.a(Actions.a(Actions.b(0.95f, 0.95f, 0.12f, null),
								Actions.b(1f, 1f, 0.12f, null), Actions.a(new Runnable() {

									@Override
									public void run() {
										// Sets the blocker's f_2 false, then Actions.a toward
										// (−screenWidth, 0) over 0.5 s; the runnable disposes the
										// overlay, sets mainGroup.e_3 to Touchable.c and clears
										// transitioning.
										if ("cross".equals(button.d_3)) {
											if(inputBlocker!=null)
												inputBlocker.f_2=false;
				    						
				    						overlay.a(Actions.a(Actions.a(-LudoGame.screenWidth, 0, 0.5f,Interpolation.K),
				    								Actions.a(new Runnable() {
				    									
				    									@Override
				    									public void run() {
				    										if(overlay!=null){
				    											overlay.e();
				    											overlay.a();
				    											overlay=null;
				    										}
				    										mainGroup.e_3=Touchable.c;
				    										transitioning=false;
				    									}
				    								})));
										}
										else if ("u1".equals(button.d_3)) {
											userHighlight.a(button.h_3-LudoGame.screenWidth*0,button.i_2-LudoGame.screenWidth*0);
											LudoGame.diceValue=0;
											// Entries that are null or have no d_3 are skipped
											// before the partner key is compared.
											for(Actor check:overlay.s){
												if(check==null || check.d_3==null)
													continue;
												if(check.d_3.equals("s2")){
													 cpuHighlight.a(check.h_3-LudoGame.screenWidth*0,check.i_2-LudoGame.screenWidth*0);
													 check.f_2=true;
												}
												else if(check.d_3.equals("s1")){
													 check.f_2=true;
												}
											}
										} else if ("u2".equals(button.d_3)) {
											userHighlight.a(button.h_3-LudoGame.screenWidth*0,button.i_2-LudoGame.screenWidth*0);
											LudoGame.diceValue=1;
											for(Actor check:overlay.s){
												if(check==null || check.d_3==null)
													continue;
												if(check.d_3.equals("s1")){
													 cpuHighlight.a(check.h_3-LudoGame.screenWidth*0,check.i_2-LudoGame.screenWidth*0);
													 check.f_2=true;
												}
												else if(check.d_3.equals("s2")){
													 check.f_2=true;
												}
											}
										}
										else if ("s1".equals(button.d_3)) {
											LudoGame.diceValue=1;
											cpuHighlight.a(button.h_3-LudoGame.screenWidth*0,button.i_2-LudoGame.screenWidth*0);
											for(Actor check:overlay.s){
												if(check==null || check.d_3==null)
													continue;
												if(check.d_3.equals("u2")){
													 userHighlight.a(check.h_3-LudoGame.screenWidth*0,check.i_2-LudoGame.screenWidth*0);
													 check.f_2=true;
												}
												else if(check.d_3.equals("u1")){
													 check.f_2=true;
												}
											}
										}
										else if ("s2".equals(button.d_3)) {
											LudoGame.diceValue=0;
											cpuHighlight.a(button.h_3-LudoGame.screenWidth*0,button.i_2-LudoGame.screenWidth*0);
											for(Actor check:overlay.s){
												if(check==null || check.d_3==null)
													continue;
												if(check.d_3.equals("u1")){
													 userHighlight.a(check.h_3-LudoGame.screenWidth*0,check.i_2-LudoGame.screenWidth*0);
													 check.f_2=true;
												}
												else if(check.d_3.equals("u2")){
													 check.f_2=true;
												}
											}
										}
										else if(button.d_3.equals("user1")){
											LudoGame.currentTheme = "user1";
											startHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,button.i_2-LudoGame.screenWidth*0.01f);
										}
										else if(button.d_3.equals("user2")){
											LudoGame.currentTheme = "user2";
											startHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,button.i_2-LudoGame.screenWidth*0.01f);
										}
										else if (button.d_3.equals("c1")) {
											LudoGame.playerColor = LudoGame.playerColors[0];
											LudoGame.highlightColor = LudoGame.playerColors[3];
											colorHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,LudoGame.screenHeight * 0.24f-LudoGame.screenWidth * 0.01f);
										}else if (button.d_3.equals("c2")) {
											LudoGame.playerColor = LudoGame.playerColors[1];
											LudoGame.highlightColor = LudoGame.playerColors[4];
											colorHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,LudoGame.screenHeight * 0.24f-LudoGame.screenWidth * 0.01f);
										}else if (button.d_3.equals("c3")) {
											LudoGame.playerColor = LudoGame.playerColors[2];
											LudoGame.highlightColor = LudoGame.playerColors[5];
											colorHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,LudoGame.screenHeight * 0.24f-LudoGame.screenWidth * 0.01f);
										}
										else if (button.d_3.equals("play")) {
											if(LudoGame.instance.listener!=null)
												LudoGame.instance.listener.onMenuHidden();
											if(inputBlocker!=null)
												inputBlocker.f_2=false;
				    						
				    						
				    						
											stage.a(Actions.a(Actions.b(0f, 0.25f), Actions.a(new Runnable() {
												
												@Override
												public void run() {
													transitioning = false;
													if(overlay!=null){
														overlay.e();
														overlay.a();
														overlay=null;
													}
													mainGroup.e_3 = Touchable.a;
													LudoGame.instance.a(new GameScreen2(stage,assets));
												}
											}),Actions.b(1f,0.35f)));
										}
										
									
										// For cross and play the overlay still exists at this
										// point, so it gets Touchable.a before their delayed
										// runnables dispose it.
										if(overlay!=null)
											overlay.e_3=Touchable.a;
									}
								})));
					}
				}
				return false;
			}
		});
		overlay.a(Actions.a(Actions.a(0, 0, 0.5f,Interpolation.K),
				Actions.a(new Runnable() {

					@Override
					public void run() {
						if(inputBlocker!=null)
						inputBlocker.f_2=true;
					}
				})));
	}
	/**
	 * Builds the tictac panel with board size 3–5, easy/hard and a start color chosen by column
	 * from two rows of images. Choices go into LudoGame fields; play opens
	 * com.ui.factory.GameScreen and disposes mainGroup as well.
	 */
	public void showTicTacSetup() {
		if (overlay != null)
			return;
		
		// Defaults match the starting highlights: board 3, Easy (ticTacDifficulty 0) and the first
		// color column ("00" and "10").
		LudoGame.ticTacBoardSize=3;
		LudoGame.diceValue=0;
		LudoGame.ticTacDifficulty=0;
		LudoGame.labelX="00";
		LudoGame.labelY="10";
		

		overlay = new Group();
		overlay.c();
		stage.a(overlay);

		transitioning = true;
		overlay.a(LudoGame.screenWidth, 0);
		mainGroup.e_3 = Touchable.b;
		inputBlocker = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "transparent.png", Color.c,
				-LudoGame.screenWidth * 1f, -LudoGame.screenHeight,
				LudoGame.screenWidth * 3f, LudoGame.screenHeight * 3f,false,
				Touchable.b,null, assets);
		// A 0.9W square from y = 0.5H − 0.45W.
		ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath + "bg2.jpg", Color.c, LudoGame.screenWidth * 0.05f,
				LudoGame.screenHeight * 0.5f - LudoGame.screenWidth * 0.9f / 2,
				LudoGame.screenWidth * 0.9f, LudoGame.screenWidth * 0.9f, true, Touchable.b,
				null, assets);

		ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"cross.png", LudoGame.screenWidth*0.83f,
				LudoGame.screenHeight * 0.74f,
				LudoGame.screenWidth * 0.165f, LudoGame.screenWidth * 0.155f, true, Touchable.a,"cross", assets);
		
		final Image boardHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"112", assets);

		final Image difficultyHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
		final Image colorHighlight = ActorFactory.createTintedNamedImageWithFlag(overlay,
				LudoGame.imagePath+"inside.png", Color.c, LudoGame.screenWidth*0, LudoGame.screenHeight * 0,
				LudoGame.screenWidth * 0f, LudoGame.screenWidth * 0f, true, Touchable.b,"1112", assets);
		
	
		
		
		ActorFactory.createScaledLabel(overlay, "Select Board Type", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.74f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		// Options at x 0.27W + i·0.175W are keyed "3", "4" and "5"; i==0?3:i+3 also gives 3, 4 and
		// 5. For W 480 they start at 129.6, 213.6 and 297.6.
		for(int i=0;i<3;i++){
			
			if(i==0){
				boardHighlight.a(LudoGame.screenWidth*0.27f + 0f*LudoGame.screenWidth*0.175f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.62f-LudoGame.screenWidth*0);
				boardHighlight.b( LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+(i==0?3:i+3)+".png", LudoGame.screenWidth*0.27f + i*LudoGame.screenWidth*0.175f,
					LudoGame.screenHeight * 0.62f,
					LudoGame.screenWidth * 0.125f, LudoGame.screenWidth * 0.125f, true, Touchable.a, ""+(i+3), assets);
		}
		ActorFactory.createScaledLabel(overlay, "Select Difficulty Mode", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.58f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		
		// Buttons 0.3W wide at 0.175W and 0.525W (480 gives 84 and 252), keyed "easy" and "hard".
		// The highlight matches their 0.3W × 0.135W size, and the labels are separate actors at
		// 0.3W + i·0.35W.
		for(int i=0;i<2;i++){
			if(i==0){
				difficultyHighlight.a(LudoGame.screenWidth*0.175f + 0f*LudoGame.screenWidth*0.35f-LudoGame.screenWidth*0, LudoGame.screenHeight * 0.47f-LudoGame.screenWidth*0);
				difficultyHighlight.b( LudoGame.screenWidth * 0.3f, LudoGame.screenWidth * 0.135f);
			}
			ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"playbtn.png",LudoGame.screenWidth*0.175f + i*LudoGame.screenWidth*0.35f,LudoGame.screenHeight*0.47f,LudoGame.screenWidth*0.3f,LudoGame.screenWidth*0.135f,true,
					Touchable.a,""+(i==0?"easy":"hard"), assets);
			ActorFactory.createScaledLabel(overlay, (i==0?"Easy":"Hard"), LudoGame.fontMediumLarge, Color.c,
					LudoGame.screenWidth * 0.3f + i*LudoGame.screenWidth*0.35f,
					LudoGame.screenHeight * 0.52f,
					LudoGame.screenWidth * 0.05f, Touchable.b);
			
		}
		
	
		ActorFactory.createScaledLabel(overlay, "Select your start color", LudoGame.fontMediumLarge, Color.c,
				LudoGame.screenWidth * 0.47f,
				LudoGame.screenHeight * 0.45f,
				LudoGame.screenWidth * 0.05f, Touchable.b);
		

		// Top row "00"–"02" at 0.34H and bottom row "10"–"12" at 0.28H, both at x 0.21W + i·0.24W
		// (480 gives 100.8, 216 and 331.2).
		for(int i=0;i<3;i++)
			WidgetFactory.createImage(overlay, LudoGame.imagePath+"0"+i+".png", LudoGame.screenWidth*0.21f+LudoGame.screenWidth*0.24f*i,
				LudoGame.screenHeight*0.34f, LudoGame.screenWidth*0.1f, LudoGame.screenWidth*0.1f,1,true, Touchable.a,
						assets,"0"+(i));
		for(int i=0;i<3;i++)
			WidgetFactory.createImage(overlay, LudoGame.imagePath+"1"+i+".png", LudoGame.screenWidth*0.21f+LudoGame.screenWidth*0.24f*i,
					LudoGame.screenHeight*0.28f, LudoGame.screenWidth*0.1f, LudoGame.screenWidth*0.1f,1,true, Touchable.a,
							assets,"1"+(i));

		
		// 0.12W × 0.22W from 0.28H − 0.01W and 0.01W left of column 0, so it frames the default
		// "00"/"10" column.
		colorHighlight.a(LudoGame.screenWidth*0.21f + 0f*LudoGame.screenWidth*0.35f-LudoGame.screenWidth*0.01f, LudoGame.screenHeight * 0.28f-LudoGame.screenWidth*0.01f);
		colorHighlight.b( LudoGame.screenWidth * 0.12f,LudoGame.screenWidth * 0.22f);
		
		
		ActorFactory.createNamedImageWithFlag(overlay,LudoGame.imagePath+"playbtn.png",LudoGame.screenWidth*0.35f,LudoGame.screenHeight*0.275f-LudoGame.screenWidth*0.15f,LudoGame.screenWidth*0.3f,LudoGame.screenWidth*0.135f,true,
				Touchable.a,"play",assets);
		ActorFactory.createScaledLabel(overlay,"PLAY",LudoGame.fontMediumLarge,Color.c,LudoGame.screenWidth*0.47f,LudoGame.screenHeight*0.324f-LudoGame.screenWidth*0.15f,LudoGame.screenWidth*0.05f,
				Touchable.b);
		overlay.a(new g() {

			@Override
			public boolean a(float x, float y, int pointer) {
				if (pointer == 0) {
					final Actor button = overlay.a(x, y, true);
					if (button != null) {
						if (button.d_3 == null)
							return false;
						if(!LudoGame.soundEnabled)
							LudoGame.soundTouch.a();

						System.out.println(" name " + button.d_3);
						overlay.e_3=Touchable.b;
						button.a(Actions.a(Actions.b(0.95f, 0.95f, 0.12f, null),
								Actions.b(1f, 1f, 0.12f, null), Actions.a(new Runnable() {

									@Override
									public void run() {
										// Stores the size and moves the highlight to the tapped
										// button's h_3 while keeping the highlight's own i_2.
										if ("3".equals(button.d_3)) {
											LudoGame.ticTacBoardSize=3;
											boardHighlight.a(button.h_3,boardHighlight.i_2);
										} else if ("4".equals(button.d_3)) {
											LudoGame.ticTacBoardSize=4;
											boardHighlight.a(button.h_3,boardHighlight.i_2);
										}
										else if ("5".equals(button.d_3)) {
											LudoGame.ticTacBoardSize=5;
											boardHighlight.a(button.h_3,boardHighlight.i_2);
										}
										else if ("easy".equals(button.d_3)) {
											LudoGame.ticTacDifficulty=0;
											difficultyHighlight.a(button.h_3,difficultyHighlight.i_2);
										}
										else if ("hard".equals(button.d_3)) {
											LudoGame.ticTacDifficulty=1;
											difficultyHighlight.a(button.h_3,difficultyHighlight.i_2);
										}
										
										else if ("00".equals(button.d_3) || "10".equals(button.d_3)) {
											LudoGame.labelX="00";
											LudoGame.labelY="10";
											colorHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,colorHighlight.i_2);
										}
										else if ("01".equals(button.d_3) || "11".equals(button.d_3)) {
											LudoGame.labelX="01";
											LudoGame.labelY="11";
											colorHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,colorHighlight.i_2);
										}
										else if ("02".equals(button.d_3) || "12".equals(button.d_3)) {
											LudoGame.labelX="02";
											LudoGame.labelY="12";
											colorHighlight.a(button.h_3-LudoGame.screenWidth*0.01f,colorHighlight.i_2);
										}
										
										
										else if ("cross".equals(button.d_3)) {
											if(inputBlocker!=null)
												inputBlocker.f_2=false;
				    						
				    						overlay.a(Actions.a(Actions.a(-LudoGame.screenWidth, 0, 0.5f,Interpolation.K),
				    								Actions.a(new Runnable() {
				    									
				    									@Override
				    									public void run() {
				    										
				    										if(overlay!=null){
				    											overlay.e();
				    											overlay.a();
				    											overlay=null;
				    										}
				    										transitioning=false;
				    										mainGroup.e_3=Touchable.a;
				    									}
				    								})));
										}
										else if ("play".equals(button.d_3)) {
											if(LudoGame.instance.listener!=null)
												LudoGame.instance.listener.onMenuHidden();
											if(inputBlocker!=null)
												inputBlocker.f_2=false;
				    						
				    						
				    						
											stage.a(Actions.a(Actions.b(0f, 0.15f), Actions.a(new Runnable() {
												
												@Override
												public void run() {
													if(overlay!=null){
														overlay.e();
														overlay.a();
														overlay=null;
													}
													// Only this play path disposes mainGroup and sets it
													// to null.
													if(mainGroup!=null){
														mainGroup.e();
														mainGroup.a();
														mainGroup=null;
													}
													
													// This is com.ui.factory.GameScreen, built with
													// (assets, stage), not the com.board.GameScreen that
													// the "ten" tile opens.
													LudoGame.instance.a(new com.ui.factory.GameScreen(assets, stage));
												}
											}),Actions.b(1f,0.25f)));
										}
										
									
										if(overlay!=null)
											overlay.e_3=Touchable.a;
									}
								})));
					}
				}
				return false;
			}
		});
		
		// The same 0.5 s slide toward (0, 0) as the other setups; the blocker's f_2 is set true
		// only when it ends.
		overlay.a(Actions.a(Actions.a(0, 0, 0.5f,Interpolation.K),
				Actions.a(new Runnable() {

					@Override
					public void run() {
						
						if(inputBlocker!=null)
						inputBlocker.f_2=true;
					}
				})));
	}
	
	
	
	
	

}
