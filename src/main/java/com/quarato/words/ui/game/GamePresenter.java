/*
 * Runs one player's side of a two-player word game whose whole state is a single Game object
 * stored in a Firebase Realtime Database node at the games path plus gameId. The activity forwards
 * rack taps, board taps and button actions here; they build up currentMove through the shared
 * selectedLetter, selectedIndex, selectedField and swapSelection fields. Sending, swapping or
 * skipping hands the turn to the opponent in WAITING_FOR_APPROVAL, and that player then calls
 * acceptMove or rejectMove on the lastMove. Each of these turn actions writes the full Game back,
 * and the value listener attached by createGame or loadGame delivers the stored game.
 */
package com.quarato.words.ui.game;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.quarato.words.databinding.AbstractBackgroundCardBinding;
import com.quarato.words.model.Field;
import com.quarato.words.model.Game;
import com.quarato.words.model.Letter;
import com.quarato.words.model.Move;
import com.quarato.words.model.Player;
import com.quarato.words.model.Player2;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.model2.MoveType;
import com.quarato.words.model2.PlacementDirection;
import com.quarato.words.model2.TileLocation;
import com.quarato.words.model2.TurnState;
import com.quarato.words.ui.game.contract.BoardListener;
import com.quarato.words.ui.game.contract.EndGameProvider;
import com.quarato.words.ui.game.contract.FieldProvider;
import com.quarato.words.ui.game.contract.LetterProvider;
import com.quarato.words.ui.game.contract.LetterSelectionListener;
import com.quarato.words.ui.main.BasePresenter;
import com.quarato.words.board.BoardUtil;
import com.quarato.words.board.DebugLog;
import com.quarato.words.board.LetterBagFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Board fields are kept in a flat list indexed as y * 15 + x, so the centre square (7, 7) is index
 * 112. The rack is userPlayer's letter list.
 */
public final class GamePresenter extends BasePresenter implements BoardListener, LetterSelectionListener {

    private final GameActivity activity;
    public DatabaseReference gameRef;
    public DatabaseReference alphabetRef;

    private Game game = new Game();
    private Player2 alphabet = new Player2();
    /**
     * "-1" means no game has been created or loaded yet; closeIfNoGame tests for it.
     */
    private String gameId = "-1";

    /**
     * True while rack taps collect letters into swapSelection instead of selecting one letter to
     * place.
     */
    private boolean swapping;

    private Player userPlayer = new Player();
    /**
     * Set through setInputEnabled and read by checkPlacement to pick its preview rules.
     */
    private boolean preview;
    private Player opponent = new Player();
    /**
     * Rack slot of the selected letter, or -1 when no rack letter is selected; onLetterSelected
     * and shiftRackLetter do nothing at -1.
     */
    private int selectedIndex;
    /**
     * The board field last marked by markField; returnSelectedLetter clears it when the letter
     * goes back to the rack.
     */
    private Field selectedField = new Field();
    private Letter selectedLetter = new Letter();
    /**
     * Tiles placed this turn, not yet sent; its letters sit both on board fields and in this move
     * until returned or sent.
     */
    private Move currentMove = new Move();
    private ArrayList<Letter> swapSelection = new ArrayList<>();

    /**
     * Each of these three providers is given this presenter.
     */
    private LetterProvider rackView = new PresenterLetterProvider(this);
    private FieldProvider controlsView = new BoardProvider(this);
    private EndGameProvider dialogView = new PlayerProvider(this);

    public GamePresenter(GameActivity activity) {
        this.activity = activity;
        this.selectedIndex = -1;
    }

    public final void closeIfNoGame(){
        // Regex.matches needs the whole string to match, so only a gameId of exactly "-1" counts
        // as no game.
        if(new kotlin.text.Regex("-1").matches(this.gameId)){

        } else {
            activity.updateGameState();
        }
    }

