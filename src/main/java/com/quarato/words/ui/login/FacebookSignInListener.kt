/*
 * Handles the Firebase credential sign-in that LoginPresenter.signInWithFacebook starts. Success
 * logs the user's name and photo, then saves the player through onSignInComplete; failure prints
 * the exception and shows a generic snackbar.
 */
package com.quarato.words.ui.login

import com.quarato.words.board.DebugLog

class FacebookSignInListener(private val presenter: LoginPresenter) :
    com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult>
{
    override fun onComplete(task: com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult>)
    {
        if (task.isSuccessful)
        {
            DebugLog.log(presenter.auth.currentUser?.displayName)
            DebugLog.log("${presenter.auth.currentUser?.photoUrl}")
            LoginPresenter.onSignInComplete(presenter)
        }
        else
        {
            task.exception?.printStackTrace()
            presenter.activity.showSnackbar("Something went wrong, please try again", false)
        }
    }
}
