/*
 * Finishes the sign-up profile step. On success it saves the player through the presenter held by
 * the given ProfileUpdateListener; otherwise it shows a generic snackbar.
 */
package com.quarato.words.ui.login

class SignUpListener(private val signUpStep: ProfileUpdateListener) : com.google.android.gms.tasks.OnCompleteListener<Void>
{
    override fun onComplete(task: com.google.android.gms.tasks.Task<Void>)
    {
        if (task.isSuccessful)
        {
            LoginPresenter.onSignInComplete(signUpStep.presenter)
        }
        else
        {
            signUpStep.presenter.activity.showSnackbar("Something went wrong, please try again", false)
        }
    }
}
