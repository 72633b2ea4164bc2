package com.quarato.words.ui.login

import com.quarato.words.board.DebugLog

/**
 * Completion listener for the auth task started by signInWithFacebook; on success the signed-in
 * user is saved as a player.
 */
class FacebookSignInListener(private val presenter: LoginPresenter) :
    c.b.a.a.g.c_2<com.google.firebase.auth.d_2>
{
    override fun a(task: c.b.a.a.g.g<com.google.firebase.auth.d_2>)
    {
        if (task.e())
        {
            DebugLog.log(presenter.auth.a()?.i())
            DebugLog.log("${presenter.auth.a()?.l()}")
            LoginPresenter.onSignInComplete(presenter)
        }
        else
        {
            // The failure snackbar here passes false, while the Google and email listeners pass
            // true.
            task.a()?.printStackTrace()
            presenter.activity.showSnackbar("Something went wrong, please try again", false)
        }
    }
}
