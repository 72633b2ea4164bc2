/*
 * Register-button handler that reads the username, email and password from the register form and
 * passes them to signUpWithEmail; String.valueOf turns a null input text into the string "null".
 */
package com.quarato.words.ui.login;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getPresenter().signUpWithEmail(String.valueOf(this.activity.getBinding().regUsernameInput.getText()), String.valueOf(this.activity.getBinding().regEmailInput.getText()), String.valueOf(this.activity.getBinding().regPasswordInput.getText()));
    }
}
