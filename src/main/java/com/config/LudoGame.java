/*
 * Central game object: a() loads saved counters and settings and sets up player colors, safe
 * squares, the four board paths, fonts, sounds and two stages, then shows a BoardScreen. Most
 * shared data sits in static fields that other classes read through LudoGame, and instance points
 * at the live object so that code such as FrameAnimation can reach assets. c() writes the settings
 * back under the same preference keys and d() reads them again. e() calls c() and d() on both
 * stages and d() on every sound and on assets, skipping any that are null.
 */
package com.config;

import com.badlogic.gdx.a.e;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.f;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.o;
import com.board.BoardScreen;
import com.game.ActorFactory;
import com.game.Position;

import java.util.ArrayList;
import java.util.Random;

public final class LudoGame extends f {

	public e assets;

	public LudoGame(GameCallback callback) {
		assets = new e();
		this.listener = callback;
	}

	public GameCallback listener;

	private h stage;
	public static final float virtualWidth = 480.0f, virtualHeight = 800.0f;
	/**
	 * Each of these equals 480 or 800; baseSize, slideOffset and scaleUnit are all 480.
	 */
	public static final float screenWidth = virtualWidth, screenHeight = virtualHeight, baseSize = screenWidth, slideOffset = screenWidth, scaleUnit = screenWidth;
	private j camera;

	public static ArrayList<Position>	mainPath;
	public static ArrayList<Position>	pathOne;
	public static ArrayList<Position>	pathTwo;
	public static ArrayList<Position>	pathThree;
	/**
	 * Each of the four path lists is built with exactly this many entries.
	 */
	public static int	pathLength = 57;
	public static int	diceValue;
	public static String assetDir = "ludogame/";
	/**
	 * These finals copy assetDir when the class initializes, so later assignments to assetDir do
	 * not change them.
	 */
	public static final String imagePath = assetDir, assetPath = assetDir, imageDir = assetDir, effectsPath = assetDir;


	public static int	startingPlayer;
	public static Random random;
	
	public static com.badlogic.gdx.graphics.g2d.c fontXLarge, fontMediumLarge, fontMedium, fontSmall, fontTiny, fontSmallMedium;
	
	public static int ticTacBoardSize, ticTacDifficulty;
	
	
	/**
	 * Reads the same keys that c() writes; renaming a key in only one of the two places loses that
	 * value between runs.
	 */
	private static void loadPreferences() {
		o p = g.a.a("common");
		soundEnabled = p.a("sound");
		musicEnabled = p.a("music");
		battleCount = p.b("battle");
		winCount = p.b("won");
		battleSnakeCount = p.b("battlesnake");
		snakeWinCount = p.b("snakewon");
		
		musicUnlocked = p.b("mu");
		soundUnlocked = p.b("ms");
		bestScore = p.b("best1010");
	}
	
