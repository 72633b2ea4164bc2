/*
 * Click handler for the trailing card of the language grid: a tap calls onCancel on the adapter's
 * listener and passes no language.
 */
package com.quarato.words.ui.create.language;

import android.view.View;

final class AddLanguageClickListener implements View.OnClickListener {
    final LanguageCardAdapter adapter;

    AddLanguageClickListener(LanguageCardAdapter languageCardAdapter) {
        this.adapter = languageCardAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getListener().onCancel();
    }
}
