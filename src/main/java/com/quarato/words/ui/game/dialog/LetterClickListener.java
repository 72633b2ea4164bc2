/*
 * Grid-cell click handler that keeps the position it was bound with and reports it through the
 * adapter's listener as onLetterRemoved.
 */
package com.quarato.words.ui.game.dialog;

import android.view.View;

final class LetterClickListener implements View.OnClickListener {
    final BlankLetterAdapter adapter;
    final int position;

    LetterClickListener(BlankLetterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.getListener().onLetterRemoved(this.position);
    }
}
