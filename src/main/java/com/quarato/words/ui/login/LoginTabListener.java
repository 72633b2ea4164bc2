/*
 * Switches between the login and register forms when a tab is selected; unselecting or reselecting
 * a tab does nothing.
 */
package com.quarato.words.ui.login;

import android.support.design.widget.TabLayout;

public final class LoginTabListener implements TabLayout.OnTabSelectedListener {

    final LoginActivity activity;

    LoginTabListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Fades out the current form, then shows the one for the selected tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only positions 0 and 1 have a case, so any other position is ignored.
        switch (tab.getPosition()) {
            case 0:
                // Position 0 fades the register form to transparent over 200 ms, then
                // ShowLoginAnimation hides it and fades the login form in.
                this.activity.getBinding().registerLayout.animate().alpha(0.0F).setDuration(200L).withEndAction(new ShowLoginAnimation(this)).start();
                break;
            case 1:
                this.activity.getBinding().loginLayout.animate().alpha(0.0F).setDuration(200L).withEndAction(new ShowRegisterAnimation(this)).start();
        }
    }
}
