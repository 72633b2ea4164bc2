// Stand-in for Fresco's ImagePipelineConfig (Fresco's native pipeline can't run here): holds the settings.
package com.facebook.i.e;

import android.content.Context;

public class i {
    final boolean downsampleEnabled;

    private i(boolean downsampleEnabled) {
        this.downsampleEnabled = downsampleEnabled;
    }

    public static a_2 a(Context context) {
        return new a_2();
    }

    /** The config's builder. */
    public static class a_2 {
        private boolean downsampleEnabled;

        public a_2 a(boolean downsampleEnabled) {
            this.downsampleEnabled = downsampleEnabled;
            return this;
        }

        public i a() {
            return new i(downsampleEnabled);
        }
    }
}
