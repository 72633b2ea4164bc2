/*
 * Runs the login screen's Facebook, Google and email sign-in routes and sends each success to one
 * save step. Facebook and Google first show their own login UI, and those results return through
 * handleActivityResult. The token or account then becomes a Firebase credential for signing in,
 * while email sign-in and sign-up call Firebase Auth directly. The shown listeners end success in
 * onSignInComplete, which writes the user under the players path before NavigateToMainListener
 * receives the write's result.
 */
package com.quarato.words.ui.login

import android.content.Intent
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.quarato.words.board.DebugLog
import com.quarato.words.model.Player
import com.quarato.words.model2.GameConstants
import com.quarato.words.ui.main.BasePresenter

class LoginPresenter(val activity: LoginActivity) : BasePresenter()
{
    /**
     * One CallbackManager lasts for the presenter's lifetime. loginWithFacebook registers the
     * callback on it and handleActivityResult forwards results to it, so both must use this same
     * instance.
     */
    private val callbackManager = CallbackManager.Factory.create()

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        DebugLog.log(requestCode)
        // loginWithGoogle starts the Google picker with this same constant as its request code, so
        // a match means the result came from Google; any other request code goes to the Facebook
        // CallbackManager.
        if (requestCode == GameConstants.COMPANION.resultCanceled)
        {
            val googleSignInResult = GoogleSignIn.getSignedInAccountFromIntent(data)
            try
            {
                // Throws ApiException when the Google account cannot be read; the catch then shows a
                // generic error.
                val googleSignInAccount = googleSignInResult.getResult(
                    com.google.android.gms.common.api.ApiException::class.java)!!
                signInWithGoogle(googleSignInAccount)
            }
            catch (exception: com.google.android.gms.common.api.ApiException)
            {
                exception.printStackTrace()
                activity.showSnackbar("Something went wrong, please try again", false)
            }
        }
        else
        {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun signInWithFacebook(accessToken: AccessToken)
    {
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(FacebookSignInListener(this))
    }

    fun signInWithGoogle(account: GoogleSignInAccount)
    {
        // The second argument is passed as null, so only the account's id token builds the
        // credential.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        auth.signInWithCredential(credential).addOnCompleteListener(GoogleSignInListener(this))
    }

    fun signInWithEmail(
        email: String,
        password: String,
    )
    {
        // Firebase is called only when both fields are non-empty and the email matches Android's
        // EMAIL_ADDRESS pattern. For example, "a@b" with a password fails the pattern because the
        // domain has no dot, so only the snackbar appears.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(
                password) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(EmailSignInListener(this))
        }
        else
        {
            activity.showSnackbar("Please enter valid email and password", false)
        }
    }

    fun signUpWithEmail(
        username: String,
        email: String,
        password: String,
    )
    {
        // Uses the same checks as signInWithEmail. The username is not validated and goes to
        // ProfileUpdateListener together with the result of creating the account.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(
                password) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(ProfileUpdateListener(this, username))
        }
        else
        {
            activity.showSnackbar("Please enter valid email and password", false)
        }
    }

    fun loginWithFacebook()
    {
        DebugLog.log("facebook")
        // The callback is registered again on every call. The login then asks only for the
        // public_profile permission, and its result comes back through handleActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    fun loginWithGoogle()
    {
        DebugLog.log("google")
        val googleSignInOptionsBuilder = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN)
        googleSignInOptionsBuilder.requestIdToken(GameConstants.COMPANION.googleClientId)
        googleSignInOptionsBuilder.requestEmail()
        val googleSignInOptions = googleSignInOptionsBuilder.build()
        val signInIntent: Intent = GoogleSignIn.getClient(
            activity,
            googleSignInOptions
        ).signInIntent

        // handleActivityResult checks this request code to recognise the Google result.
        activity.startActivityForResult(signInIntent, GameConstants.COMPANION.resultCanceled)
    }

    // Stores the signed-in user as a player; without a user the session is dropped.
    private fun saveUser()
    {
        val authUser = auth.currentUser
        if (authUser != null)
        {
            val user = Player()
            user.setUid(authUser.uid)
            user.setName(authUser.displayName ?: "Anonym")
            user.setImage(authUser.photoUrl?.toString() ?: "")
            // The record is stored under playersPath followed by the uid, so signing in again
            // replaces the same record.
            database.child("${GameConstants.COMPANION.playersPath}${authUser.uid}")
                .setValue(user)
                .addOnCompleteListener(NavigateToMainListener(this))
        }
        else
        {
            auth.signOut()
            activity.showSnackbar("Something went wrong, please try again", false)
        }
    }

    companion object
    {
        // Gives the listeners a static way to reach the private saveUser.
        fun onSignInComplete(presenter: LoginPresenter)
        {
            presenter.saveUser()
        }
    }
}
