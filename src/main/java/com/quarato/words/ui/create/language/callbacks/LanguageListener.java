/*
 * Callback for a language pick, reporting the chosen string or a cancel.
 */
package com.quarato.words.ui.create.language.callbacks;

public interface LanguageListener {
    void onLanguageSelected(String s);

    void onCancel();
}
