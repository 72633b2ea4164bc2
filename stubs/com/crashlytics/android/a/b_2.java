// Stand-in for Crashlytics' Answers (event reporting, not to be had here): logs each event.
package com.crashlytics.android.a;

import android.util.Log;

public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 t() {
        return instance;
    }

    public void a(t event) {
        Log.i("Answers", event.name);
    }
}
