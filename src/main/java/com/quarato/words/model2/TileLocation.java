package com.quarato.words.model2;

/**
 * Represents where the letter tile is located.
 */
public enum TileLocation {
    /**
     * UNDEFINED comes first so that ordinal 0 means no known location.
     */
    UNDEFINED,
    BAG,                // In the bag
    PLAYER,             // With the player
    BOARD;              // On board
 }
