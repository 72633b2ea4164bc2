package com.quarato.words.ui.game;

import com.quarato.words.model.Turn;

import java.util.Comparator;

/**
 * Orders alphabet entries by their text; each argument must be a Turn or the cast fails.
 */
public final class LetterComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T lhsLetter, T rhsLetter) {
        Turn lhs = (Turn) lhsLetter;
        Turn rhs = (Turn) rhsLetter;
        return kotlin.comparisons.ComparisonsKt.compareValues(lhs.getWord(), rhs.getWord());
    }
}
