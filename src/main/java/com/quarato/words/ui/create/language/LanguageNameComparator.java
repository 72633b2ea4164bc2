package com.quarato.words.ui.create.language;

import java.util.Comparator;

import com.quarato.words.model.LanguageOption;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders LanguageOption items by display name; it casts each item, so only LanguageOption lists
 * may be sorted with it.
 */
public final class LanguageNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((LanguageOption) t).getName(), ((LanguageOption) t2).getName());
    }
}
