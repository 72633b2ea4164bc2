// Stand-in for Firebase's FacebookAuthProvider (not served here).
package com.google.firebase.auth;

public class g {
    /** getCredential(accessToken) */
    public static AuthCredential a(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
