/*
 * Supplies the current list of Turn letters to the code that shows them.
 */
package com.quarato.words.ui.create.alphabet.detail.callback;

import com.quarato.words.model.Turn;

import java.util.ArrayList;

public interface LetterProvider {
    ArrayList<Turn> getLetters();
}
