/*
 * Makes the cancel button visible and hides the whole floating menu. INVISIBLE rather than GONE
 * keeps the menu's layout space. Being a Runnable, it can be posted to run later.
 */
package com.quarato.words.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;

final class ShowCancelRunnable implements Runnable {

    final GameActivity activity;

    ShowCancelRunnable(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void run() {
        FloatingActionButton fab = activity.getBinding().cancelButton;
        fab.setVisibility(View.VISIBLE);
        ViewGroup root = activity.getBinding().fabMenu;
        root.setVisibility(View.INVISIBLE);
    }
}
