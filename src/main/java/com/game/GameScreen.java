/*
 * Runs one match of a four-corner race board game: layout builds a 15-by-15 board, one Lane per
 * seat, per-seat dice images and name labels, while menuGroup holds the start and end buttons. A
 * tap on start picks the first seat, then either waits for a tap on that seat's die or calls
 * rollDice at once. rollDice picks a value and then calls selectPiece, which flags the pieces that
 * can move and chooses one; rollDice then activates a piece, waits for a touch, or calls nextTurn,
 * which moves to the next unfinished seat and starts the cycle again. Turn state (players,
 * currentTurn, diceValue and the four-slot flag arrays) is static, so it is shared across
 * instances and read without an object. showResult builds an end panel whose buttons either call
 * reset and then layout for a new match, or switch to MainMenuScreen.
 */
package com.game;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.p;
import com.config.FrameAnimation;
import com.config.LudoGame;

import java.util.Random;

/**
 * Key codes reach this screen through a(int), which opens the pause dialog; the other overrides
 * handle size changes, pausing, showing, per-frame work and teardown.
 */
public final class GameScreen extends com.badlogic.gdx.j implements p {
    /**
     * The constructor sets it, and rollDice goes through it to reach assets. The most recently
     * constructed GameScreen overwrites it.
     */
    public static GameScreen instance;
    /**
     * One Lane per seat, with length LudoGame.playerTurn. layout rebuilds it, and nextTurn walks
     * it in index order, so index order is the turn order.
     */
    public static Lane[] players;
    /**
     * Name labels per seat, in seat order; showResult reads the winner's s field to build the
     * winner line.
     */
    public static com.badlogic.gdx.e.a.b.d[] playerLabels;
    /**
     * In this class only reset touches it, calling e() and a() and then setting it to null.
     */
    public static com.badlogic.gdx.e.a.b.d statusLabel;
    public static int gridWidth;
    public static int gridHeight;
    /**
     * Width of one board cell, 0.975 of the screen width over gridWidth; for example, a 480-wide
     * screen gives 468 / 15 = 31.2.
     */
    public static float cellSize;
    /**
     * Half of the 2.5% of the screen width left over beside the board, so 6 on a 480-wide screen;
     * placeHighlight adds it to every x and subtracts it from every y.
     */
    public static float margin;
    /**
     * A square as wide as the screen, centred vertically, has this as its top edge; on 480x800 it
     * is 800 - 320 / 2 = 640, and the board's lower edge is 640 - 480 = 160.
     */
    public static float boardTop;
    /**
     * Latest roll in 1..6, written by the first Runnable in rollDice and read by selectPiece for
     * move limits and target squares. It is separate from LudoGame.diceValue, which layout and
     * showResult use as a switch with values 0, 1 and 2.
     */
    public static int diceValue;
    /**
     * Index into players, diceAnims and diceSprites; nextTurn wraps it back to 0 once it reaches
     * LudoGame.playerTurn.
     */
    public static int currentTurn;
    /**
     * reset sets it back to 0; no other code in this class changes it.
     */
    public static byte finishedLanes = 0;
    /**
     * Shared by the first-seat pick in the start button handler and by every roll in rollDice.
     */
    public static Random random = new Random();
    /**
     * Per-piece results of the latest selectPiece call, indexed by piece slot 0..3. They are
     * static because rollDice reads them right after selectPiece returns. canMove means the piece
     * is active, unlocked, and its move stays below LudoGame.pathLength.
     */
    static boolean[] canMove = new boolean[4];
    /**
     * Per slot, true when that slot's move ends on an opponent piece standing off the safe
     * squares; selectPiece prefers these slots over all others.
     */
    static boolean[] selectedFlags = new boolean[4];
    /**
     * True for a slot whose piece is not activated while diceValue is 6. rollDice reads these
     * flags after selectPiece to decide whether to hand the choice to the user.
     */
    static boolean[] stuckFlags = new boolean[4];
    /**
     * Step of each movable piece and 0 for every other slot; it steers selectPiece's fallback
     * toward the piece that is furthest along.
     */
    static int[] progress = new int[4];

    public com.badlogic.gdx.a.e assets;
    public com.badlogic.gdx.e.a.b.c diceImage;
    public com.badlogic.gdx.e.a.b.c turnIndicator;
    public com.badlogic.gdx.e.a.b.c helpButton;
    public com.badlogic.gdx.e.a.b.c startButton;
    public com.badlogic.gdx.e.a.b.c endButton;
    /**
     * Built by layout over the same rectangle as diceImage; placeDice moves it to diceImage's h_3
     * and i_2, so it follows the die to each seat.
     */
    public AnimatedImageActor diceAnimator;
    public com.badlogic.gdx.e.a.b.d tapLabel;

    public com.badlogic.gdx.e.a.h stage;

    /**
     * One die image per seat, tagged "diceanim" for the board listener. Its r field supplies the
     * middle digit of the face file names that rollDice loads.
     */
    static com.badlogic.gdx.e.a.b.c[] diceAnims;
    /**
     * Six frames loaded from spr0.png to spr5.png in a(); they must exist before layout runs,
     * because layout passes them to the new AnimatedImageActor.
     */
    n[] frames;
    /**
     * b checks this every frame; d clears it and c sets it.
     */
    boolean paused;

    public com.badlogic.gdx.e.a.b.c highlight;
    /**
     * True while the end panel or the pause dialog is showing; the key handler opens the dialog
     * only while this is false.
     */
    boolean overlayOpen;
    com.badlogic.gdx.e.a.e boardGroup;
    com.badlogic.gdx.e.a.e menuGroup;
    com.badlogic.gdx.e.a.e endGroup;
    com.badlogic.gdx.e.a.e pauseGroup;

    /**
     * Per seat FrameAnimation; rollDice restarts the current seat's sprite when its frameIndex has
     * reached frameColumns.
     */
    private static FrameAnimation[] diceSprites;
    /**
     * Indexed by Lane.rank in showResult. Ranks 1 to 3 give ordinals and both 0 and 4 read "Last",
     * so a rank outside 0..4 would overrun the array.
     */
    private String[] rankNames = {"Last", "1st", "2nd", "3rd", "Last"};

    /**
     * Added to LudoGame.uiStage instead of stage; layout puts a full-screen bg2.jpg image into it,
     * and e() tears it down and drops it.
     */
    private com.badlogic.gdx.e.a.e backdropGroup;

    public com.badlogic.gdx.e.a.b.c logo;


    /**
     * Only creates and attaches the three groups; every actor comes later from a() and layout. The
     * static instance field now refers to this screen.
     */
    public GameScreen(com.badlogic.gdx.e.a.h stage, com.badlogic.gdx.a.e assets)
    {
        this.stage = stage;
        this.assets = assets;
        this.instance = this;

        // Create board group
        this.boardGroup = new com.badlogic.gdx.e.a.e();
        // boardGroup starts with e_3 set to i.b; the start button handler sets it to i.a when play
        // begins.
        this.boardGroup.e_3 = com.badlogic.gdx.e.a.i.b;
        this.stage.a(boardGroup);

        // Create menu group
        this.menuGroup = new com.badlogic.gdx.e.a.e();
        this.stage.a(menuGroup);

        backdropGroup = new com.badlogic.gdx.e.a.e();
        // This group goes to LudoGame.uiStage, not to the stage passed in, so b handles it in a
        // separate pass.
        LudoGame.uiStage.a(backdropGroup);

    }

