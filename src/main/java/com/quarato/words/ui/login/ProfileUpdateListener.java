/*
 * Handles a finished authentication task. On success with a non-empty name, it sets the current
 * user's display name and continues through SignUpListener once that update completes. With no
 * name it goes straight to the presenter's onSignInComplete. On failure it shows a snackbar
 * without the forgot-password action.
 */
package com.quarato.words.ui.login;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class ProfileUpdateListener implements OnCompleteListener<AuthResult> {
    final LoginPresenter presenter;
    final String name;

    ProfileUpdateListener(LoginPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public final void onComplete(Task<AuthResult> it) {
        if (it.isSuccessful()) {
            // Sets the chosen name as display name before continuing
            if (!TextUtils.isEmpty(this.name)) {
                UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder();
                builder.setDisplayName(name);
                UserProfileChangeRequest request = builder.build();
                // If there is no current user, or the update returns no task, nothing further
                // happens and no message is shown.
                FirebaseUser user = this.presenter.getAuth().getCurrentUser();
                if (user != null) {
                    Task updateTask = user.updateProfile(request);
                    if (updateTask != null) {
                        updateTask.addOnCompleteListener(new SignUpListener(this));
                    }
                }
            } else {
                LoginPresenter.Companion.onSignInComplete(this.presenter);
            }
        } else {
            this.presenter.getActivity().showSnackbar("Something went wrong, please try again", false);
        }
    }
}
