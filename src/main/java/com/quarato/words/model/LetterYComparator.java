/*
 * Compares y alone, so tiles in one row tie; Integer.compare cannot overflow the way subtraction
 * could.
 */
package com.quarato.words.model;

import java.util.Comparator;

/**
 * Orders letters by row, top to bottom.
 */
final class LetterYComparator implements Comparator<Letter> {

    @Override
    public int compare(Letter lhs, Letter rhs) {
        return Integer.compare(lhs.getY(), rhs.getY());
    }
}