    /**
     * Fills the four flag arrays for the given lane and returns the piece to play. The first
     * capture slot wins, then the first inactive piece on a 6, then the movable piece with the
     * largest step. It returns null when nothing qualifies, and rollDice treats that as a pass.
     * Slots 0..3 are assumed.
     */
    public static LevelNode selectPiece(Lane parent){
        // Reset flags
        for (int i = 0; i < canMove.length; i++) {
            canMove[i] = false;
        }
        for (int i = 0; i < selectedFlags.length; i++) {
            selectedFlags[i] = false;
        }
        for (int i = 0; i < stuckFlags.length; i++) {
            stuckFlags[i] = false;
        }
        for (int i = 0; i < progress.length; i++) {
            progress[i] = 0;
        }
        LevelNode active= null;
        // With a null lane every flag stays false and the result is null.
        if(parent!=null) {
            for (int i = 0; i < parent.pieces.length; i++) {
                // A move is allowed only if step + diceValue stays below pathLength. For example,
                // if pathLength were 57, a piece on step 52 could move 1..4 but not 5 or 6. Slots
                // above 3 would overrun the four-entry flag arrays.
                if (parent != null && parent.pieces[i] != null && parent.pieces[i].activated && !parent.pieces[i].locked && parent.pieces[i].step + diceValue < LudoGame.pathLength) {
                    canMove[i] = true;
                    progress[i] = parent.pieces[i].step;
                    boolean foundEnemy = false;
                    // The mover's target is piece.parent.positions at step + diceValue; for
                    // example, step 10 with a roll of 4 checks the position at index 14.
                    LevelNode piece=parent.pieces[i];
                    // look for an opponent piece standing on the target square
                    outer: for(int j=0;j<players.length;j++){
                        for(int k=0;k<4;k++){
                            // Skips the mover's own lane and any opponent piece that is inactive
                            // or locked; the inner loop assumes every lane has four pieces.
                            if((players[j]!=piece.parent && players[j].pieces[k].activated && !players[j].pieces[k].locked)){
                                // The index is below pathLength because of the check above.
                                Position target=piece.parent.positions.get(piece.step+diceValue);
                                // Whether a square is safe is judged by the opponent's own step
                                // value, so a piece standing on a safe square is never reported as
                                // a capture.
                                if(players[j].pieces[k].activated && !(LudoGame.safeSquares.contains(players[j].pieces[k].step))) {
                                    // Pieces from different lanes are matched by screen
                                    // coordinates, since each lane has its own positions list;
                                    // equal posX and posY mean the same square.
                                    if (players[j].pieces[k].posX == target.x && players[j].pieces[k].posY == target.y){
                                        foundEnemy = true;
                                        System.out.println(" enemy active ");
                                        // One capture is enough for this slot, so the labelled
                                        // break leaves both loops.
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                    selectedFlags[i]=foundEnemy;
                }
                // An inactive piece with a 6 is marked even if it is locked; the locked check here
                // covers only the action cue below, not the choice.
                if(!parent.pieces[i].activated && diceValue==6){
                    stuckFlags[i]=true;
                }
            }
            for (int i = 0; i < parent.pieces.length; i++) {
                // Every slot that is movable or stuck and not locked gets the same action on its
                // actor, built from steps with values 1.1f and 1f and 0.2f each. Locked pieces get
                // no cue.
                if ((canMove[i] || stuckFlags[i]) && !parent.pieces[i].locked) {
                    parent.pieces[i].actor.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.1f, 1.1f, 0.2f, null), com.badlogic.gdx.e.a.a.a.b(1.f, 1.f, 0.2f, null))));
                }
            }
            System.out.println("cutting boolean  " + selectedFlags[0] + "  " + selectedFlags[1] + "  " + selectedFlags[2] + "  " + selectedFlags[3] + "  ");
            // Priority is strict by slot. If slots 1 and 3 can both capture, slot 1 is returned,
            // and the stuck and progress checks are not reached.
            if (selectedFlags[0]) active = parent.pieces[0];
            else if (selectedFlags[1]) active = parent.pieces[1];
            else if (selectedFlags[2]) active = parent.pieces[2];
            else if (selectedFlags[3]) active = parent.pieces[3];
            else {
                System.out.println("nonactive boolean  " + stuckFlags[0] + "  " + stuckFlags[1] + "  " + stuckFlags[2] + "  " + stuckFlags[3] + "  ");

                if (stuckFlags[0]) active = parent.pieces[0];
                else if (stuckFlags[1]) active = parent.pieces[1];
                else if (stuckFlags[2]) active = parent.pieces[2];
                else if (stuckFlags[3]) active = parent.pieces[3];
                else if (canMove[0] && progress[0] >= progress[1] && progress[0] >= progress[2] && progress[0] >= progress[3]) {
                    // These branches read players[currentTurn] instead of parent; the two are the
                    // same lane when the caller passes players[currentTurn], as every call in
                    // rollDice does.
                    active = players[currentTurn].pieces[0];
                } else if (canMove[1] && progress[1] >= progress[0] && progress[1] >= progress[2] && progress[1] >= progress[3]) {
                    active = players[currentTurn].pieces[1];
                } else if (canMove[2] && progress[2] >= progress[1] && progress[2] >= progress[0] && progress[2] >= progress[3]) {
                    active = players[currentTurn].pieces[2];
                } else if (canMove[3] && progress[3] >= progress[0] && progress[3] >= progress[1] && progress[3] >= progress[2]) {
                    active = players[currentTurn].pieces[3];
                }
            }
        }
        return active;
    }


    /**
     * One shared instance is reused by every diceCorner call, so each call's result must be read
     * before the next call is made, as layout does with .d and .e.
     */
    k defaultPoint=new k();
    /**
     * Picks per-seat fractions of the screen: seats 0 and 1 use 0.29 of the width, seats 2 and 3
     * use 0.62; seats 0 and 3 use 0.125 of the height, seats 1 and 2 use 0.82. On 480x800, seat 0
     * gives 139.2 and 100. Any other t returns defaultPoint without calling a.
     */
    private k diceCorner(int t){
        if(t==0){
            return defaultPoint.a(LudoGame.screenWidth*0.29f,LudoGame.screenHeight*0.125f);
        }
        else if(t==1){
            return defaultPoint.a(LudoGame.screenWidth*0.29f,LudoGame.screenHeight*0.820f);
        }
        else if(t==2){
            return defaultPoint.a(LudoGame.screenWidth*0.620f,LudoGame.screenHeight*0.820f);
        }
        else if(t==3){
            return defaultPoint.a(LudoGame.screenWidth*0.620f,LudoGame.screenHeight*0.125f);
        }
        return defaultPoint;
    }

    public static void highlightDice()
    {
        // diceAnims is null until the first layout, so this does nothing before the board exists.
        if (diceAnims != null)
        {
            for(int i = 0; i< diceAnims.length; i++)
            {
                // The current seat's die gets b.c and every other die gets b.e, the value layout
                // gives to all dice at first.
                diceAnims[i].a(i == currentTurn ? com.badlogic.gdx.graphics.b.c : com.badlogic.gdx.graphics.b.e);
            }
        }
    }

    static boolean userOnlyMode = false;

    /**
     * Recomputes and caches whether the current seat takes touch input. For musicUnlocked 1 to 4
     * this is currentTurn < musicUnlocked; for example, with 2, seats 0 and 1 are touch seats and
     * seats 2 and 3 roll on their own. For 0 it is always false.
     */
    public static boolean isUserOnly() {
        userOnlyMode = LudoGame.musicUnlocked == 4 || (LudoGame.musicUnlocked == 3 && currentTurn < 3)
                || (LudoGame.musicUnlocked == 2 && currentTurn < 2)
                || (LudoGame.musicUnlocked == 1 && currentTurn == 0);

        return userOnlyMode;
    }

    @Override
    public final void a_(int width, int height) {
        stage.b.a(width, height, false);
        stage.b.a.a.a = 240;
        stage.b.a.a.b = 400;
        stage.b.a.a();
    }

    @Override
    public final void d() {
        paused = false;
    }

    @Override
    public final void c() {
        paused = true;
    }

    /**
     * Loads frames before layout, because layout needs them. The start, end and tap-to-play
     * widgets then go into menuGroup, which the constructor added to stage after boardGroup.
     */
    @Override
    public final void a() {
        if (LudoGame.instance.listener != null) {
            LudoGame.instance.listener.onGameScreenShown();
        }


        this.frames = new n[6];
        for (int i = 0; i < 6; i++) {
            this.frames[i] = new n(ActorFactory.loadTexture(LudoGame.assetPath + "spr" + i + ".png", assets));
        }
        layout();
        // Tagged "end" so the menu listener calls showResult; layout later sets its f_2 to false
        // whenever the button already exists.
        endButton = ActorFactory.createImageWithFlag(menuGroup,LudoGame.assetPath + "cross.png", LudoGame.screenWidth*0.45f,LudoGame.screenHeight*0.9f,
                LudoGame.screenWidth*0.1f,LudoGame.screenWidth*0.1f,false, com.badlogic.gdx.e.a.i.a, assets);
        endButton.d_3="end";
        // The full-width bg2.jpg strip doubles as the start button through its "start" tag;
        // tapLabel sits on top of it and both are hidden once play starts.
        startButton = ActorFactory.createImageWithFlag(menuGroup,LudoGame.assetPath+"bg2.jpg",LudoGame.screenWidth*(0.00f),LudoGame.screenHeight*(0.45f),
                LudoGame .screenWidth,LudoGame.screenWidth*0.15f,true, com.badlogic.gdx.e.a.i.a, assets);
        startButton.d_3="start";
        tapLabel = ActorFactory.createLabel(menuGroup, "touch to play".toUpperCase(),LudoGame.fontMediumLarge, com.badlogic.gdx.graphics.b.c,
                LudoGame.screenWidth*0.46f,LudoGame.screenHeight*0.515f,cellSize,cellSize,com.badlogic.gdx.e.a.i.b);


        menuGroup.a(new com.badlogic.gdx.e.a.g() {
            @Override
            public final boolean a(float x, float y, int button) {
                // Only button 0 is handled; every path returns false.
                if (button != 0) {

                    return false;
                }

                // Only a hit actor with a non-null d_3 tag continues; the tag picks the branch in
                // the Runnable below.
                final b_2 hit = menuGroup.a(x, y, true);
                if (hit == null || hit.d_3 == null) return false;

                menuGroup.e_3 = com.badlogic.gdx.e.a.i.b;

                if(!LudoGame.soundEnabled) LudoGame.soundTouch.a();

                // The tag is acted on only after the two press steps (0.95 then 1, 0.10 each)
                // finish, because the Runnable is the last step of the sequence.
                hit.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.10f, null),
                        com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.10f, null),
                        com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                            @Override
                            public final void run() {
                                if (hit.d_3.equals("retry")) {
                                    if (LudoGame.instance.listener != null){
                                        LudoGame.instance.listener.showInterstitial();
                                    }

                                    stage.a(com.badlogic.gdx.e.a.a.a.a(
                                            com.badlogic.gdx.e.a.a.a.b(0f, 0.2f),
                                            com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    reset();
                                                    layout();
                                                    startButton.f_2=true;
                                                    tapLabel.f_2=true;
                                                }
                                            }),
                                            com.badlogic.gdx.e.a.a.a.b(1f, 0.2f)
                                    ));
                                }

                                else if (hit.d_3.equals("end")) {
                                    // Ends the match at once and builds the end panel.
                                    showResult();
                                }
                                else if (hit.d_3.equals("start")){
                                    startButton.f_2=false;
                                    tapLabel.f_2=false;
                                    // Seeds the first seat from 0 up to musicUnlocked - 1; for
                                    // example, with musicUnlocked 3 it picks 0, 1 or 2. With 0 it
                                    // always picks seat 0, which isUserOnly then reports as a
                                    // non-touch seat.
                                    currentTurn = random.nextInt(LudoGame.musicUnlocked==0?1:LudoGame.musicUnlocked);
                                    boardGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                                    highlightDice();
                                    // For musicUnlocked 1 to 4 the chosen seat is always below
                                    // musicUnlocked, so the touch branch runs; only with 0 does
                                    // the first roll start by itself.
                                    if(!isUserOnly()) {
                                        placeDice(currentTurn);
                                        System.out.println(" system turn " + currentTurn);
                                        placeHighlight(currentTurn);
                                        rollDice();
                                    }
                                    else if(isUserOnly()){
                                        // Only the current seat's die gets e_3 = i.a, so a
                                        // "diceanim" tap can come only from that seat.
                                        for(int i=0;i< diceAnims.length;i++){
                                            diceAnims[i].e_3 = i==currentTurn?com.badlogic.gdx.e.a.i.a:com.badlogic.gdx.e.a.i.b;
                                        }
                                        placeIndicator();
                                        placeDice(currentTurn);
                                        System.out.println(" USER turn " + currentTurn);
                                        placeHighlight(currentTurn);
                                    }
                                }

                            }
                        }
                )));

                menuGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                return false;
            }
        });

        com.badlogic.gdx.g.d.a(new com.badlogic.gdx.k(this, stage));
        com.badlogic.gdx.g.d.c();

        if (LudoGame.instance.listener != null) {
            LudoGame.instance.listener.onGameScreenShown();
        }
    }

    /**
     * Gives the turn to the next unfinished seat, or keeps it when changeTurn is false, then
     * either waits for a touch or rolls by itself. Once endGroup exists the loop body never runs,
     * so no turn starts after the result panel appears.
     */
    public final void nextTurn(boolean changeTurn) {

        while (endGroup == null) {
            if (changeTurn) {
                // For example, with four seats and currentTurn 3 this gives 4, which the check
                // below wraps to 0.
                currentTurn++;
            }

            // The wrap also runs when changeTurn is false, so an out-of-range index is still
            // brought back to 0.
            if (currentTurn >= LudoGame.playerTurn) {
                currentTurn = 0;
            }


            // Finished seats are skipped by forcing changeTurn and looping again. The loop leaves
            // only through the break, so at least one seat must have finished false.
            if (players[currentTurn].finished) {
                changeTurn = true;
                continue;
            }

            placeDice(currentTurn);
            placeHighlight(currentTurn);
            highlightDice();
            placeIndicator();

            // Touch seat: diceAnimator, boardGroup and the current seat's die get e_3 = i.a, so
            // the board listener can accept the tap that calls rollDice.
            if (isUserOnly()) {
                System.out.println("inside changingturn method for user only");
                diceAnimator.e_3 = com.badlogic.gdx.e.a.i.a;
                boardGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                for (int i = 0; i < diceAnims.length; i++) {
                    diceAnims[i].e_3 = (i == currentTurn ? com.badlogic.gdx.e.a.i.a : com.badlogic.gdx.e.a.i.b);
                }
            } else {
                // Computer seat: every die gets e_3 = i.b so no tap can start a second roll, then
                // rollDice is called directly.
                for (int i = 0; i < diceAnims.length; i++) {
                    diceAnims[i].e_3 = com.badlogic.gdx.e.a.i.b;
                }
                System.out.println("system only so animating ludo  current turn " + currentTurn);
                if(!LudoGame.soundEnabled) LudoGame.soundDice.a();
                rollDice();
            }
            break;
        }

    }

    /**
     * Moves turnIndicator next to the current seat's die, offset by a quarter cell left and 0.225
     * cell down; for example, a 31.2 cell gives offsets of 7.8 and 7.02. Its action sequence uses
     * 1.15f then 1f, 0.15 each.
     */
    public final void placeIndicator(){
        turnIndicator.f_2 = true;
        turnIndicator.b();
        turnIndicator.b(1);
        // The guard skips the move when the seat has no die, for example before layout has filled
        // diceAnims.
        if (currentTurn < diceAnims.length){
            turnIndicator.a(diceAnims[currentTurn].h_3-cellSize*0.25f,diceAnims[currentTurn].i_2-cellSize*0.225f);
        }
        turnIndicator.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.15f, 1.15f, 0.15f, null), com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.15f, null))));
    }
    /**
     * Puts the 6-by-6-cell highlight on the current seat's corner of the board. x is margin or
     * margin + 9 cells, and y is boardTop minus 15 or 6 cells minus margin. On 480x800, seat 0
     * gives 6 and 640 - 468 - 6 = 166.
     */
    public final void placeHighlight(int turn) {
        if (highlight != null) {

            highlight.f_2 = true;
            highlight.b();
            highlight.b(1.f);
            highlight.b( cellSize*6,cellSize*6);

            // With two seats, seat 1 takes the values of seat 2 in the four-seat layout; this
            // matches layout, which gives the second die corner 2.
            if (LudoGame.playerTurn == 2) {
                if (turn == 0) {
                    highlight.a(margin, boardTop - cellSize * 15 - margin);
                } else if (turn == 1) {
                    highlight.a(margin + cellSize * 9, boardTop - cellSize * 6 - margin);
                }
            } else {
                if (turn == 0) {
                    highlight.a(margin, boardTop - cellSize * 15 - margin);
                } else if (turn == 1) {
                    highlight.a(margin, boardTop - cellSize * 6 - margin);
                } else if (turn == 2) {
                    highlight.a(margin + cellSize * 9, boardTop - cellSize * 6 - margin);
                } else if (turn == 3) {
                    highlight.a(margin + cellSize * 9, boardTop - cellSize * 15 - margin);
                }
            }
            highlight.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.975f, 0.975f, 0.12f, null), com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.12f, null))));
        }
    }

    /**
     * Runs reset first, so piece actors, dice actors and labels are released before their groups
     * get e() and a(). backdropGroup alone is also set to null.
     */
    @Override
    public final void e() {
        reset();
        overlayOpen=false;
        if(boardGroup!=null){
            boardGroup.e();
            boardGroup.a();
        }

        if(menuGroup!=null){
            menuGroup.e();
            menuGroup.a();
        }

        if (endGroup != null) {
            endGroup.e();
            endGroup.a();
        }
        if(pauseGroup != null){
            pauseGroup.e();
            pauseGroup.a();
        }
        if(backdropGroup != null) {
            backdropGroup.e();
            backdropGroup.a();
            backdropGroup=null;

        }
    }

    /**
     * Returns early when reset has cleared diceImage or diceAnimator, which is the case between
     * reset and the next layout.
     */
    public final void placeDice(int turn) {
        if(diceImage==null || diceAnimator==null)return;
        // The two-seat case maps seat 1 to the four-seat seat 2 values (0.60, 0.810), as
        // placeHighlight does.
        if (LudoGame.playerTurn == 2) {
            if (turn == 0) {
                diceImage.a(LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.115f);
            } else if (turn == 1) {
                diceImage.a(LudoGame.screenWidth*0.60f,LudoGame.screenHeight*0.810f);            }
        } else {

            if (turn == 0) {
                diceImage.a(LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.115f);
            } else if (turn == 1) {
                diceImage.a(LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.810f);

            } else if (turn == 2) {
                diceImage.a(LudoGame.screenWidth*0.60f,LudoGame.screenHeight*0.810f);

            } else if (turn == 3) {
                diceImage.a(LudoGame.screenWidth*0.60f,LudoGame.screenHeight*0.115f);
            }

        }
        // diceAnimator copies diceImage's h_3 and i_2, so it must run after diceImage has been
        // placed.
        diceAnimator.setPosition(diceImage.h_3,diceImage.i_2);

    }
    /**
     * Builds the board for a new match: grid sizes, board actors, dice, lanes, labels and the
     * board touch listener. It creates new actors on every call, and the retry paths call reset
     * before calling it again.
     */
    public final void layout() {
        // On 480x800 these give cellSize 31.2, margin 6 and boardTop 640.
        gridWidth = 15;
        gridHeight = 15;
        cellSize = (LudoGame.screenWidth * 0.975f) / gridWidth;
        margin = (LudoGame.screenWidth * 0.025f) / 2f;
        boardTop = LudoGame.screenHeight - (LudoGame.screenHeight - LudoGame.screenWidth) / 2f;

        // endButton is null on the first call from a(), since a() creates it after layout returns;
        // on later calls it gets f_2 = false.
        if (endButton != null) {
            endButton.f_2 = false;
        }

        // The board waits with e_3 = i.b until the start button handler sets it to i.a.
        boardGroup.e_3 = com.badlogic.gdx.e.a.i.b;

        helpButton = ActorFactory.createImageWithFlag(boardGroup,LudoGame.assetPath + "obj.png",LudoGame.screenWidth*1.85f,LudoGame.screenHeight*0.9f,
                (0.1f),(0.1f),true, com.badlogic.gdx.e.a.i.b, assets);
        ActorFactory.createImageWithFlag(backdropGroup,LudoGame.assetPath+"bg2.jpg",(0),(0),
                LudoGame.screenWidth,LudoGame.screenHeight,true, com.badlogic.gdx.e.a.i.b, assets);
        logo = ActorFactory.createImageWithFlag(boardGroup,LudoGame.assetPath + "ludo.png",0, boardTop - LudoGame.screenWidth
                ,LudoGame.screenWidth, LudoGame.screenWidth,true, com.badlogic.gdx.e.a.i.b, assets);
        highlight = ActorFactory.createImageWithFlag(boardGroup,LudoGame.assetPath + "rect.png", 0, boardTop - cellSize * 15, cellSize * 5.9f,cellSize*6f,false, com.badlogic.gdx.e.a.i.b, assets);
        turnIndicator = ActorFactory.createImageWithFlag(boardGroup,LudoGame.assetPath + "indicate.png", LudoGame.screenWidth*0.32f-cellSize, LudoGame.screenHeight*0.13f-LudoGame.screenWidth*0.01f,
                                                            cellSize*2,cellSize*2,false,com.badlogic.gdx.e.a.i.a,assets);

        // Tagged "animation"; the board listener reacts only to "diceanim", so taps on this image
        // start nothing there.
        diceImage = ActorFactory.createImageWithFlag(boardGroup,LudoGame.assetPath + "1.png", LudoGame.screenWidth*0.5f-cellSize, LudoGame.screenHeight*0.100f,cellSize*2f,cellSize*2f,false, com.badlogic.gdx.e.a.i.b, assets);
        diceAnimator=new AnimatedImageActor(boardGroup,frames,com.badlogic.gdx.graphics.g2d.a.a_2.a,LudoGame.screenWidth*0.5f-cellSize, LudoGame.screenHeight*0.100f,cellSize*2f,cellSize*2f);
        diceImage.d_3 = "animation";



        // All three arrays are sized by LudoGame.playerTurn, the seat count here, so every later
        // index by currentTurn must stay below it.
        players = new Lane[LudoGame.playerTurn];
        diceSprites=new FrameAnimation[LudoGame.playerTurn];
        diceAnims=new com.badlogic.gdx.e.a.b.c[LudoGame.playerTurn];

        // The per-seat dice are 1.5 cells and the sprites 2 cells; on a 31.2 cell that is 46.8 and
        // 62.4.
        float diceActorSize=cellSize*1.5f;
        float diceSpriteSize=cellSize*2;

        // Dice sprites, per-seat dice, lanes and labels are built only when LudoGame.diceValue is
        // 2; otherwise these arrays keep null entries.
        if (LudoGame.diceValue == 2) {

            System.out.println(" MODE is 2 and rotating according to this " + LudoGame.gameState);
            logo.c(LudoGame.gameState*90);

            if(LudoGame.playerTurn==2) {

                // File suffixes rotate with gameState: sprite k uses ds((gameState + k) % 4). For
                // example, gameState 3 gives ds3 and ds1 with two seats, and ds3, ds0, ds1, ds2
                // with four seats.
                diceSprites[0] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 0) % 4) + ".png",
                        LudoGame.screenWidth*0.29f,LudoGame.screenHeight*0.125f, diceSpriteSize,diceSpriteSize);
                diceSprites[1] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 2) % 4) + ".png",
                        LudoGame.screenWidth*0.62f,LudoGame.screenHeight*0.820f, diceSpriteSize,diceSpriteSize);

                // With two seats, seat 1 takes corner 2 and colour (gameState + 2) % 4, so the two
                // players sit diagonally opposite.
                diceAnims[0]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+0)%4) + "1.png",diceCorner(0).d,diceCorner(0).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets, "diceanim",(LudoGame.gameState+0)%4));
                diceAnims[1]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+2)%4) + "1.png",diceCorner(2).d,diceCorner(2).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets, "diceanim",(LudoGame.gameState+2)%4));

            }

            else if (LudoGame.playerTurn == 3){
                diceSprites[0] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 0) % 4) + ".png",
                        LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.115f, diceSpriteSize,diceSpriteSize);
                diceSprites[1] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 1) % 4) + ".png",
                        LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.810f, diceSpriteSize,diceSpriteSize);
                diceSprites[2] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 2) % 4) + ".png",
                        LudoGame.screenWidth*0.60f,LudoGame.screenHeight*0.810f, diceSpriteSize,diceSpriteSize);

                diceAnims[0]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+0)%4) + "1.png",diceCorner(0).d,diceCorner(0).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+0)%4));
                diceAnims[1]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+1)%4) + "1.png",diceCorner(1).d,diceCorner(1).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+1)%4));
                diceAnims[2]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+2)%4) + "1.png",diceCorner(2).d,diceCorner(2).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+2)%4));

            }

            else {

                diceSprites[0] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 0) % 4) + ".png",
                        LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.115f, diceSpriteSize,diceSpriteSize);
                diceSprites[1] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 1) % 4) + ".png",
                        LudoGame.screenWidth*0.27f,LudoGame.screenHeight*0.810f, diceSpriteSize,diceSpriteSize);
                diceSprites[2] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 2) % 4) + ".png",
                        LudoGame.screenWidth*0.60f,LudoGame.screenHeight*0.810f, diceSpriteSize,diceSpriteSize);
                diceSprites[3] = new FrameAnimation(boardGroup, LudoGame.assetPath + "ds" + ((LudoGame.gameState + 3) % 4) + ".png",
                        LudoGame.screenWidth*0.60f,LudoGame.screenHeight*0.115f, diceSpriteSize,diceSpriteSize);

                diceAnims[0]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+0)%4) + "1.png",diceCorner(0).d,diceCorner(0).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+0)%4));
                diceAnims[1]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+1)%4) + "1.png",diceCorner(1).d,diceCorner(1).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+1)%4));
                diceAnims[2]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+2)%4) + "1.png",diceCorner(2).d,diceCorner(2).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+2)%4));
                diceAnims[3]=(ActorFactory.createNamedImage(boardGroup,LudoGame.assetPath + "d" + ((LudoGame.gameState+3)%4) + "1.png",diceCorner(3).d,diceCorner(3).e,diceActorSize,diceActorSize, com.badlogic.gdx.e.a.i.a, assets,"diceanim",(LudoGame.gameState+3)%4));


            }


            // The nested ternaries give the same colour digit as the dice: for gameState 0..3,
            // seat k uses p((gameState + k) % 4). The fifth argument follows the same corner
            // numbering: 0 and 2 for two seats, 0 to 3 for four.
            if (LudoGame.playerTurn == 2) {
                players[0] = new Lane(0,boardGroup,LudoGame.assetPath + "p" + LudoGame.gameState,assets,0,6.2f*cellSize, boardTop - cellSize * 9-cellSize*0.3f);
                players[1] = new Lane(1,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState==0?2:LudoGame.gameState==1?3:LudoGame.gameState==2?0:1),assets,2,6.3f*cellSize, boardTop - cellSize * 7-cellSize*0.2f);
            } else if (LudoGame.playerTurn == 3) {
                players[0] = new Lane(0,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState),assets,0,6.2f*cellSize, boardTop - cellSize * 9-cellSize*0.3f);
                players[1] = new Lane(1, boardGroup,LudoGame.assetPath + "p" + (LudoGame.gameState==0?1:LudoGame.gameState==1?2:LudoGame.gameState==2?3:0),assets,1,5.8f*cellSize, boardTop - cellSize * 7-cellSize*0.55f);
                players[2] = new Lane(2,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState==0?2:LudoGame.gameState==1?3:LudoGame.gameState==2?0:1),assets,2,6.3f*cellSize, boardTop - cellSize * 7-cellSize*0.2f);

            } else if (LudoGame.playerTurn == 4) {
                players[0] = new Lane(0,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState),assets,0,6.2f*cellSize, boardTop - cellSize * 9-cellSize*0.3f);
                players[1] = new Lane(1,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState==0?1:LudoGame.gameState==1?2:LudoGame.gameState==2?3:0),assets,1,5.8f*cellSize, boardTop - cellSize * 7-cellSize*0.55f);
                players[2] = new Lane(2,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState==0?2:LudoGame.gameState==1?3:LudoGame.gameState==2?0:1),assets,2,6.3f*cellSize, boardTop - cellSize * 7-cellSize*0.2f);
                players[3] = new Lane(3,boardGroup, LudoGame.assetPath + "p" + (LudoGame.gameState==0?3:LudoGame.gameState==1?0:LudoGame.gameState==2?1:2),assets,3,8.1f*cellSize, boardTop - cellSize * 7-cellSize*0.55f);
            }
            // Labels are indexed like players, so showResult can use the winner's seat index to
            // find the winner's text.
            playerLabels = new com.badlogic.gdx.e.a.b.d[LudoGame.playerTurn];
            if (LudoGame.playerTurn == 2) {
                System.out.println(" total is 2 and index is 0");
                // In mode 1 every seat is "USER n"; in mode 0 the seats read "YOU" and "CPU". In
                // mode 2, musicUnlocked 2 makes both seats users, and any other value keeps "YOU"
                // and "CPU".
                playerLabels[0]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 1":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==2?"user 1":"you"):"you").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*2f, boardTop - cellSize * 14.4f,-cellSize*0.1f,-cellSize*0.1f,com.badlogic.gdx.e.a.i.b));
                playerLabels[1]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 2":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==2?"user 2":"cpu"):"cpu").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*13f, boardTop +cellSize*1.8f,-cellSize*0.2f,-cellSize*0.2f,com.badlogic.gdx.e.a.i.b));
            } else if (LudoGame.playerTurn == 3) {
                System.out.println(" total is 3 and index is 1");
                playerLabels[0]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 1":LudoGame.diceValue==0?"you":(LudoGame.musicUnlocked==3?"user 1":LudoGame.musicUnlocked==2?"user 1":"you ")).toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*2f, boardTop - cellSize * 14.4f,-cellSize*0.1f,-cellSize*0.1f,com.badlogic.gdx.e.a.i.b));
                playerLabels[1]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 2":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==3?"user 2":LudoGame.musicUnlocked==2?"user 2":"cpu 1"):"cpu 1").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*2f, boardTop +cellSize*1.8f,-cellSize*0.2f,-cellSize*0.2f,com.badlogic.gdx.e.a.i.b));
                playerLabels[2]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 3":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==3?"user 3":LudoGame.musicUnlocked==2?"cpu":"cpu 2"):"cpu 2").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*13f, boardTop +cellSize*1.8f,-cellSize*0.2f,-cellSize*0.2f,com.badlogic.gdx.e.a.i.b));
            } else {
                System.out.println(" total is 4  else ");
                // In mode 2 with four seats, seats below musicUnlocked read "USER n" and the rest
                // are numbered CPUs. For example, musicUnlocked 2 gives USER 1, USER 2, CPU 1, CPU
                // 2, and musicUnlocked 1 gives YOU, CPU 1, CPU 2, CPU 3.
                playerLabels[0]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 1":LudoGame.diceValue==0?"you":(LudoGame.musicUnlocked==4?"user 1":LudoGame.musicUnlocked==3?"user 1":LudoGame.musicUnlocked==2?"user 1":"you ")).toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*2f, boardTop - cellSize * 14.4f,-cellSize*0.1f,-cellSize*0.1f,com.badlogic.gdx.e.a.i.b));
                playerLabels[1]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 2":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==4?"user 2":LudoGame.musicUnlocked==3?"user 2":LudoGame.musicUnlocked==2?"user 2":"cpu 1"):"cpu 1").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*2f, boardTop +cellSize*1.8f,-cellSize*0.2f,-cellSize*0.2f,com.badlogic.gdx.e.a.i.b));
                playerLabels[2]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 3":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==4?"user 3":LudoGame.musicUnlocked==3?"user 3":LudoGame.musicUnlocked==2?"cpu 1":"cpu 2"):"cpu 2").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*13f, boardTop +cellSize*1.8f,-cellSize*0.2f,-cellSize*0.2f,com.badlogic.gdx.e.a.i.b));
                playerLabels[3]=(ActorFactory.createLabel(boardGroup,(LudoGame.diceValue==1?"user 4":LudoGame.diceValue!=0?(LudoGame.musicUnlocked==4?"user 4":LudoGame.musicUnlocked==3?"cpu":LudoGame.musicUnlocked==2?"cpu 2":"cpu 3"):"cpu 3").toUpperCase(), LudoGame.fontXLarge, com.badlogic.gdx.graphics.b.c,cellSize*13f, boardTop - cellSize * 14.4f,-cellSize*0.1f,-cellSize*0.1f,com.badlogic.gdx.e.a.i.b));
            }
        }

        // Every die starts with b.e; highlightDice later gives the current seat b.c.
        if(diceAnims!=null){
            for(int i=0;i<diceAnims.length;i++){
                diceAnims[i].a(com.badlogic.gdx.graphics.b.e);
            }
        }

        // Starts a roll when the current touch seat's die is tapped with button 0. The die,
        // diceAnimator and boardGroup all get e_3 = i.b first, so repeated taps cannot start a
        // second roll.
        boardGroup.a(new com.badlogic.gdx.e.a.g() {

            @Override
            public final boolean a(float x, float y, int button) {
                if (button == 0) {
                    final b_2 hit = boardGroup.a(x, y, true);
                    if (hit == null || hit.d_3 == null) return false;
                    System.out.println("touch down on group common ");
                    if(hit.d_3.equals("diceanim") && isUserOnly()){
                        if(!LudoGame.soundEnabled) LudoGame.soundDice.a();
                        System.out.println(" touch on animation ");
                        diceAnimator.e_3 = com.badlogic.gdx.e.a.i.b;
                        hit.e_3 = com.badlogic.gdx.e.a.i.b;
                        boardGroup.e_3 = com.badlogic.gdx.e.a.i.b;
                        rollDice();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Releases everything layout made for one match: piece actors, the dice, the highlight and the
     * labels. The references become null, so placeDice and placeHighlight skip their work until
     * layout runs again. The players array itself is kept, with its piece slots set to null.
     */
    public final void reset() {
        // Dispose players and their piece actors
        if (players != null) {
            for (byte k = 0; k < players.length; k++) {
                for (byte j = 0; j < 4; j++) {
                    if (players[k].pieces[j] != null) {
                         // Each piece's actor gets a() before both references are dropped; a slot
                         // that is already null is skipped, so calling reset twice is harmless
                         // here.
                         players[k].pieces[j].actor.a();
                        players[k].pieces[j].actor = null;
                        players[k].pieces[j] = null;
                    }
                }
            }

        }

        if(diceAnimator != null) {
            diceAnimator.e();
            diceAnimator.a();
            diceAnimator=null;
        }
        if (statusLabel != null) {
            statusLabel.e();
            statusLabel.a();
            statusLabel = null;
        }
        if (diceImage != null) {
            diceImage.e();
            diceImage.a();
            diceImage = null;
        }
        if (highlight != null) {
            highlight.e();
            highlight.a();
            highlight = null;
        }
        if (playerLabels != null) {
            for (int i = 0; i < playerLabels.length; i++) {
                if (playerLabels[i] != null) {
                    playerLabels[i].a();
                    playerLabels[i] = null;
                }
            }
        }
        // boardGroup is kept and only gets e(), because layout adds new actors to the same group.
        if (boardGroup != null) boardGroup.e();

        finishedLanes = 0;
    }

    // ------------------------ actions-----------------------------------------
    public final void rollDice() {
        // Shows the rolling die for the current seat and runs a sequence on diceImage: first a
        // Runnable sets diceValue and loads the face images, then a second Runnable records the
        // roll and decides what happens next. That decision can be an automatic move, waiting for
        // a touch, or nextTurn.
        placeIndicator();
        if(diceSprites[currentTurn] != null){
            diceSprites[currentTurn].f_2=true;
            FrameAnimation sprite = diceSprites[currentTurn];
            // restart the sprite animation once it has run through all frames
            if (sprite.frameIndex >= sprite.frameColumns) {
                sprite.frameIndex = 0;
                sprite.elapsedTime = 0.0f;
            }
        }
        // The static die and the seat's own die both get f_2 = false while the sprite plays; the
        // first Runnable gives the seat die f_2 = true again.
        diceImage.f_2 = false;
        diceAnims[currentTurn].f_2 = false;
        System.out.println(" ludo dice animation working and  active of crnt parent child" + players[currentTurn].activeCount);
        if(diceImage != null){
            diceImage.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.a(0.39999998f),
                    com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                        @Override
                        public final void run() {
                            // lastRolls holds the last two values, older first. A lane with no
                            // active piece gets a forced 6 unless either of the last two rolls was
                            // a 6; for example, history [3, 6] with nothing active gives a normal
                            // roll.
                            if (players[currentTurn].activeCount == 0 && players[currentTurn].lastRolls[0]!=6 && players[currentTurn].lastRolls[1]!=6) {
                                diceValue=6;
                                System.out.println(" third time not active so activating "+diceValue);
                            }
                            else if(players[currentTurn].lastRolls[0]==6 && players[currentTurn].lastRolls[1]==6){
                                diceValue = (random.nextInt(5) + 1);
                                System.out.println(" stoping thrice 6  "+diceValue);
                            }
                            else {
                                // A computer seat that rolls a 6 rerolls half the time, and the
                                // reroll can be 6 again. Its chance of a 6 is 1/6 × (1/2 + 1/2 ×
                                // 1/6) = 7/72, about 9.7%, against 1/6 for touch seats.
                                diceValue = (random.nextInt(6) + 1);
                                if(diceValue==6 && !isUserOnly() && (random.nextInt(2)==0)){
                                    diceValue = (random.nextInt(6) + 1);
                                }
                                System.out.println(" noraml "+diceValue);

                            }

                            if(diceValue <= 0 || diceValue > 6){
                                diceValue=1;
                            }
                            System.out.println(" latest "+diceValue);

                            diceImage.f_2= false;
                            diceAnims[currentTurn].f_2= true;

                            turnIndicator.f_2=true;
                            turnIndicator.b();
                            turnIndicator.d(1f,1f);
                            // The face images are swapped only when assets.b reports the plain
                            // face file with m.class; otherwise the previous faces stay.
                            if(GameScreen.instance.assets.b(LudoGame.assetPath+diceValue+".png", m.class)) {
                                diceImage.a(new com.badlogic.gdx.e.a.c.g(new com.badlogic.gdx.graphics.g2d.k(ActorFactory.loadTexture(LudoGame.assetPath + diceValue +".png"))));
                                // The seat die's file name is "d", then the Integer in r, then the
                                // value; for example, r = 2 and a roll of 5 load d25.png.
                                diceAnims[currentTurn].a(new com.badlogic.gdx.e.a.c.g(new com.badlogic.gdx.graphics.g2d.k(ActorFactory.loadTexture(LudoGame.assetPath +"d"+ (Integer) diceAnims[currentTurn].r + diceValue + ".png"))));
                            }

                            System.out.println(" dice animation  finished "+diceValue);
                        }
                    }),
                    com.badlogic.gdx.e.a.a.a.a(0.51f),
                    com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                        @Override
                        public final void run() {
                            // Shifts the two-roll history; for example, [6, 3] followed by a 6
                            // becomes [3, 6], which lets the next roll be 6 again but not a third
                            // 6 after it.
                            players[currentTurn].lastRolls[0] = players[currentTurn].lastRolls[1];
                            players[currentTurn].lastRolls[1] = diceValue;
                             if(isUserOnly()){
                                 // A single active piece and no 6 leaves no real choice, so the
                                 // lane gets setTouchable(i.b) and the piece from selectPiece
                                 // moves by itself, or the turn passes when it cannot move.
                                 if(players[currentTurn].activeCount==1 && diceValue!=6) {
                                     System.out.println(" user MODE  and only one active active and finish "+players[currentTurn].activeCount +"  "+players[currentTurn].finishedCount);
                                     players[currentTurn].setTouchable(com.badlogic.gdx.e.a.i.b);
                                     LevelNode activePiece = selectPiece(players[currentTurn]);
                                     if (activePiece != null) {
                                         activePiece.activate();

                                     } else {

                                         nextTurn(true);
                                     }
                                 }
                                 else {
                                     System.out.println(" user turn >1 active or none active  ");

                                     // selectPiece is called here for its flags as well as its
                                     // result; the branches below read stuckFlags and canMove from
                                     // this same call.
                                     if(selectPiece(players[currentTurn])!=null){
                                         // An inactive piece on a 6 means the user may choose to
                                         // bring a piece out, so the board and the lane get i.a
                                         // and the game waits for a tap.
                                         if(stuckFlags[0] || stuckFlags[1] || stuckFlags[2] || stuckFlags[3]) {
                                             System.out.println(" someone is non active and having 6");
                                             boardGroup.e_3=com.badlogic.gdx.e.a.i.a;
                                             players[currentTurn].setTouchable(com.badlogic.gdx.e.a.i.a);
                                         }
                                         else if(canMove[0] && (!canMove[1] && !canMove[2] && !canMove[3])){
                                             players[currentTurn].pieces[0].activate();
                                         }
                                         else if(canMove[1] && (!canMove[0] && !canMove[2] && !canMove[3])){
                                             players[currentTurn].pieces[1].activate();
                                         }
                                         else if(canMove[2] && (!canMove[0] && !canMove[1] && !canMove[3])){
                                             players[currentTurn].pieces[2].activate();
                                         }
                                         else if(canMove[3] && (!canMove[0] && !canMove[1] && !canMove[2])){
                                             players[currentTurn].pieces[3].activate();
                                         }
                                         else {

                                             // Two or more movable slots: the choice goes to the
                                             // user through the board and the lane.
                                             boardGroup.e_3=com.badlogic.gdx.e.a.i.a;
                                             players[currentTurn].setTouchable(com.badlogic.gdx.e.a.i.a);
                                         }
                                     }
                                     else{
                                         nextTurn(true);
                                     }
                                 }
                             }
                             else if(!isUserOnly()) {
                                 // helpButton carries the delay for the computer move: b() is
                                 // called, then its action sequence runs piece.activate after the
                                 // a(0.5f) step.
                                 helpButton.b();
                                 final LevelNode piece = selectPiece(players[currentTurn]);
                                 if(piece != null){
                                     helpButton.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.5f),com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                         @Override
                                         public final void run() {
                                             piece.activate();
                                         }
                                     })));

                                 }
                                 else{
                                     // No legal move passes the turn even after a 6, because
                                     // changeTurn is true.
                                     nextTurn(true);
                                 }
                             }
                        }
                    })
            ));
        }
    }


    // ----------------------end of actions----------------------------

    public final void showResult() {
        // Only one end panel can exist at a time; a second call returns at once, and nextTurn
        // stops starting turns while it exists.
        if (endGroup != null) return;


        if(!LudoGame.soundEnabled) LudoGame.soundClear.a();
        overlayOpen=true;
        boardGroup.e_3 = com.badlogic.gdx.e.a.i.b;
        menuGroup.e_3 = com.badlogic.gdx.e.a.i.b;
        endGroup = new com.badlogic.gdx.e.a.e();
        // endGroup is sized to the screen and given the screen height as its y; the action at the
        // end of this method then uses 0, 0 and 0.5f.
        endGroup.b(LudoGame.screenWidth, LudoGame.screenHeight);
        endGroup.a(0, LudoGame.screenHeight);
        stage.a(endGroup);
        // A 3x-screen transparent image is created with false and gets f_2 = true only when the
        // entrance sequence has finished.
        com.badlogic.gdx.e.a.b.c transparent=ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath + "transparent.png",-LudoGame.screenWidth,-LudoGame.screenHeight,LudoGame.screenWidth*3.f, LudoGame.screenHeight*3.f,false, com.badlogic.gdx.e.a.i.b, assets);


        // battleCount grows on every call, whether the match ended normally or through the end
        // button.
        LudoGame.battleCount++;

        if (highlight != null) {
            highlight.b();
            highlight.f_2 = false;
        }

        ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath+"bg2.jpg",LudoGame.screenWidth*(0.1f),LudoGame.screenHeight*(0.325f),
                LudoGame.screenWidth*0.8f,LudoGame.screenWidth*0.64f,true, com.badlogic.gdx.e.a.i.b, assets).d_3="refdtry";

        // In mode 2 a win counts when any touch seat ranks 1, meaning any seat below
        // musicUnlocked; for example, with musicUnlocked 2 either players[0] or players[1] ranked
        // 1 increments winCount.
        if(LudoGame.diceValue==2 && (
                        (LudoGame.musicUnlocked==1 && (players[0].rank == 1 ))||
                        (LudoGame.musicUnlocked==2 && (players[0].rank == 1 || players[1].rank == 1)) ||
                        (LudoGame.musicUnlocked==3 && (players[0].rank == 1 || players[1].rank == 1 || players[2].rank == 1)) ||
                        (LudoGame.musicUnlocked==4 && (players[0].rank == 1 || players[1].rank == 1 || players[2].rank == 1|| players[3].rank == 1))
        )){
            LudoGame.winCount++;
            ActorFactory.createEffect("circle1",endGroup,LudoGame.screenWidth*0.48f,LudoGame.screenHeight*0.42f,0.95f);
            ActorFactory.createEffect("newpass",endGroup,LudoGame.screenWidth*(0.15f),LudoGame.screenHeight*0.742f,0.5f);
            ActorFactory.createEffect("newpass",endGroup,LudoGame.screenWidth*0.85f,LudoGame.screenHeight*0.742f,0.5f);
        }

        // The cups appear in every mode-1 result, and in mode 2 only under the same user-win rule.
        if(LudoGame.diceValue==1 || (LudoGame.diceValue==2 && (
                (LudoGame.musicUnlocked==1 && (players[0].rank == 1 ))||
                (LudoGame.musicUnlocked==2 && (players[0].rank == 1 || players[1].rank == 1)) ||
                (LudoGame.musicUnlocked==3 && (players[0].rank == 1 || players[1].rank == 1 || players[2].rank == 1)) ||
                (LudoGame.musicUnlocked==4 && (players[0].rank == 1 || players[1].rank == 1 || players[2].rank == 1|| players[3].rank == 1))
                ))){
            ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath + "cup.png",LudoGame.screenWidth*(0.08f),LudoGame.screenHeight*0.635f
                    ,LudoGame.screenWidth*0.20f, LudoGame.screenWidth*0.22f,true, com.badlogic.gdx.e.a.i.b, assets).c(45);
            ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath + "cup.png",LudoGame.screenWidth*(0.72f),LudoGame.screenHeight*0.635f
                    ,LudoGame.screenWidth*0.20f, LudoGame.screenWidth*0.22f,true, com.badlogic.gdx.e.a.i.b, assets).c(-45);
        }



        if(LudoGame.diceValue==0 || LudoGame.diceValue==2) {
            // The first seat with rank 1 is the winner; when no seat has rank 1 no winner line is
            // shown.
            int winner = -1;
            if (players != null) {
                for (byte i = 0; i < players.length; i++) {
                    if (players[i] != null && players[i].rank == 1) {
                        winner = i;
                        break;
                    }
                }
                if(winner>=0 && playerLabels != null && playerLabels[winner] != null) {
                    ActorFactory.createLabel(endGroup, playerLabels[winner].s + " Won", LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * 0.475f, LudoGame.screenHeight * 0.7f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
                }
            }
            // The two count rows sit at 0.600 and 0.525 of the height, with the label at x 0.36 or
            // 0.32 and the number at 0.70.
            ActorFactory.createLabel(endGroup,"Total Battle", LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * (0.360f), LudoGame.screenHeight * 0.600f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
            ActorFactory.createLabel(endGroup,"" + LudoGame.battleCount, LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * (0.700f), LudoGame.screenHeight * 0.600f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
            ActorFactory.createLabel(endGroup,"You Won", LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * (0.320f), LudoGame.screenHeight * 0.525f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
            ActorFactory.createLabel(endGroup,"" + LudoGame.winCount, LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * (0.700f), LudoGame.screenHeight * 0.525f, cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
        }
        else if (LudoGame.diceValue==1) {
            // Mode 1 lists every seat; the winner line shows the 1-based seat number, so seat 0
            // reads "User 1 Won".
            int winner=-1;
            for (byte i = 0; i < LudoGame.playerTurn; i++) {
                if (players[i] != null && players[i].rank == 1) {
                    System.out.println(i + " parent obj " + players[i].rank);
                    winner = i;
                    break;
                }
            }
            if(winner>=0) {
                if (LudoGame.diceValue == 1) {

                    EffectGroup group = new EffectGroup();
                    group.load(com.badlogic.gdx.g.e.b(LudoGame.assetPath + "circle1"), com.badlogic.gdx.g.e.b(LudoGame.assetPath));
                    group.a(LudoGame.screenWidth * (0.500f), LudoGame.screenHeight * 0.420f);
                    group.scale(0.95f);
                    group.restart();
                    endGroup.b(group);
                }
                ActorFactory.createLabel(endGroup, "User " + (winner + 1) + " Won ",
                        LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * (0.475f), LudoGame.screenHeight * (0.710f), cellSize, cellSize, com.badlogic.gdx.e.a.i.b);


                ActorFactory.createImageWithFlag(endGroup, LudoGame.assetPath + "cup.png", LudoGame.screenWidth * 0.08f, LudoGame.screenHeight * 0.635f
                        , LudoGame.screenWidth * 0.20f,
                        LudoGame.screenWidth * 0.22f, true, com.badlogic.gdx.e.a.i.b, assets).c(45);
                ActorFactory.createImageWithFlag(endGroup, LudoGame.assetPath + "cup.png", LudoGame.screenWidth * 0.72f, LudoGame.screenHeight * 0.635f
                        , LudoGame.screenWidth * 0.20f,
                        LudoGame.screenWidth * 0.22f, true, com.badlogic.gdx.e.a.i.b, assets).c(-45);
            }

            for (byte i = 0; i < LudoGame.playerTurn; i++) {
                if (players[i] != null) {

                    // Rows step down by 6% of the screen height from 65%; on an 800-high screen
                    // the rows sit at 520, 472, 424 and 376.
                    ActorFactory.createLabel(endGroup, "User " + (i + 1) + " -->  " + rankNames[players[i].rank],
                            LudoGame.fontMedium, com.badlogic.gdx.graphics.b.c, LudoGame.screenWidth * (0.45f), LudoGame.screenHeight * 0.65f - i * (LudoGame.screenHeight * 0.06f), cellSize, cellSize, com.badlogic.gdx.e.a.i.b);
                }
            }
        }
        // The three buttons share y 0.305 of the height and are told apart by their tags "home",
        // "rate" and "retry"; the panel behind them is tagged "refdtry", which matches no branch.
        ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath + "home.png",(LudoGame.screenWidth*(0.1f)), LudoGame.screenHeight*(0.305f)
                ,(LudoGame.screenWidth*0.2f), (LudoGame.screenWidth*0.1f),true, com.badlogic.gdx.e.a.i.a, assets).d_3="home";
        ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath + "rate.png",(LudoGame.screenWidth*(0.400f)), (LudoGame.screenHeight*(0.305f)),
                (LudoGame.screenWidth*0.2f), (LudoGame.screenWidth*0.1f),true, com.badlogic.gdx.e.a.i.a, assets).d_3="rate";

        ActorFactory.createImageWithFlag(endGroup,LudoGame.assetPath + "retry.png",(LudoGame.screenWidth*(0.700f)), (LudoGame.screenHeight*(0.305f)),
                (LudoGame.screenWidth*0.2f), (LudoGame.screenWidth*0.1f),true, com.badlogic.gdx.e.a.i.a, assets).d_3="retry";

        endGroup.a(new com.badlogic.gdx.e.a.g() {
            @Override
            public final boolean a(float x, float y, int button) {
                if (button != 0) return false;

                final b_2 hit = endGroup.a(x, y, true);
                // Any tagged hit counts, including the panel, so a tap on the background still
                // shows the interstitial and plays the press steps without acting.
                if (hit == null || hit.d_3 == null) return false;
                endGroup.e_3 = com.badlogic.gdx.e.a.i.b;

                if (LudoGame.instance.listener != null) {
                    LudoGame.instance.listener.showInterstitial();
                }

                hit.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f, 0.10f, null),
                        com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.10f, null),
                        com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                            @Override
                            public final void run() {
                                // Restart action
                                if (hit.d_3.equals("retry")) {
                                    stage.a(com.badlogic.gdx.e.a.a.a.a(
                                            com.badlogic.gdx.e.a.a.a.b(0f, 0.2f),
                                            com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    reset();
                                                    layout();
                                                    if (endGroup != null) {
                                                        endGroup.e();
                                                        endGroup.a();
                                                        endGroup = null;
                                                    }
                                                    overlayOpen=false;
                                                    if(boardGroup!=null) {
                                                        // The board stays at i.b and the menu goes to i.a,
                                                        // so the start button, now shown again, must be
                                                        // tapped to begin the new match.
                                                        boardGroup.e_3 = com.badlogic.gdx.e.a.i.b;
                                                    }
                                                    if(menuGroup!=null) {
                                                        menuGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                                                    }
                                                    if(startButton!=null) {
                                                        startButton.f_2=true;
                                                    }
                                                    if(tapLabel!=null) {
                                                        tapLabel.f_2=true;
                                                    }
                                                }
                                            }),
                                            com.badlogic.gdx.e.a.a.a.b(1f, 0.2f)
                                    ));
                                }

                                else if (hit.d_3.equals("home")) {
                                    stage.a(com.badlogic.gdx.e.a.a.a.a(
                                            com.badlogic.gdx.e.a.a.a.b(0f, 0.2f),
                                            com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    reset();
                                                    if (endGroup != null) {
                                                        endGroup.e();
                                                        endGroup.a();
                                                        endGroup = null;
                                                    }
                                                    LudoGame.instance.a(new MainMenuScreen(stage, assets));
                                                    overlayOpen=false;
                                                    if(boardGroup!=null) {
                                                        boardGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                                                    }
                                                    if(menuGroup!=null) {
                                                        menuGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                                                    }
                                                }
                                            }),
                                            com.badlogic.gdx.e.a.a.a.b(1f, 0.2f)
                                    ));

                                } else if(hit.d_3.equals("rate")) {
                                    // The listener's rate URL goes to g.f.a before leaving, then
                                    // the same teardown as home runs.
                                    if (LudoGame.instance.listener != null) {
                                        com.badlogic.gdx.g.f.a(LudoGame.instance.listener.getRateUrl());
                                    }
                                    stage.a(com.badlogic.gdx.e.a.a.a.a(
                                            com.badlogic.gdx.e.a.a.a.b(0f, 0.2f),
                                            com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    reset();
                                                    if (endGroup != null) {
                                                        endGroup.e();
                                                        endGroup.a();
                                                        endGroup = null;
                                                    }
                                                    LudoGame.instance.a(new MainMenuScreen(stage, assets));
                                                    overlayOpen=false;
                                                    if(boardGroup!=null) {
                                                        boardGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                                                    }
                                                    if(menuGroup!=null) {
                                                        menuGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                                                    }
                                                }
                                            }),
                                            com.badlogic.gdx.e.a.a.a.b(1f, 0.2f)
                                    ));
                                }
                            }
                        })
                ));
                if (endGroup != null) {
                    endGroup.e_3 = com.badlogic.gdx.e.a.i.a;
                }

                return false;
            }
        });
        // After the a(0, 0, 0.5f, d.E) step finishes, the transparent backdrop gets f_2 = true.
        endGroup.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(0, 0, 0.5f, com.badlogic.gdx.math.d.E),
                com.badlogic.gdx.e.a.a.a.a(new Runnable() {
                    @Override
                    public final void run() {
                        transparent.f_2=true;
                    }
                })
        ));
    }



    /**
     * Per frame: clears to opaque black, runs the b() pass on uiStage and then stage only while
     * not paused, and runs the a() pass on both every frame. uiStage always goes first, so
     * backdropGroup is handled before the board.
     */
    @Override
    public final void b() {
        com.badlogic.gdx.g.g.glClearColor(0, 0, 0, 1);
        com.badlogic.gdx.g.g.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);

        if (!paused) {
            LudoGame.uiStage.b();
            stage.b();
        }

        LudoGame.uiStage.a();
        stage.a();
    }

    @Override
    public final boolean a(int keycode) {
        // back key or escape key
        if ((keycode == 4 || keycode == 131) && !overlayOpen && pauseGroup == null) {
            // overlayOpen is set before the dialog is built, so a second key press while it is
            // showing is ignored.
            overlayOpen = true;
            if (pauseGroup == null) {
                pauseGroup = new com.badlogic.gdx.e.a.e();
                stage.a(pauseGroup);
                // The dialog group starts at x = screenWidth, and its sequence ends by running
                // PauseDialogShown with this screen and the transparent backdrop.
                pauseGroup.a(LudoGame.screenWidth, 0);
                final com.badlogic.gdx.e.a.b.c transparent=ActorFactory.createImageWithFlag(pauseGroup,LudoGame.assetPath + "transparent.png",-LudoGame.screenWidth, -LudoGame.screenHeight, LudoGame.screenWidth*3.f, LudoGame.screenHeight*3,false, com.badlogic.gdx.e.a.i.a, assets);
                ActorFactory.createImageWithFlag(pauseGroup,LudoGame.assetPath+"bg2.jpg",LudoGame.screenWidth*(0.02f),LudoGame.screenHeight*(0.45f),
                        LudoGame.screenWidth*(0.96f), LudoGame.screenWidth*(0.3f),true, com.badlogic.gdx.e.a.i.a, assets);
                ActorFactory.createLabel(pauseGroup, "Do You End Current Progress ? ", LudoGame.fontXLarge,com.badlogic.gdx.graphics.b.c,
                        LudoGame.screenWidth*0.475f,LudoGame.screenHeight*0.591f,cellSize,cellSize, com.badlogic.gdx.e.a.i.b);
                // The tags "yes" and "no" are not read in this class; PauseDialogShown receives
                // this screen and the backdrop for the next step.
                ActorFactory.createImageWithFlag(pauseGroup,LudoGame.assetPath + "check.png",
                        LudoGame.screenWidth*(0.2f), LudoGame.screenHeight*0.470f,LudoGame.screenWidth*(0.15f),
                        LudoGame.screenWidth*(0.15f),true, com.badlogic.gdx.e.a.i.a, assets).d_3="yes";
                ActorFactory.createImageWithFlag(pauseGroup,LudoGame.assetPath + "cross.png",LudoGame.screenWidth*(0.65f), LudoGame.screenHeight*0.470f,
                        LudoGame.screenWidth*(0.165f),LudoGame.screenWidth*(0.15f),true, com.badlogic.gdx.e.a.i.a, assets).d_3="no";

                pauseGroup.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(0f, 0f, 0.5f, com.badlogic.gdx.math.d.K),
                        com.badlogic.gdx.e.a.a.a.a(new PauseDialogShown(this, transparent))
                ));
            }
        }
        // Returns false for every key, including the two it acts on.
        return false;
    }

}
