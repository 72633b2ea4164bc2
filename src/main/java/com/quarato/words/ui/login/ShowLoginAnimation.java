/*
 * End action of the register fade-out: hides the register form, then fades the login form in from
 * transparent over 200 ms.
 */
package com.quarato.words.ui.login;

import android.view.View;
import android.widget.LinearLayout;

final class ShowLoginAnimation implements Runnable {
    final LoginTabListener tabListener;

    ShowLoginAnimation(LoginTabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public final void run() {
        LinearLayout registerLayout = this.tabListener.activity.getBinding().registerLayout;
        // GONE rather than invisible, so the hidden form no longer takes up layout space.
        registerLayout.setVisibility(View.GONE);
        LinearLayout loginLayout = this.tabListener.activity.getBinding().loginLayout;
        // Alpha is reset before the view is shown.
        loginLayout.setAlpha(0.0F);
        loginLayout = this.tabListener.activity.getBinding().loginLayout;
        loginLayout.setVisibility(View.VISIBLE);
        this.tabListener.activity.getBinding().loginLayout.animate().alpha(1.0F).setDuration(200L).start();
    }
}
