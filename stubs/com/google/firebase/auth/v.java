// Stand-in for Firebase's GoogleAuthProvider (not served here).
package com.google.firebase.auth;

public class v {
    /** getCredential(idToken, accessToken) */
    public static AuthCredential a(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
