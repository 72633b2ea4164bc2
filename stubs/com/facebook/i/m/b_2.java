// Stand-in for Fresco's ImageRequest: the URI of an image to show.
package com.facebook.i.m;

import android.net.Uri;

public class b_2 {
    public final Uri uri;

    private b_2(Uri uri) {
        this.uri = uri;
    }

    public static b_2 a(String uri) {
        return uri == null ? null : new b_2(Uri.parse(uri));
    }
}
