package com.quarato.words.model2;

/**
 * Represents the various game turn states.
 */
public enum TurnState {
    /**
     * Constant order gives each value's ordinal, so reordering changes comparisons by ordinal.
     */
    NONE,
    START,
    PLACING,
    WAITING_FOR_APPROVAL,
    END;
}
