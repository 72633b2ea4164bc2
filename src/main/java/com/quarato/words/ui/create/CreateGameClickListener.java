/*
 * Forwards clicks on the create button to CreatePresenter.createGame, which checks the choices,
 * writes the game and opens it.
 */
package com.quarato.words.ui.create;

import android.view.View;

final class CreateGameClickListener implements View.OnClickListener {
    final CreateActivity activity;

    CreateGameClickListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().createGame();
    }
}
