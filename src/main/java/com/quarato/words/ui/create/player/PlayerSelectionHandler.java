/*
 * Turns a picked player into this screen's result. The uid goes into an Intent extra, the OK
 * result code is set, and the activity finishes so that the caller receives the uid.
 */
package com.quarato.words.ui.create.player;

import android.content.Intent;

import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.player.callbacks.PlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSelectionHandler implements PlayerListener {

    final PlayerListActivity activity;

    PlayerSelectionHandler(PlayerListActivity playerListActivity) {
        this.activity = playerListActivity;
    }

    @Override
    public void onPlayerSelected(String uid) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intent intent = new Intent();
        intent.putExtra(GameConstants.COMPANION.getExtraUid(), uid);
        // The result is set before finish so that it is delivered with the closing activity.
        this.activity.setResult(GameConstants.COMPANION.getResultOkCode(), intent);
        this.activity.finish();
    }
}
