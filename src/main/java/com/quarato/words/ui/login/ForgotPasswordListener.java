/*
 * Single shared, stateless action for the snackbar's forgot-password button; a click only writes a
 * debug log entry.
 */
package com.quarato.words.ui.login;

import android.view.View;

import com.quarato.words.board.DebugLog;

final class ForgotPasswordListener implements View.OnClickListener {
    public static final ForgotPasswordListener INSTANCE = new ForgotPasswordListener();

    private ForgotPasswordListener() {
    }

    @Override
    public final void onClick(View it) {
        DebugLog.log("forgot pass");
    }
}
