// Stand-in for Google sign-in's GoogleSignInClient: i() is getSignInIntent, an intent with action
// a_2.ACTION_SIGN_IN carrying the requested options (server client id, email scope).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent i() {
        return new Intent(a_2.ACTION_SIGN_IN)
                .putExtra(a_2.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
                .putExtra(a_2.EXTRA_REQUEST_EMAIL, options.requestEmail);
    }
}
