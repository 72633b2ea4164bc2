/*
 * Holds the state of the create-game form and builds the new game from it. Picker results arrive
 * as observeAlphabet, observePlayer and changeLocale. These attach Firebase listeners that write
 * the chosen alphabet, opponent and alphabet id back into these fields and refresh the activity.
 * createGame reads those fields, fills in players, bag and board, and deals the starting racks. It
 * then saves the game under the dev games path and hands control back to the activity. The two
 * live references are kept so a new choice or removeListeners can detach the old subscription.
 */
package com.quarato.words.ui.create;

import android.os.Build;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.auth.FirebaseUser;
import com.quarato.words.board.BoardUtil;
import com.quarato.words.board.DebugLog;
import com.quarato.words.board.LetterBagFactory;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Game;
import com.quarato.words.model.Letter;
import com.quarato.words.model.Player;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.model2.TileLocation;
import com.quarato.words.ui.main.BasePresenter;

import java.util.Date;
import java.util.Locale;

public final class CreatePresenter extends BasePresenter {
    public DatabaseReference playerRef;
    public DatabaseReference alphabetRef;
    private final CreateActivity activity;
    /**
     * Alphabet used to build the letter bag; it stays an empty Player2 until a listener supplies
     * one.
     */
    private Player2 alphabet;
    private ValueEventListener alphabetListener;
    /**
     * Game being filled in; its alphabet uid doubles as the flag createGame checks to see whether
     * an alphabet was chosen.
     */
    private Game game;
    private String localeCode;
    /**
     * Opponent from the player list; createGame refuses to start while its uid is "-1".
     */
    private Player opponent;
    private ValueEventListener playerListener;

    public CreatePresenter(CreateActivity createActivity) {
        super();
        this.activity = createActivity;
        this.game = new Game();
        this.localeCode = "en";
        this.opponent = new Player();
        this.alphabet = new Player2();
        // A single listener instance per kind is reused across references, which lets
        // removeEventListener find and detach it later.
        this.playerListener = new PlayerValueListener(this);
        this.alphabetListener = new AlphabetValueListener(this);
    }

    public final void setOpponent(Player player) {
        this.opponent = player;
    }

    public final void setAlphabet(Player2 alphabet) {
        this.alphabet = alphabet;
    }

    public final void observeAlphabet(String uid) {
        DatabaseReference reference = getDatabase().child(GameConstants.COMPANION.getAlphabetsPath() + uid);
        // The shared listener leaves the previous reference, so only the latest choice updates the
        // alphabet.
        if (this.alphabetRef != null) {
            this.alphabetRef.removeEventListener(this.alphabetListener);
        }
        this.alphabetRef = reference;
        this.alphabetRef.addValueEventListener(this.alphabetListener);
    }

    public final void observePlayer(String uid) {
        DatabaseReference reference = getDatabase().child(GameConstants.COMPANION.getPlayersPath() + uid);
        // Same swap as in observeAlphabet, here for the opponent node.
        if (this.playerRef != null) {
            this.playerRef.removeEventListener(this.playerListener);
        }
        this.playerRef = reference;
        this.playerRef.addValueEventListener(this.playerListener);
    }

    /** Stops the alphabet and opponent updates when the screen is destroyed. */
    public final void removeListeners() {
        if (this.alphabetRef != null) {
            this.alphabetRef.removeEventListener(this.alphabetListener);
        }
        if (this.playerRef != null) {
            this.playerRef.removeEventListener(this.playerListener);
        }
    }

    public final void changeLocale(String code) {
        this.localeCode = code;
        // Each call creates a new single-value listener and keeps no reference to it, so
        // removeListeners never detaches these queries.
        getDatabase().child(GameConstants.COMPANION.getAlphabetsPath()).orderByChild("locale").equalTo(code).addListenerForSingleValueEvent(new AlphabetQueryListener(this));
    }

