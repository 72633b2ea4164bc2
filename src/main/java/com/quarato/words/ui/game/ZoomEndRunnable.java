/*
 * Runs after the board has faded out. It toggles zoom, rebuilds the board from the controller's
 * view data, redraws the move's score badge at its stored position, swaps the zoom button icon and
 * fades the board back in over 200 ms.
 */
package com.quarato.words.ui.game;

import com.quarato.ragi.R;
import com.quarato.words.board.AppResources;

final class ZoomEndRunnable implements Runnable {

    final ZoomClickListener owner;

    ZoomEndRunnable(ZoomClickListener zoomClickListener) {
        owner = zoomClickListener;
    }

    @Override
    public final void run() {
        owner.activity.getBinding().boardView.toggleZoom();
        // The board is rebuilt after the zoom flips so that its fields are laid out for the new
        // zoom level before the badge is placed.
        owner.activity.getBinding().boardView.setBoard(owner.activity.getController().getControlsView());
        owner.activity.getBinding().boardView.showPoints(owner.activity.getController().getCurrentMove().getPointsPosition(), String.valueOf(owner.activity.getController().getCurrentMove().getTotalPoints()));
        boolean zoomed = owner.activity.getBinding().boardView.getZoomed();
        // The icon follows the new zoom state: a zoomed board offers zoom-out, and an unzoomed
        // board offers zoom-in.
        owner.activity.getBinding().zoomButton.setImageDrawable(AppResources.loader.getDrawable(zoomed ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in));
        owner.activity.getBinding().boardView.animate().alpha(1.0F).setDuration(200L).start();
    }
}
