package com.quarato.words.ui.login

import com.facebook.login.K
import com.facebook.n
import com.facebook.p
import com.quarato.words.board.DebugLog

class FacebookLoginCallback(private val presenter: LoginPresenter) : n<K>
{
    /**
     * Success path: the token from the result is turned into an auth credential by
     * signInWithFacebook.
     */
    override fun a(result: K)
    {
        DebugLog.log("heyyyy")
        val token = result.a()
        presenter.signInWithFacebook(token)
    }

    /**
     * A cancelled login only shows a notice; no auth call is made.
     */
    override fun onCancel()
    {
        DebugLog.log("cancelled")
        presenter.activity.showSnackbar("Facebook login cancelled", false)
    }

    override fun a(error: p)
    {
        DebugLog.log("error")
        error.printStackTrace()
        presenter.activity.showSnackbar("Something went wrong, please try again", false)
    }
}
