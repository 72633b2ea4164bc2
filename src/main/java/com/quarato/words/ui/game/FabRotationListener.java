/*
 * When the menu icon's rotation animation ends, this resets the icon's rotation to 0 once it
 * reaches 360 degrees or more and otherwise leaves it unchanged. It then has GameActivity set the
 * animation up again.
 */
package com.quarato.words.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class FabRotationListener extends AnimatorListenerAdapter {

    final GameActivity activity;

    FabRotationListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ImageView view = activity.getBinding().fabMenu.getMenuIconView();
        ImageView innerView = activity.getBinding().fabMenu.getMenuIconView();
        // Wrap the icon rotation back to zero after a full turn
        view.setRotation(innerView.getRotation() >= 360 ? 0 :
                activity.getBinding().fabMenu.getMenuIconView().getRotation());
        GameActivity.setupMenuIconAnimation(activity);
    }
}
