/*
 * Opens the opponent picker for a result under the player request code. The returned uid reaches
 * CreatePresenter.observePlayer through CreateActivity.onActivityResult, falling back to "-1" when
 * it is absent.
 */
package com.quarato.words.ui.create;

import android.content.Intent;
import android.view.View;

import com.quarato.words.ui.create.player.PlayerListActivity;

final class PlayerListClickListener implements View.OnClickListener {
    final CreateActivity activity;

    PlayerListClickListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, PlayerListActivity.class), this.activity.getPlayerRequestCode());
    }
}
