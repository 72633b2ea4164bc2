/*
 * Mutable game record that MainPresenter maps straight from database children. Every field has a
 * non-null default, so a freshly built or partly stored game never exposes null players, lists or
 * move. Both uid lookups compare against player one only, so which side counts as the user rests
 * on player one's uid being set.
 */
package com.quarato.words.model;

import com.quarato.words.model2.TurnState;

import java.util.ArrayList;

/**
 * A game between two players: the board (y * 15 + x once loaded), the bag, the turn and the last
 * move. A new game starts in START; "-1" marks an unset uid.
 */
public final class Game {

    /**
     * The same "-1" default as Player.uid.
     */
    private String uid = "-1";
    private String alphabetUid = "-1";
    private String currentPlayer = "-1";
    /**
     * State END is what moves a game from the active list to the completed list on the main
     * screen.
     */
    private TurnState state = TurnState.START;
    private int skipCount;
    private long updated_at;
    private Player playerOne = new Player();
    private Player playerTwo = new Player();
    private Move lastMove = new Move();
    /**
     * Starts empty; createBag lists hold tiles all in TileLocation.BAG.
     */
    private ArrayList<Letter> bag = new ArrayList<>();
    private ArrayList<Field> board = new ArrayList<>();

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getAlphabetUid() {
        return alphabetUid;
    }

    public final void setAlphabetUid(String alphabetUid) {
        this.alphabetUid = alphabetUid;
    }

    public final String getCurrentPlayer() {
        return currentPlayer;
    }

    public final void setCurrentPlayer(String currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    public final TurnState getState() {
        return state;
    }

    public final void setState(TurnState state) {
        this.state = state;
    }

    public final int getSkipCount() {
        return skipCount;
    }

    public final void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public final void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public final Player getPlayerOne() {
        return playerOne;
    }

    public final Player getPlayerTwo() {
        return playerTwo;
    }

    public final Move getLastMove() {
        return lastMove;
    }

    public final void setLastMove(Move lastMove) {
        this.lastMove = lastMove;
    }

    public final ArrayList<Letter> getBag() {
        return bag;
    }

    public final void setBag(ArrayList<Letter> bag) {
        this.bag = bag;
    }

    public final ArrayList<Field> getBoard() {
        return board;
    }

    public final void setBoard(ArrayList<Field> board) {
        this.board = board;
    }

    /**
     * The player whose uid this is; player two for any uid that is not player one's.
     */
    public final Player getUserPlayer(String uid) {
        // An uid of null never equals player one's, so it yields player two. Example: player one
        // "a", player two "b": "a" gives player one, while "b" and "c" both give player two. On a
        // fresh game both uids are "-1", so "-1" gives player one.
        return playerOne.getUid().equals(uid) ? playerOne : playerTwo;
    }

    /**
     * The other player than the one whose uid this is.
     */
    public final Player getOpponentPlayer(String uid) {
        // Mirror of getUserPlayer, so for an uid matching neither player, the user is player two
        // and the opponent is player one; the two calls always return different players.
        return playerOne.getUid().equals(uid) ? playerTwo : playerOne;
    }
}
