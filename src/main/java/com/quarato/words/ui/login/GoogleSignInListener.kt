/*
 * Handles the Firebase sign-in that LoginPresenter.signInWithGoogle starts with the Google id
 * token. It works like the Facebook listener, but its failure snackbar passes true rather than
 * false as the second argument.
 */
package com.quarato.words.ui.login

import com.quarato.words.board.DebugLog

class GoogleSignInListener(private val presenter: LoginPresenter) :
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
            presenter.activity.showSnackbar("Something went wrong, please try again", true)
        }
    }
}
