package com.quarato.words.ui.login

import com.quarato.words.board.DebugLog

class GoogleSignInListener(private val presenter: LoginPresenter) :
    c.b.a.a.g.c_2<com.google.firebase.auth.d_2>
{
    /**
     * Completion listener for the auth task started by signInWithGoogle; success hands off to
     * onSignInComplete.
     */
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
            task.a()?.printStackTrace()
            // Same flow as the Facebook listener except the snackbar flag is true.
            presenter.activity.showSnackbar("Something went wrong, please try again", true)
        }
    }
}
