/*
 * Position-based callbacks for selecting and removing letters, plus word submission; blank-letter
 * grid clicks call onLetterRemoved.
 */
package com.quarato.words.ui.game.contract;

public interface LetterSelectionListener {

    void onLetterSelected(int position);

    void onLetterRemoved(int position);

    void onSubmitWord();
}
