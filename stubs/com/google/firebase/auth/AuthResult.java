// Stand-in for Firebase's AuthResult (not served here): the result of a successful sign-in.
package com.google.firebase.auth;

/**
 * Carries no user, unlike the real AuthResult with its getUser.
 */
public class AuthResult {
}
