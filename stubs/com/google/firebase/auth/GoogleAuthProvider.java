// Stand-in for Firebase's GoogleAuthProvider (not served here).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is ignored; only the id token picks the user here.
        return new AuthCredential("google.com", idToken);
    }
}
