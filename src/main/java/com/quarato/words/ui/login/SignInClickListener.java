package com.quarato.words.ui.login;

import android.view.View;

import com.quarato.words.databinding.LoginBindingBase;

/**
 * Sends the typed email and password to the presenter.
 */
final class SignInClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // String.valueOf turns a null input text into the string "null" instead of throwing.
        this.activity.getPresenter().signInWithEmail(String.valueOf(((LoginBindingBase) this.activity.getBinding()).emailInput.getText()), String.valueOf(((LoginBindingBase) this.activity.getBinding()).passwordInput.getText()));
    }
}
