/*
 * Compares two language options by display name with Kotlin's compareValues. A null name sorts
 * before any non-null one, and other names follow case-sensitive String order.
 */
package com.quarato.words.ui.create.language;

import java.util.Comparator;

import com.quarato.words.model.LanguageOption;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders LanguageOption items by display name.
 */
public final class LanguageNameComparator implements Comparator<LanguageOption> {
    @Override
    public final int compare(LanguageOption lhs, LanguageOption rhs) {
        return ComparisonsKt.compareValues(lhs.getName(), rhs.getName());
    }
}
