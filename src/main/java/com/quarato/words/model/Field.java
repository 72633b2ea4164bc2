/*
 * Mutable bean for one board square, read and written through its getters and setters; a Game
 * keeps a list of these as its board, and the database mapper fills them when a game is loaded.
 */
package com.quarato.words.model;

import com.quarato.words.model2.BonusSquare;

/**
 * One square of the board: its position, its bonus, and the letter on it when occupied.
 */
public final class Field {

    private int x;
    private int y;
    /**
     * A square with no stored bonus counts as NONE.
     */
    private BonusSquare extra = BonusSquare.NONE;
    /**
     * False by default, so a square is empty until it is marked.
     */
    private boolean occupied;
    /**
     * Never null by default: an empty square still holds a default Letter with an empty character,
     * so test occupied to tell whether a tile lies here.
     */
    private Letter letter = new Letter();

    public final int getX() {
        return x;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getY() {
        return y;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final BonusSquare getExtra() {
        return extra;
    }

    public final void setExtra(BonusSquare extra) {
        this.extra = extra;
    }

    public final boolean getOccupied() {
        return occupied;
    }

    public final void setOccupied(boolean occupied) {
        this.occupied = occupied;
    }

    public final Letter getLetter() {
        return letter;
    }

    public final void setLetter(Letter letter) {
        this.letter = letter;
    }
}
