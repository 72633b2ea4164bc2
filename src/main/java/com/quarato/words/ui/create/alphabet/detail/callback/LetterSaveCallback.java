/*
 * Receives the Turn that AddLetterDialog has filled in from its fields.
 */
package com.quarato.words.ui.create.alphabet.detail.callback;

import com.quarato.words.model.Turn;

public interface LetterSaveCallback {
    void onLetterSaved(Turn turn);

}