	/**
	 * Builds mainPath from fixed grid segments, then builds each next path from entries 13 to 50
	 * of the previous one plus new cells at its end. Every list ends with 57 entries; for example,
	 * mainPath gets 5+6+1+6+6+1+6+6+1+6+6+7. Because of the 13-entry shift, pathOne starts at
	 * mainPath.get(13), the cell (6, 1). pathTwo starts at pathOne.get(13), the same object as
	 * mainPath.get(26), which is the cell (1, 8).
	 */
	private static void buildPaths() {
		mainPath = new ArrayList<Position>(pathLength);
		pathOne = new ArrayList<Position>(pathLength);
		pathTwo = new ArrayList<Position>(pathLength);
		pathThree = new ArrayList<Position>(pathLength);

		for (int i = 13; i >= 9; i--)
			mainPath.add(new Position(i, 6));

		for (int i = 5; i >= 0; i--)
			mainPath.add(new Position(8, i));

		mainPath.add(new Position(7, 0));

		for (int i = 0; i <= 5; i++)
			mainPath.add(new Position(6, i));

		for (int i = 5; i >= 0; i--)
			mainPath.add(new Position(i, 6));

		mainPath.add(new Position(0, 7));

		for (int i = 0; i <= 5; i++)
			mainPath.add(new Position(i, 8));

		for (int i = 9; i <= 14; i++)
			mainPath.add(new Position(6, i));

		mainPath.add(new Position(7, 14));

		for (int i = 14; i >= 9; i--)
			mainPath.add(new Position(8, i));

		for (int i = 9; i <= 14; i++)
			mainPath.add(new Position(i, 8));

		for (int i = 14; i >= 8; i--)
			mainPath.add(new Position(i, 7));

		// The shared entries are the same Position objects as in the source list, not new ones.
		for (int i = 13; i < 51 ; i++)
			pathOne.add(mainPath.get(i));

		pathOne.add(new Position(14, 6));

		for (int i = 13; i >= 9; i--)
			pathOne.add(new Position(i, 6));

		for (int i = 5; i >= 0; i--)
			pathOne.add(new Position(8, i));

		pathOne.add(new Position(7, 0));

		for (int i = 1; i <= 6; i++)
			pathOne.add(new Position(7, i));

		for (int i = 13; i < 51 ; i++)
			pathTwo.add(pathOne.get(i));

		for (int i = 0; i <= 5; i++)
			pathTwo.add(new Position(6, i));

		for (int i = 5; i >= 0; i--)
			pathTwo.add(new Position(i, 6));

		pathTwo.add(new Position(0, 7));

		for (int i = 1; i <= 6; i++)
			pathTwo.add(new Position(i, 7));

		for (int i = 13; i <51; i++)
			pathThree.add(pathTwo.get(i));

		for (int i = 0; i <= 5; i++)
			pathThree.add(new Position(i, 8));

		for (int i = 9; i <= 14; i++)
			pathThree.add(new Position(6, i));

		// Each list ends on a run of cells along row or column 7: mainPath finishes at (8, 7),
		// pathOne at (7, 6), pathTwo at (6, 7) and pathThree at (7, 8).
		for (int i = 14; i >= 8; i--)
			pathThree.add(new Position(7, i));

	}

	public static int playerTurn;
	public static   int  gameState;
	public static LudoGame     instance;
	
	public static int	battleCount;
	public static int	winCount;
	public static int	battleSnakeCount;
	public static int snakeWinCount;
	public static int	musicUnlocked;
	public static int	soundUnlocked;
	public static float sizeRatio;

	public static ArrayList<Integer> safeSquares;
	public static com.badlogic.gdx.graphics.b playerColor;
	public static com.badlogic.gdx.graphics.b highlightColor;
	public static com.badlogic.gdx.graphics.b[] playerColors;

	public static com.badlogic.gdx.e.a.h uiStage;
	public static String[] playerNames;
	public static String labelX;
	public static String labelY;
	public static String currentTheme;
	public static String currentSkin;
	public static boolean		musicEnabled;
	public static boolean		soundEnabled;

	public static com.badlogic.gdx.b.b soundTouch;
	public static com.badlogic.gdx.b.b soundClear;
	public static com.badlogic.gdx.b.b soundClick;
	public static com.badlogic.gdx.b.b soundCut;
	public static com.badlogic.gdx.b.b soundDice;
	public static com.badlogic.gdx.b.b soundFinal;
	public static com.badlogic.gdx.b.b soundRight;
	public static com.badlogic.gdx.b.b soundSlide;

	public static int	bestScore;
	
