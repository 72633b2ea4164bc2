// Stand-in for Crashlytics (crash reporting, not to be had here): a kit of kit.core that logs its start.
package com.crashlytics.android;

import android.util.Log;

import kit.core.Kit;

public class Crashlytics extends Kit<Void> {

    @Override
    public String getVersion() {
        // A fixed string, not the library's own version.
        return "stand-in";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android.crashlytics";
    }

    @Override
    protected Void doInBackground() {
        Log.i("Crashlytics", "started");
        return null;
    }
}
