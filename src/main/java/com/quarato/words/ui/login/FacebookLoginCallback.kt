/*
 * Receives the result of the Facebook login dialog that LoginPresenter.loginWithFacebook opens and
 * that comes back through the presenter's CallbackManager. Success hands the access token to the
 * Firebase step, while cancel and error only show a snackbar.
 */
package com.quarato.words.ui.login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.quarato.words.board.DebugLog

class FacebookLoginCallback(private val presenter: LoginPresenter) : FacebookCallback<LoginResult>
{
    override fun onSuccess(result: LoginResult)
    {
        DebugLog.log("heyyyy")
        val token = result.accessToken
        presenter.signInWithFacebook(token)
    }

    override fun onCancel()
    {
        DebugLog.log("cancelled")
        presenter.activity.showSnackbar("Facebook login cancelled", false)
    }

    override fun onError(error: FacebookException)
    {
        DebugLog.log("error")
        error.printStackTrace()
        presenter.activity.showSnackbar("Something went wrong, please try again", false)
    }
}
