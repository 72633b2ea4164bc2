/*
 * Login-button handler that reads the email and password fields at click time and passes them as
 * text to the presenter's signInWithEmail.
 */
package com.quarato.words.ui.login;

import android.view.View;

final class SignInClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().signInWithEmail(String.valueOf(this.activity.getBinding().emailInput.getText()), String.valueOf(this.activity.getBinding().passwordInput.getText()));
    }
}
