/*
 * Mutable tile record that moves between bag, rack and board by changing its state instead of
 * being copied. equals is not overridden, so lists such as the rack selection match the same
 * object, not an equal-looking tile.
 */
package com.quarato.words.model;

import com.quarato.words.model2.TileLocation;

/**
 * One tile: its character and value, whether it is a blank, where it lies, and its square once it
 * is on the board.
 */
public final class Letter {

    private String character = "";
    private int value;
    private boolean blank;
    /**
     * UNDEFINED until set; createBag sets BAG on every tile it makes.
     */
    private TileLocation state = TileLocation.UNDEFINED;
    /**
     * x and y only mean a board square once the tile is on the board; before that they are 0,
     * which is also square (0, 0), so read state first.
     */
    private int x;
    private int y;

    public final String getCharacter() {
        return character;
    }

    public final void setCharacter(String character) {
        this.character = character;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final boolean isBlank() {
        return blank;
    }

    public final void setBlank(boolean blank) {
        this.blank = blank;
    }

    public final TileLocation getState() {
        return state;
    }

    public final void setState(TileLocation state) {
        this.state = state;
    }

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
}
