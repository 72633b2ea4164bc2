/*
 * Comparator that orders Turn entries by getWord using Kotlin's compareValues, which puts a null
 * word before any non-null one.
 */
package com.quarato.words.ui.game;

import com.quarato.words.model.Turn;

import java.util.Comparator;

/**
 * Orders alphabet entries by their text.
 */
public final class LetterComparator implements Comparator<Turn> {

    @Override
    public final int compare(Turn lhs, Turn rhs) {
        return kotlin.comparisons.ComparisonsKt.compareValues(lhs.getWord(), rhs.getWord());
    }
}
