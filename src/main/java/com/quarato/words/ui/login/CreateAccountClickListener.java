/*
 * Click handler set on the login screen's googleButton; a click starts the presenter's
 * loginWithGoogle flow.
 */
package com.quarato.words.ui.login;

import android.view.View;

final class CreateAccountClickListener implements View.OnClickListener {
    final LoginActivity activity;

    CreateAccountClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().loginWithGoogle();
    }
}
