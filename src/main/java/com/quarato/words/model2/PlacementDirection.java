package com.quarato.words.model2;

/**
 * Represents the direction of placing tiles on the game board.
 */
public enum PlacementDirection {
    /**
     * NONE means no direction has been chosen yet.
     */
    NONE,
    FIRST,
    HORIZONTAL,
    VERTICAL;
}
