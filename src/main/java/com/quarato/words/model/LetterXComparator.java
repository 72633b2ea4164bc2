/*
 * Compares x alone, so tiles in one column tie and a stable sort keeps their order.
 */
package com.quarato.words.model;

import java.util.Comparator;

/**
 * Orders letters by column, left to right.
 */
final class LetterXComparator implements Comparator<Letter> {

    @Override
    public int compare(Letter lhs, Letter rhs) {
        return Integer.compare(lhs.getX(), rhs.getX());
    }
}
