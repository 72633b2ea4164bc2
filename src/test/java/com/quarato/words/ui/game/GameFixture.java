/*
 * Builds a shared game scenario for the game-screen tests. It registers two users, stores a letter
 * set in the database, and drives the create screen as Ann to start a game against Bob, keeping
 * the new game's uid. open() then shows that game to either player through the launcher, closing
 * the previous screen first. game() reads the stored game back so tests can compare the screen
 * with the data. Every asynchronous auth or database call is followed by idle() before its result
 * is used.
 */
package com.quarato.words.ui.game;

import static com.quarato.words.Launcher.idle;
import static com.quarato.words.Launcher.read;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.quarato.words.Launcher;
import com.quarato.words.model.Game;
import com.quarato.words.model.Player;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Turn;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.CreateActivity;

import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support: users Ann and Bob, a letter set of A (value 1), B (value 3) and blanks, and a game
 * that Ann creates on the create screen against Bob; open() shows it to one of them.
 */
public final class GameFixture {
    public static final String ANN = "ann@example.com";
    public static final String BOB = "bob@example.com";
    public final String annUid;
    public final String bobUid;
    public String gameUid;
    /**
     * The letter set is kept as a field so tests that remove it from the database can write the
     * same set back.
     */
    public final Player2 set = new Player2();
    public ActivityController<GameActivity> screen;

    /** count letters A and count letters B, and blanks blank tiles; Ann moves first. */
    public GameFixture(int count, int blanks) {
        annUid = user(ANN, "Ann");
        bobUid = user(BOB, "Bob");
        set.setPlayerId("set1");
        set.setName("English");
        set.setLocale("en");
        set.setNote(annUid);
        // Each turn() entry is one letter kind. With the defaults, 8 A, 8 B and 2 blanks make 18
        // tiles; two racks of seven take 14, so 4 remain.
        set.getTurns().add(turn("A", count, 1, false));
        set.getTurns().add(turn("B", count, 3, false));
        set.getTurns().add(turn("", blanks, 0, true));
        FirebaseDatabase.getInstance().getReference().child(GameConstants.COMPANION.getAlphabetsPath() + "set1").setValue(set);
        // Creating Bob left Bob signed in, so the create screen must be switched to Ann here.
        signIn(ANN);
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class).setup().get();
        idle();
        // The opponent click starts a picker for a result; the fixture answers that request with
        // Bob's uid instead of running the picker.
        create.getBinding().opponentLayout.performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(pick, GameConstants.COMPANION.getResultOkCode(),
                new Intent().putExtra(GameConstants.COMPANION.getExtraUid(), bobUid));
        idle();
        create.getBinding().createButton.performClick();
        idle();
        // The create screen passes the new game's uid to the activity it starts, and that extra is
        // the only place the fixture learns it.
        gameUid = shadowOf(create).getNextStartedActivity().getStringExtra(GameConstants.COMPANION.getExtraGameUid());
    }

    /** Eight A, eight B and two blanks: four letters stay in the bag after dealing. */
    public GameFixture() {
        this(8, 2);
    }

    /** Closes the screen open so far, signs in as email and opens the game from the launcher. */
    public GameActivity open(String email) throws ClassNotFoundException {
        if (screen != null) {
            // Destroying the old screen keeps two game screens from being alive at the same time.
            screen.pause().stop().destroy();
        }
        signIn(email);
        // The game uid travels in the launcher intent, and the game screen is built from whatever
        // activity the launcher starts next.
        Activity main = Launcher.start(Launcher.launcherIntent().putExtra(GameConstants.COMPANION.getExtraGameUid(), gameUid));
        screen = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return screen.get();
    }

    /** The game as stored. */
    public Game game() {
        return read(GameConstants.COMPANION.getDevGamesPath() + gameUid).getValue(Game.class);
    }

    static void signIn(String email) {
        // Signing out first makes the switch to the given account take effect even when someone is
        // already signed in.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret");
        idle();
    }

    static String user(String email, String name) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Creating an account also signs the new user in, which is why getCurrentUser() below
        // returns this user once idle() has run.
        auth.createUserWithEmailAndPassword(email, "secret");
        idle();
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(name).build());
        idle();
        Player player = new Player();
        player.setUid(auth.getCurrentUser().getUid());
        player.setName(name);
        FirebaseDatabase.getInstance().getReference().child(GameConstants.COMPANION.getPlayersPath() + player.getUid()).setValue(player);
        return player.getUid();
    }

    /**
     * The letter count goes in score, the letter value in bonus and the blank flag in valid.
     */
    public static Turn turn(String word, int count, int value, boolean blank) {
        Turn turn = new Turn();
        turn.setWord(word);
        turn.setScore(count);
        turn.setBonus(value);
        turn.setValid(blank);
        return turn;
    }
}
