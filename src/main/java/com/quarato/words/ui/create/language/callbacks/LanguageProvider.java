/*
 * Supplies two lists of language options: the recently used ones and the full set.
 */
package com.quarato.words.ui.create.language.callbacks;

import com.quarato.words.model.LanguageOption;

import java.util.ArrayList;

public interface LanguageProvider {
    ArrayList<LanguageOption> getRecentLanguages();

    ArrayList<LanguageOption> getLanguages();
}
