// Stand-in for Fresco's DraweeController: the image URI to show and the listener told of a failure.
package com.facebook.g.c;

import android.net.Uri;

public class b_2 {
    public final Uri uri;
    public final f<?> listener;

    public b_2(Uri uri, f<?> listener) {
        this.uri = uri;
        this.listener = listener;
    }
}
