/*
 * End action of the login fade-out, mirroring ShowLoginAnimation: hides the login form, then fades
 * the register form in from transparent over 200 ms.
 */
package com.quarato.words.ui.login;

import android.view.View;
import android.widget.LinearLayout;

final class ShowRegisterAnimation implements Runnable {
    final LoginTabListener tabListener;

    ShowRegisterAnimation(LoginTabListener tabListener) {
        this.tabListener = tabListener;
    }

    @Override
    public final void run() {
        LinearLayout loginLayout = this.tabListener.activity.getBinding().loginLayout;
        loginLayout.setVisibility(View.GONE);
        LinearLayout registerLayout = this.tabListener.activity.getBinding().registerLayout;
        // Starting from zero alpha makes the form fade in instead of appearing at whatever opacity
        // it was left with.
        registerLayout.setAlpha(0.0F);
        registerLayout = this.tabListener.activity.getBinding().registerLayout;
        registerLayout.setVisibility(View.VISIBLE);
        this.tabListener.activity.getBinding().registerLayout.animate().alpha(1.0F).setDuration(200L).start();
    }
}
