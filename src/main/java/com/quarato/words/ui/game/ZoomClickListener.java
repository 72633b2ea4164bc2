/*
 * Starts a zoom toggle by fading the board out over 200 ms, and ZoomEndRunnable does the actual
 * zoom once the fade ends. The label reads the zoom state before it flips, so a zoomed board shows
 * "Zooming out ...".
 */
package com.quarato.words.ui.game;

import android.view.View;
import android.widget.TextView;

final class ZoomClickListener implements View.OnClickListener {

    final GameActivity activity;

    ZoomClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.getBinding().boardView.animate().alpha(0.0f).setDuration(200L).withEndAction(new ZoomEndRunnable(this)).start();
        TextView textView = activity.getBinding().centerLabel;
        textView.setText(activity.getBinding().boardView.getZoomed() ? "Zooming out ..." : "Zooming in ...");
    }
}
