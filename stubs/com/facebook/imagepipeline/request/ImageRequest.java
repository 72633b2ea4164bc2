// Stand-in for Fresco's ImageRequest: the URI of an image to show.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {
    public final Uri uri;

    private ImageRequest(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequest fromUri(String uri) {
        return uri == null ? null : new ImageRequest(Uri.parse(uri));
    }
}