    /**
     * Checks the bag first: swapping 4 letters needs at least 4 in the bag, or nothing changes and
     * a message is shown.
     */
    public final void swapLetters() {
        if(swapSelection.size() > game.getBag().size()){
            activity.showMessage("Not enough letters in bag");
        } else {
            DebugLog.log("swapping");
        userPlayer.getLetters().removeAll(swapSelection);

        int index;
        int i = 0;
        for (int last = swapSelection.size() - 1; i <= last; ++i) {
            // Math.random() * size truncated to int gives an index from 0 to size - 1. With 10
            // letters in the bag it gives 0 to 9.
            index = (int) (Math.random() * game.getBag().size());
            // New letters are drawn before the swapped ones go back to the bag, so a swap never
            // hands back one of the letters just given up.
            Letter letter = game.getBag().remove(index);
            letter.setState(TileLocation.PLAYER);
            userPlayer.getLetters().add(letter);
        }

        Iterator<Letter> iterator = swapSelection.iterator();

        while (iterator.hasNext()) {
            iterator.next().setState(TileLocation.BAG);
        }

        game.getBag().addAll(swapSelection);

        swapSelection.clear();

        currentMove = new Move();

        currentMove.setType(MoveType.SWAP);
        currentMove.setPlayerId(userPlayer.getUid());
        currentMove.setMessage(userPlayer.getName() + " has swapped letters");
        game.setLastMove(currentMove);
        // A swap counts as an action, so the run of consecutive skips that passTurn counts starts
        // again from zero.
        game.setSkipCount(0);
        game.setCurrentPlayer(opponent.getUid());
        game.setState(TurnState.WAITING_FOR_APPROVAL);
        swapping = false;
        activity.refreshLetters();
            Game game;
            DatabaseReference databaseReference;

            // The local variable shadows the field from here on; both refer to the same Game.
            game = this.game;
            if (game != null) {
                game.setUpdated_at((new Date()).getTime());

                // Writes the whole game object, overwriting the stored node; other clients get it
                // through their game listener.
                databaseReference = getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + this.gameId);
                databaseReference.setValue(this.game);
            } else {
                this.activity.showMessage("Something went wrong, please restart the app");
                Answers.getInstance().logCustom(new CustomEvent("game is null in swapLetters"));
            }
        }
    }

    /**
     * A persistent listener: it stays on gameRef until removeGameListener is called. The alphabet
     * listener below is used only for a single read.
     */
    private ValueEventListener gameListener = new GameValueListener(this);

    private ValueEventListener alphabetListener = new AlphabetValueListener(this);

    public final boolean isSwapping() {
        return swapping;
    }

    /**
     * Entering swap mode first puts any tiles placed this turn back on the rack, so a turn never
     * mixes placing and swapping. Leaving it drops the pending swap selection and starts a fresh
     * move.
     */
    public final void toggleSwapMode() {
        if(swapping) {
            swapSelection.clear();
            currentMove = new Move();
            currentMove.setPlayerId(userPlayer.getUid());

        } else {
            returnPlacedLetters();
        }
        swapping = !swapping;
    }

    @Override
    public void reset(){
        returnSelectedLetter();
    }

    public final void createGame() {
        // push() creates a new child with a generated key, and that key becomes the game's uid and
        // gameId.
        DatabaseReference databaseReference = getDatabase().child(GameConstants.COMPANION.getDevGamesPath()).push();

        String key = databaseReference.getKey();
        if (key != null) {
            game.setUid(key);
            game.setUpdated_at((new Date()).getTime());
            game.setBag(LetterBagFactory.INSTANCE.createBag(alphabet));
            game.setBoard(BoardUtil.Companion.buildFields());
            Player player;

            // Points are compared before they are reset below, so the first turn goes to the
            // previous game's higher scorer. On a tie player two starts; with 50 to 50, player two
            // begins.
            if (game.getPlayerOne().getPoints() > game.getPlayerTwo().getPoints()) {
                player = game.getPlayerOne();
            } else {
                player = game.getPlayerTwo();
            }
            game.setCurrentPlayer(player.getUid());
            game.setState(TurnState.START);
            game.setSkipCount(0);
            game.getPlayerOne().setPoints(0);
            game.getPlayerOne().setLetters(new ArrayList<>());
            game.getPlayerTwo().setPoints(0);
            game.getPlayerTwo().setLetters(new ArrayList<>());
            game.setLastMove(new Move());

            // each player starts with seven letters drawn at random from the bag
            for (int i = 0; i <= 6; i++) {
                // get(i) further down expects the rack to have been emptied just above, so the
                // i-th letter drawn sits at index i.
                int index = (int) (Math.random() * game.getBag().size());
                game.getPlayerOne().getLetters().add(game.getBag().remove(index));
                game.getPlayerOne().getLetters().get(i).setState(TileLocation.PLAYER);
            }

            for (int i = 0; i <= 6; i++) {
                int index = (int) (Math.random() * game.getBag().size());
                game.getPlayerTwo().getLetters().add(game.getBag().remove(index));
                game.getPlayerTwo().getLetters().get(i).setState(TileLocation.PLAYER);
            }

            // Clears any value already at the new key before writing the fresh game.
            getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + key).removeValue();
            getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + key).setValue(game);
            gameId = key;

            // Starts listening only after the first write, so the first value delivered is the
            // game set up here.
            attachGameListener();
        }
    }

    public final void loadAlphabet() {
        DatabaseReference databaseReference;

        DebugLog.log(GameConstants.COMPANION.getAlphabetsPath() + game.getAlphabetUid());
        // The alphabet is looked up by the game's alphabetUid, so game must already hold that uid
        // when this runs.
        databaseReference = getDatabase().child(GameConstants.COMPANION.getAlphabetsPath() + game.getAlphabetUid());
        alphabetRef = databaseReference;
        alphabetRef.addListenerForSingleValueEvent(alphabetListener);
    }

    public void removeGameListener() {
        if(gameRef != null){
            gameRef.removeEventListener(gameListener);
        }
    }

    /**
     * The turn belongs to whoever's uid is stored as current player. With nobody signed in the uid
     * is compared against null instead.
     */
    public final boolean isMyTurn() {
        com.google.firebase.auth.FirebaseUser currentUser = getAuth().getCurrentUser();
        return kotlin.jvm.internal.Intrinsics.areEqual(game.getCurrentPlayer(), currentUser != null ? currentUser.getUid() : null);
    }

    /**
     * Undoes this turn's placements. Blank tiles lose the character chosen for them, their fields
     * become empty, and the letters go back onto the rack.
     */
    public final void returnPlacedLetters() {

        Iterator iterator = currentMove.getLetters().iterator();

        while(iterator.hasNext()) {
            Letter letter = (Letter) iterator.next();
            if(letter.isBlank()) {
                letter.setCharacter(" ");
            }
            Field field = game.getBoard().get(letter.getY() * 15 + letter.getX());
            field.setLetter(new Letter());
            field.setOccupied(false);
        }

        userPlayer.getLetters().addAll(currentMove.getLetters());

        // Every rack letter is marked PLAYER, not only the returned ones.
        Iterator iterator2 = userPlayer.getLetters().iterator();

        while(iterator2.hasNext()) {
            Letter letter2 = (Letter)iterator2.next();
            letter2.setState(TileLocation.PLAYER);
        }

        currentMove = new Move();
        currentMove.setPlayerId(userPlayer.getUid());
    }

    /**
     * Called by the player whose turn it now is, to refuse the opponent's lastMove. The opponent's
     * tiles come off the board, go back to the opponent's rack, and the turn returns to them so
     * they play again.
     */
    public final void rejectMove() {
        // A rejected first word leaves the board empty, so the game is back at its start.
        game.setState(game.getLastMove().isCenter() ? TurnState.START : TurnState.PLACING);
        Iterator iterator = game.getLastMove().getLetters().iterator();

        while(iterator.hasNext()) {
            Letter letter = (Letter)iterator.next();
            Field field = game.getBoard().get(letter.getY() * 15 + letter.getX());
            field.setOccupied(false);
            field.setLetter(new Letter());
        }

        // Points were never added for the rejected move (acceptMove adds them), so no score is
        // taken back here.
        opponent.getLetters().addAll(game.getLastMove().getLetters());

        Iterator iterator2 = opponent.getLetters().iterator();

        while(iterator2.hasNext()) {
            Letter letter2 = (Letter)iterator2.next();
            letter2.setState(TileLocation.PLAYER);
        }

        game.setCurrentPlayer(opponent.getUid());

        Game game = this.game;
        DatabaseReference databaseReference;

        if (game == null) {
            this.activity.showMessage("Something went wrong, please restart the app");
            Answers.getInstance().logCustom(new CustomEvent("game is null in rejectMove"));
        } else {
            game.setUpdated_at((new Date()).getTime());

            databaseReference = this.getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + gameId);
            databaseReference.setValue(game);
        }
    }

    /**
     * Approves the opponent's lastMove. The opponent's rack is refilled and the move's points are
     * added to their score. The current player is left unchanged, so the approver moves next.
     */
    public final void acceptMove() {
        // A skip or swap before the first word leaves the centre empty and the game at its start.
        game.setState(game.getBoard().get(7 * 15 + 7).getOccupied() ? TurnState.PLACING : TurnState.START);

        // refill the opponent's rack up to seven letters while the bag lasts
        int last = 6 - opponent.getLetters().size();
        if (0 <= last) {
            int i = 0;
            // An empty bag ends the refill early and leaves the rack short.
            while (!game.getBag().isEmpty()) {
                int index = (int) (Math.random() * game.getBag().size());
                Letter letter = game.getBag().remove(index);
                letter.setState(TileLocation.PLAYER);
                opponent.getLetters().add(letter);
                if (i == last) {
                    break;
                }
                i++;
            }
        }

        opponent.setPoints(opponent.getPoints() + game.getLastMove().getTotalPoints());

        // An empty rack after refilling means the opponent used every tile and the bag had none
        // left, which ends the game.
        if (opponent.getLetters().isEmpty()) {
            game.setState(TurnState.END);
        }

        Game currentGame = game;
        DatabaseReference databaseReference;

        if (currentGame == null) {
            activity.showMessage("Something went wrong, please restart the app");
            Answers.getInstance().logCustom(new CustomEvent("game is null in acceptMove"));
        } else {
            currentGame.setUpdated_at((new Date()).getTime());

            databaseReference = getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + gameId);
            databaseReference.setValue(game);
        }
    }

    @Override
    public void onLetterSelected(int position) {
        // Swaps the selected rack slot with the tapped one, for reordering the rack. Nothing
        // happens when no slot is selected.
        if(selectedIndex != -1){
            Collections.swap(userPlayer.getLetters(), selectedIndex, position);
            activity.getLetterAdapter().notifyDataSetChanged();
        }
    }

    public void shiftRackLetter(boolean left){
        if(selectedIndex != -1){
            // Moves the selected letter to the first slot or to the last slot as counted by the
            // adapter, swapping it with the letter there.
            Collections.swap(userPlayer.getLetters(), selectedIndex, left ? 0 : activity.getLetterAdapter().getItemCount() - 1);
            activity.getLetterAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Takes the selected letter off the board and back to the rack. Afterwards the move's
     * direction is worked out again from the letters still placed, and the score is recalculated.
     */
    public final void returnSelectedLetter(){
        currentMove.getLetters().remove(selectedLetter);
        userPlayer.getLetters().add(selectedLetter);
        selectedLetter.setState(TileLocation.PLAYER);
        if(selectedLetter.isBlank()){
            selectedLetter.setCharacter(" ");
        }

        if(currentMove.getLetters().isEmpty()) {
            currentMove.setDirection(PlacementDirection.NONE);
        } else if(currentMove.getLetters().size() == 1) {
            currentMove.setDirection(PlacementDirection.FIRST);
        } else {
            // Direction comes from the first two placed letters. At (4, 7) and (4, 8) the x values
            // are equal, giving VERTICAL. At (3, 7) and (4, 7) they differ, giving HORIZONTAL.
            currentMove.setDirection(currentMove.getLetters().get(0).getX() == currentMove.getLetters().get(1).getX() ? PlacementDirection.VERTICAL : PlacementDirection.HORIZONTAL);
        }

        selectedField.setOccupied(false);
        selectedField.setLetter(new Letter());

        activity.refreshLetters();
        // calculateMove scores the move against the board; its result and the new total are both
        // passed to the activity.
        activity.showPoints(currentMove.calculateMove(game.getBoard()), String.valueOf(currentMove.getTotalPoints()));
    }

    @Override
    public void onSubmitWord () {
        returnSelectedLetter();
    }

    public final void closeGame() {
        activity.updateGameState();
    }

    @Override
    public void onLetterRemoved(int position) {
        // Taps count only on the user's own turn, while the game is at START or PLACING.
        if (isMyTurn() && (game.getState() == TurnState.PLACING || game.getState() == TurnState.START)) {
            Letter letter;
            if (!swapping) {
                // Tapping the letter that is already selected clears the selection. Any other
                // letter becomes the selection together with its slot.
                if(kotlin.jvm.internal.Intrinsics.areEqual(selectedLetter, userPlayer.getLetters().get(position))) {
                    selectedIndex = -1;
                    letter = new Letter();
                } else {
                    selectedIndex = position;
                    letter = userPlayer.getLetters().get(position);
                }
                selectedLetter = letter;
            } else if (swapSelection.contains(userPlayer.getLetters().get(position))) {
                swapSelection.remove(userPlayer.getLetters().get(position));
            } else {
                swapSelection.add(userPlayer.getLetters().get(position));
            }
        }
    }

    public final void sendMove() {
        // Outside the user's turn, or in other states, the call does nothing and currentMove is
        // kept.
        if(isMyTurn() && (game.getState() == TurnState.PLACING || game.getState() == TurnState.START)) {

            // At the start of the game, until a word lies on the board, the word must cover the
            // centre field. After that, placed tiles must be in one line and touch existing tiles.
            if(game.getState() == TurnState.START && !currentMove.isCenter()) {
                activity.showMessage("First move must be on the center Start field");
                return;
            } else if(game.getState() != TurnState.START && !(currentMove.isConnected() && currentMove.getHasAdjacent())) {
                activity.showMessage("Tiles need to be connected");
                return;
            }

            // The turn passes to the opponent at once, but the move only counts once they accept
            // it.
            game.setCurrentPlayer(opponent.getUid());
            game.setLastMove(currentMove);
            game.setSkipCount(0);
            game.setState(TurnState.WAITING_FOR_APPROVAL);
            // Builds the move message. For the words CAT and AT it becomes "Name played words CAT,
            // AT," before the trailing comma is dropped, then " for N points" is added.
            String playedWords = userPlayer.getName() + " played word";
            if(currentMove.getWords().size() > 1) {
                playedWords = playedWords + "s";
            }

            Iterator iterator = currentMove.getWords().iterator();

            while(iterator.hasNext()) {
                String word = (String)iterator.next();
                playedWords = playedWords + " " + word + ",";
            }

            // drop the trailing comma
            playedWords = kotlin.text.StringsKt.dropLast(playedWords, 1);
            String message = playedWords + " for " + currentMove.getTotalPoints() + " points";
            DebugLog.log(message);
            currentMove.setMessage(message);

            Game game = this.game;
            DatabaseReference databaseReference;

            if (game == null) {
                activity.showMessage("Something went wrong, please restart the app");
                Answers.getInstance().logCustom(new CustomEvent("game is null in sendMove"));
            } else {
                game.setUpdated_at((new Date()).getTime());

                databaseReference = getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + gameId);
                databaseReference.setValue(game);
            }

            // The sent move stays as game.lastMove, and a new empty move is started for the next
            // turn.
            currentMove = new Move();
        }
    }

    /**
     * Skips the turn after returning any placed tiles to the rack. Placing a word or swapping
     * resets the skip count to 0, so only consecutive skips by both players add up.
     */
    public final void passTurn() {
        returnPlacedLetters();

        Game game = this.game;
        game.setSkipCount(game.getSkipCount() + 1);
        currentMove = new Move();
        currentMove.setType(MoveType.SKIP);
        currentMove.setPlayerId(userPlayer.getUid());

        game = this.game;
        game.setLastMove(currentMove);
        game = this.game;
        game.setCurrentPlayer(opponent.getUid());

        // A fourth consecutive skip ends the game instead of waiting for approval.
        if(game.getSkipCount() == 4){
            game.setState(TurnState.END);
        } else {
            game.setState(TurnState.WAITING_FOR_APPROVAL);
        }

        DatabaseReference databaseReference;

        if (game == null) {
            this.activity.showMessage("Something went wrong, please restart the app");
            Answers.getInstance().logCustom(new CustomEvent("game is null in swapLetters"));
        } else {
            game.setUpdated_at((new Date()).getTime());

            databaseReference = this.getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + gameId);
            databaseReference.setValue(game);
        }
    }

    @Override
    public kotlin.Pair<Field, Integer> findField(AbstractBackgroundCardBinding fieldBinding, int position) {
        Field field = game.getBoard().get(position);
        int error = -1;

        if(selectedLetter.getState() != TileLocation.UNDEFINED) {
            DebugLog.log(selectedLetter.getState().toString());
            // A letter coming from the rack moves into the move's list. A letter already on the
            // board (marked through markField) is only given its new field.
            if(selectedLetter.getState() == TileLocation.PLAYER) {
                userPlayer.getLetters().remove(selectedLetter);
                currentMove.getLetters().add(selectedLetter);
            }

            field.setLetter(selectedLetter);
            field.getLetter().setState(TileLocation.BOARD);
            // The letter takes the field's coordinates, which returnPlacedLetters and rejectMove
            // later use to find its field again.
            field.getLetter().setX(field.getX());
            field.getLetter().setY(field.getY());

            field.setOccupied(true);

            if(currentMove.getLetters().isEmpty()) {
                currentMove.setDirection(PlacementDirection.NONE);
            } else if(currentMove.getLetters().size() == 1) {
                currentMove.setDirection(PlacementDirection.FIRST);
            } else {
                currentMove.setDirection(currentMove.getLetters().get(0).getX() == currentMove.getLetters().get(1).getX() ? PlacementDirection.VERTICAL : PlacementDirection.HORIZONTAL);
            }

            error = currentMove.calculateMove(game.getBoard());

            // After a placement the selection is cleared, so each tap on the board places at most
            // one letter.
            selectedLetter = new Letter();
            selectedIndex = -1;
        }

        return new kotlin.Pair<>(field, error);
    }

    @Override
    public void markField(Field field) {
        selectedLetter = field.getLetter();
        selectedField = field;
    }

    public final void setGame(Game game) {
        this.game = game;
    }

    public final void setCurrentMove(Move move) {
        this.currentMove = move;
    }

    public final void setOpponent(Player player) {
        this.opponent = player;
    }

    public final void setAlphabet(Player2 alphabet) {
        this.alphabet = alphabet;
    }

    /**
     * Switches to an existing game: a new move is started and the listener is attached at the new
     * id.
     */
    public final void loadGame(String gameId) {
        this.gameId = gameId;
        currentMove = new Move();
        attachGameListener();
    }

    @Override
    public void setInputEnabled(boolean preview) {this.preview = preview;}

    /**
     * Each call adds gameListener again and replaces gameRef, and removeGameListener takes the
     * listener off only the latest reference.
     */
    public final void attachGameListener() {
        DatabaseReference databaseReference = getDatabase().child(GameConstants.COMPANION.getDevGamesPath() + gameId);

        gameRef = databaseReference;
        gameRef.addValueEventListener(gameListener);
    }

    /**
     * Returns a GameConstants code for placing on the field at position, given the tiles already
     * in currentMove. An occupied field gives the not-found code. In preview mode a failed check
     * also sends the selected letter back to the rack.
     */
    public final int checkPlacement(int position) {
        Field field = game.getBoard().get(position);
        if(field.getOccupied()) {
            if(preview){
                this.returnSelectedLetter();
            }
            return GameConstants.COMPANION.getErrorNotFound();
        } else if(currentMove.getDirection() == PlacementDirection.FIRST) {
            if(preview) {
                return GameConstants.COMPANION.getResultOkCode();
            } else if(field.getX() != currentMove.getLetters().get(0).getX() && field.getY() != currentMove.getLetters().get(0).getY()) {
                return GameConstants.COMPANION.getErrorDenied();
            }
        }

        if(currentMove.getDirection() == PlacementDirection.VERTICAL) {
            // While a tile is being dragged in preview with two placed, the dragged letter is left
            // out and the field is checked against the other one alone, because moving one of them
            // can still change the direction.
            if(preview && currentMove.getLetters().size() == 2){
                ArrayList list = new ArrayList();
                list.addAll(currentMove.getLetters());
                list.remove(this.selectedLetter);
                if(((Letter)list.get(0)).getX() != field.getX() && ((Letter)list.get(0)).getY() != field.getY()) {
                    this.returnSelectedLetter();
                    return GameConstants.COMPANION.getErrorDenied();
                }
                return GameConstants.COMPANION.getResultOkCode();
            }
            // Once the word is vertical, every further tile must be in the first letter's column.
            if(field.getX() != currentMove.getLetters().get(0).getX()) {
                if(preview){
                    this.returnSelectedLetter();
                }
                return GameConstants.COMPANION.getErrorConflict();
            }
        }

        if(currentMove.getDirection() == PlacementDirection.HORIZONTAL) {
            if(preview && currentMove.getLetters().size() == 2){
                ArrayList list = new ArrayList();
                list.addAll(currentMove.getLetters());
                list.remove(this.selectedLetter);
                if(((Letter)list.get(0)).getX() != field.getX() && ((Letter)list.get(0)).getY() != field.getY()) {
                    this.returnSelectedLetter();
                    return GameConstants.COMPANION.getErrorDenied();
                }
                return GameConstants.COMPANION.getResultOkCode();
            }
            // Once the word is horizontal, every further tile must be in the first letter's row;
            // otherwise the code returned here is getErrorNetwork.
            if(field.getY() != currentMove.getLetters().get(0).getY()) {
                if(preview){
                    this.returnSelectedLetter();
                }
                return GameConstants.COMPANION.getErrorNetwork();
            }
        }

        // Reached when no earlier check failed, including when no tiles have been placed and the
        // field is empty.
        return GameConstants.COMPANION.getResultOkCode();
    }

    public final GameActivity getActivity() {
        return activity;
    }

    public final Game getGame() {
        return game;
    }

    /**
     * Reads the state from the current game object, which setGame may replace.
     */
    public final TurnState getGameState() {
        return game.getState();
    }

    public final Player2 getAlphabet() {
        return alphabet;
    }

    public final Player getUserPlayer() {
        return userPlayer;
    }

    public final void setUserPlayer(Player player) {
        this.userPlayer = player;
    }

    public final Player getOpponent() {
        return opponent;
    }

    public final Move getCurrentMove() {
        return currentMove;
    }

    public final Letter getSelectedLetter() {
        return selectedLetter;
    }

    public final boolean isPreview() {
        return preview;
    }

    public final FieldProvider getControlsView() {
        return controlsView;
    }

    public final EndGameProvider getDialogView() {
        return dialogView;
    }

    public final LetterProvider getRackView() {
        return rackView;
    }
}
