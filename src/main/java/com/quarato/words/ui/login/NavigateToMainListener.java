/*
 * Completion callback that opens MainActivity and finishes the login activity, so going back does
 * not return to login. It runs for any task outcome, since it never checks whether the task
 * succeeded.
 */
package com.quarato.words.ui.login;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quarato.words.ui.main.MainActivity;

final class NavigateToMainListener implements OnCompleteListener<Void> {
    final LoginPresenter presenter;

    NavigateToMainListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(Task<Void> it) {
        this.presenter.getActivity().startActivity(new Intent(this.presenter.getActivity(), MainActivity.class));
        this.presenter.getActivity().finish();
    }
}
