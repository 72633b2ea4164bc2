/*
 * Click handler for one list row: it keeps the player bound to that row and passes that player's
 * uid to the adapter's listener when the row is tapped.
 */
package com.quarato.words.ui.create.player;

import android.view.View;

import com.quarato.words.model.Player;

final class PlayerClickListener implements View.OnClickListener {

    final PlayerAdapter adapter;
    final Player player;

    PlayerClickListener(PlayerAdapter adapter, Player player) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getListener().onPlayerSelected(this.player.getUid());
    }
}
