package com.quarato.words.model2;

/**
 * Represents a bonus square on the game board.
 */
public enum BonusSquare {
    /**
     * Constant order gives each value's ordinal, so reordering changes any stored ordinals.
     */
    NONE,
    START,
    DL,             // Double letter score
    TL,             // Triple letter score
    DW,             // Double word score
        TW;             // Triple word score
}