	@Override
	public final void a() {

		// Set before anything else so that objects built later, such as FrameAnimation, which
		// loads its texture through LudoGame.instance.assets, can find it.
		instance = this;
		loadPreferences();
		
		playerColors = new com.badlogic.gdx.graphics.b[] { com.badlogic.gdx.graphics.b.z, 
				new com.badlogic.gdx.graphics.b(0.9647059f, 0.48235294f, 0, 1), new com.badlogic.gdx.graphics.b(1, 1, 1, 1), 
				com.badlogic.gdx.graphics.b.n, new com.badlogic.gdx.graphics.b(0.54509807f, 0, 0.54509807f, 1), 
				new com.badlogic.gdx.graphics.b(0.94509804f, 0.61960787f, 0.007843138f, 1) };
		playerNames = new String[4];
		sizeRatio = 0.07f;
		safeSquares = new ArrayList<Integer>();

		// The first eight values repeat a pattern every 13: each start 0, 13, 26 and 39 is
		// followed by that start plus 8. The values 51 to 55 come after them.
		safeSquares.add(0); safeSquares.add(8); safeSquares.add(13); safeSquares.add(21);
		safeSquares.add(26); safeSquares.add(34); safeSquares.add(39); safeSquares.add(47);
		safeSquares.add(51); safeSquares.add(52); safeSquares.add(53); safeSquares.add(54); safeSquares.add(55);



		buildPaths();

		// All six fonts come from the same font file at scales derived from virtualWidth. For
		// example, 480 times 0.00168 gives 0.8064, and fontMediumLarge and fontMedium share 0.72.
		fontXLarge = ActorFactory.loadRegion(assetDir+"font2.fnt", virtualWidth * 0.00168f);
		fontMediumLarge = ActorFactory.loadRegion(assetDir+"font2.fnt", virtualWidth * 0.0015f);
		fontMedium = ActorFactory.loadRegion(assetDir+"font2.fnt", virtualWidth * 0.0015f);
		fontSmall = ActorFactory.loadRegion(assetDir+"font2.fnt", virtualWidth * 0.0012f);
		fontTiny = ActorFactory.loadRegion(assetDir+"font2.fnt", virtualWidth * 0.0009f);
		fontSmallMedium = ActorFactory.loadRegion(assetDir+"font2.fnt", virtualWidth * 0.0011f);

		random = new Random();
		// startingPlayer is always 0 or 1.
		startingPlayer = random.nextInt(2);


		// onLoaded runs before the sounds and stages are created, so the host cannot rely on them
		// inside that callback.
		if (listener != null) {
			listener.onLoaded();
		}
		

		soundTouch =  g.c.a(g.e.b("sound/touch.mp3"));
		soundClear =  g.c.a(g.e.b("sound/clear.mp3"));
		soundClick =  g.c.a(g.e.b("sound/click.mp3"));
		soundCut =  g.c.a(g.e.b("sound/cut.mp3"));
		soundDice =  g.c.a(g.e.b("sound/dice.mp3"));
		soundFinal =  g.c.a(g.e.b("sound/final.mp3"));
		soundRight =  g.c.a(g.e.b("sound/right.ogg"));
		soundSlide =  g.c.a(g.e.b("sound/slide.mp3"));
      
      
		
		
		stage = new h(new com.badlogic.gdx.utils.c.a(virtualWidth, virtualHeight));
		
		this.stage.b.a((int) virtualWidth, (int) virtualHeight, false);
		this.stage.b.a.a();

		uiStage = new h();
		this.camera = new j(virtualWidth, virtualHeight);
		this.camera.a.a(this.camera.j / 2.0f, this.camera.k / 2.0f, 0);
		this.camera.a();
		// uiStage takes the camera built just above from the virtual size.
		uiStage.b.a = this.camera;
		
		a(new BoardScreen(assets, stage));
		
	}

	@Override
	public final void a(int w, int h) {
		this.stage.b.a(w, h, false);
		// 240 and 400 are half of virtualWidth and virtualHeight.
		this.stage.b.a.a.a = 240;
		this.stage.b.a.a.b = 400;
		stage.b.a.a();
	}
	

	@Override
	public final void b() {
		super.b();
	}
	

	@Override
	public final void c() {
		super.c();
		
        o p = g.a.a("common");
        p.a("sound", LudoGame.soundEnabled);
        p.a("music", LudoGame.musicEnabled);
        p.a("battle", LudoGame.battleCount);
        p.a("won", LudoGame.winCount);
        p.a("battlesnake", LudoGame.battleSnakeCount);
        p.a("snakewon", LudoGame.snakeWinCount);
        p.a("mu", LudoGame.musicUnlocked);
        p.a("ms", LudoGame.soundUnlocked);
		p.a("best1010", LudoGame.bestScore);
        p.a();
	}

	@Override
	public final void d() {
		super.d();
		// Runs after super.d(), so statics changed since the last write by c() are replaced by the
		// stored values.
		loadPreferences();
	}
	

	@Override
	public final void e() {
		super.e();
		// Every release step is null-guarded, so e() does not throw on a field that was never
		// assigned, for example when a() never ran.
		if (stage != null) {
			stage.c();
			stage.d();
		}

		if (uiStage != null) {
			uiStage.c();
			uiStage.d();
		}


		if (soundClear != null) {
			soundClear.d();
		}
		if (soundTouch != null) {
			soundTouch.d();
		}
		
		if (soundCut != null) {
			soundCut.d();
		}
		
		if (soundDice != null) {
			soundDice.d();
		}
		
		if (soundFinal != null) {
			soundFinal.d();
		}
		
		if (soundClick != null) {
			soundClick.d();
		}
		
		if (soundRight != null) {
			soundRight.d();
		}
		
		if (soundSlide != null) {
			soundSlide.d();
		}
		
		if (assets != null) {
			assets.d();
		}


	}
}
