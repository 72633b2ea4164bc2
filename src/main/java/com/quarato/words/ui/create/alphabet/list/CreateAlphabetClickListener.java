/*
 * Create button handler: opens AlphabetDetailActivity in create mode (mode extra true) with the
 * current locale under the code extra, for a result under createRequestCode (102); that result
 * reloads the list.
 */
package com.quarato.words.ui.create.alphabet.list;

import android.content.Intent;
import android.view.View;

import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.alphabet.detail.AlphabetDetailActivity;

final class CreateAlphabetClickListener implements View.OnClickListener {
    final AlphabetListActivity activity;

    CreateAlphabetClickListener(AlphabetListActivity alphabetListActivity) {
        this.activity = alphabetListActivity;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(activity, AlphabetDetailActivity.class);
        intent.putExtra(GameConstants.COMPANION.getExtraMode(), true);
        intent.putExtra(GameConstants.COMPANION.getExtraCode(), activity.getPresenter().getLocale());
        activity.startActivityForResult(intent, activity.getCreateRequestCode());
    }
}
