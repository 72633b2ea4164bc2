// Stand-in for the Facebook SDK's LoginResult: a() is getAccessToken.
package com.facebook.login;

import com.facebook.b_2;

public final class K {
    private final b_2 accessToken;

    public K(b_2 accessToken) {
        this.accessToken = accessToken;
    }

    public b_2 a() {
        return accessToken;
    }
}
