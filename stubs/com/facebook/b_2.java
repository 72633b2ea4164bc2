// Stand-in for the Facebook SDK's AccessToken: k() is getToken.
package com.facebook;

public final class b_2 {
    private final String token;

    public b_2(String token) {
        this.token = token;
    }

    public String k() {
        return token;
    }
}
