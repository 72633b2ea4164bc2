/*
 * Opens the alphabet picker screen when its view is clicked. It passes the presenter's current
 * locale code as an extra and asks for a result under the activity's alphabet request code, which
 * CreateActivity.onActivityResult later matches.
 */
package com.quarato.words.ui.create;

import android.content.Intent;
import android.view.View;

import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.alphabet.list.AlphabetListActivity;

final class AlphabetListClickListener implements View.OnClickListener {
    final CreateActivity activity;

    AlphabetListClickListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, AlphabetListActivity.class);
        intent.putExtra(GameConstants.COMPANION.getExtraCode(), this.activity.getPresenter().getLocaleCode());
        this.activity.startActivityForResult(intent, this.activity.getAlphabetRequestCode());
    }
}