    public final void createGame() {
        // Checks run in order: opponent, then alphabet, then push key, then signed-in user; the
        // first failure shows its toast and stops.
        if ("-1".equals(this.opponent.getUid())) {
            Toast.makeText(this.activity, "Select opponent", Toast.LENGTH_LONG).show();
            return;
        }

        if (!"-1".equals(this.game.getAlphabetUid())) {
            // push only generates a new unique child key; nothing is stored there until the
            // setValue call below.
            DatabaseReference gameRef = getDatabase().child(GameConstants.COMPANION.getDevGamesPath()).push();
            String key = gameRef.getKey();
            if (key == null) {
                DebugLog.log("something went wrong");
                Toast.makeText(this.activity, "Something went wrong", Toast.LENGTH_LONG).show();
                return;
            }

            // Logs a custom analytics event made of the current date, device model and the new
            // game's path.
            Answers.getInstance()
                    .logCustom(new CustomEvent(new Date().toString() + " " + Build.MODEL + " " + GameConstants.COMPANION.getDevGamesPath() + key));
            this.game.setUid(key);
            this.game.setUpdated_at(new Date().getTime());
            // The bag comes from whichever alphabet the listeners last stored, and the board from
            // BoardUtil's field builder.
            this.game.setBag(LetterBagFactory.INSTANCE.createBag(this.alphabet));
            this.game.setBoard(BoardUtil.Companion.buildFields());
            // Without a signed-in user, nothing is written and an Error toast is shown instead.
            FirebaseUser user = getAuth().getCurrentUser();
            if (user != null) {
                Player playerOne = this.game.getPlayerOne();
                playerOne.setUid(user.getUid());
                String displayName = user.getDisplayName();
                this.game.getPlayerOne().setName(displayName == null ? "Anonym" : displayName);
                // String.valueOf turns a null photo URL into the text "null".
                this.game.getPlayerOne().setImage(String.valueOf(user.getPhotoUrl()));
                this.game.getPlayerOne().setPoints(0);
                this.game.getPlayerTwo().setUid(this.opponent.getUid());
                this.game.getPlayerTwo().setName(this.opponent.getName());
                this.game.getPlayerTwo().setImage(this.opponent.getImage());
                this.game.getPlayerTwo().setPoints(0);
                this.game.setCurrentPlayer(this.game.getPlayerOne().getUid());

                // Deal seven random letters from the bag to each player.
                int i2 = 0;
                int i3 = 6;
                while (i2 <= i3) {
                    // The index is uniform over 0 to size-1; for example, with 100 letters,
                    // Math.random()*100 truncates to 0..99. After both loops the bag holds 14
                    // fewer letters.
                    int random = (int) (Math.random() * ((double) this.game.getBag().size()));
                    Letter letter = this.game.getBag().remove(random);
                    letter.setState(TileLocation.PLAYER);
                    this.game.getPlayerOne().getLetters().add(letter);
                    DebugLog.log(this.game.getPlayerOne().getLetters().size());
                    DebugLog.log(this.game.getBag().size());
                    i2++;
                }

                i2 = 0;
                i3 = 6;
                while (i2 <= i3) {
                    int random = (int) (Math.random() * ((double) this.game.getBag().size()));
                    Letter letter = this.game.getBag().remove(random);
                    letter.setState(TileLocation.PLAYER);
                    this.game.getPlayerTwo().getLetters().add(letter);
                    DebugLog.log(this.game.getPlayerOne().getLetters().size());
                    DebugLog.log(this.game.getBag().size());
                    i2++;
                }

                // Clears any data at the new key, then writes the whole game there.
                getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + this.game.getUid()).removeValue();
                getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + this.game.getUid()).setValue(this.game);
                // The game screen opens right after the write is issued, without waiting for it to
                // complete.
                this.activity.startGame();
                return;
            }

            Toast.makeText(this.activity, "Error", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this.activity, "Select alphabet", Toast.LENGTH_LONG).show();
    }

    public final CreateActivity getActivity() {
        return this.activity;
    }

    public final Game getGame() {
        return this.game;
    }

    public final Locale getLocale() {
        // Builds a fresh Locale from the stored code on every call.
        return new Locale(this.localeCode);
    }

    public final Player2 getAlphabet() {
        return this.alphabet;
    }

    public final String getLocaleCode() {
        return this.localeCode;
    }

    public final Player getOpponent() {
        return this.opponent;
    }

    public final void refreshLocale() {
        // Re-runs the alphabet query for the current code; the activity calls it from onCreate.
        changeLocale(this.localeCode);
    }
}
