/*
 * Click handler for one language card: on a tap it sends the captured option's language code, not
 * its display name, to onLanguageSelected on the card adapter's listener.
 */
package com.quarato.words.ui.create.language;

import android.view.View;

import com.quarato.words.model.LanguageOption;

final class LanguageItemClickListener implements View.OnClickListener {
    final LanguageCardAdapter adapter;
    final LanguageOption language;

    LanguageItemClickListener(LanguageCardAdapter languageCardAdapter, LanguageOption languageOption) {
        this.adapter = languageCardAdapter;
        this.language = languageOption;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getListener().onLanguageSelected(this.language.getLanguage());
    }
}
