// Stand-in for the Facebook SDK's entry point (FacebookSdk): sdkInitialize keeps the application context.
package com.facebook;

import android.content.Context;

public final class y {
    private static Context applicationContext;

    /** sdkInitialize */
    public static synchronized void c(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
