/*
 * Click handler for one row: a tap passes the captured option's language code to
 * onLanguageSelected on the listener that LanguageListAdapter returns from getListener.
 */
package com.quarato.words.ui.create.language;

import android.view.View;

import com.quarato.words.model.LanguageOption;

final class LanguageSelectListener implements View.OnClickListener {
    final LanguageListAdapter listener;
    final LanguageOption language;

    LanguageSelectListener(LanguageListAdapter languageListAdapter, LanguageOption languageOption) {
        this.listener = languageListAdapter;
        this.language = languageOption;
    }

    @Override
    public final void onClick(View view) {
        this.listener.getListener().onLanguageSelected(this.language.getLanguage());
    }
}
