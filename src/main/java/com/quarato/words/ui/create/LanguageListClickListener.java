/*
 * Opens the language picker for a result under the activity's language request code.
 * CreateActivity.onActivityResult treats the returned uid extra as a locale code, falling back to
 * "en" when it is absent.
 */
package com.quarato.words.ui.create;

import android.content.Intent;
import android.view.View;

import com.quarato.words.ui.create.language.LanguageListActivity;

final class LanguageListClickListener implements View.OnClickListener {
    final CreateActivity activity;

    LanguageListClickListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, LanguageListActivity.class), this.activity.getLanguageRequestCode());
    }
}
