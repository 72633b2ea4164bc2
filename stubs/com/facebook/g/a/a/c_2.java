// Stand-in for Fresco (its native image pipeline can't run here): initialize does nothing, and the
// controllers it builds load through the view's own ImageView.
package com.facebook.g.a.a;

import android.content.Context;

import com.facebook.i.e.i;

public class c_2 {

    public static void a(Context context, i config) {
    }

    public static f a() {
        return new f();
    }
}
