/*
 * Click handler set on the login screen's facebookButton; a click starts the presenter's
 * loginWithFacebook flow.
 */
package com.quarato.words.ui.login;

import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ResetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().loginWithFacebook();
    }
}
