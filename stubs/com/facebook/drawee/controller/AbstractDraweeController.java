// Stand-in for Fresco's DraweeController: the image URI to show and the listener told of a failure.
package com.facebook.drawee.controller;

import android.net.Uri;

public class AbstractDraweeController {
    public final Uri uri;
    public final BaseControllerListener<?> listener;

    public AbstractDraweeController(Uri uri, BaseControllerListener<?> listener) {
        this.uri = uri;
        this.listener = listener;
    }
}
