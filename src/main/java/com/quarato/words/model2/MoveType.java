package com.quarato.words.model2;

/**
 * Represents the possible actions a player can take.
 */
public enum MoveType {
    /**
     * Kinds of turn a player can take.
     */
    NORMAL,
    SWAP,
    SKIP;
}
