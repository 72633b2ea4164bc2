/*
 * Finishes email and password sign-in. On success it passes the presenter to
 * LoginPresenter.onSignInComplete, which saves the player; on failure it prints the error and
 * shows a snackbar.
 */
package com.quarato.words.ui.login

class EmailSignInListener(private val presenter: LoginPresenter) :
    com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult>
{
    override fun onComplete(task: com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult>)
    {
        if (task.isSuccessful)
        {
            LoginPresenter.onSignInComplete(presenter)
        }
        else
        {
            task.exception?.printStackTrace()
            presenter.activity.showSnackbar("Wrong email or password", true)
        }
    }
}
