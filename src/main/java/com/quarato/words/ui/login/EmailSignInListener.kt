package com.quarato.words.ui.login

class EmailSignInListener(private val presenter: LoginPresenter) :
    c.b.a.a.g.c_2<com.google.firebase.auth.d_2>
{
    /**
     * Only success or failure matters here; failure is always reported as bad credentials.
     */
    override fun a(task: c.b.a.a.g.g<com.google.firebase.auth.d_2>)
    {
        if (task.e())
        {
            LoginPresenter.onSignInComplete(presenter)
        }
        else
        {
            task.a()?.printStackTrace()
            presenter.activity.showSnackbar("Wrong email or password", true)
        }
    }
}
