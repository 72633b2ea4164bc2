// Stand-in for Fresco's ImagePipelineConfig (Fresco's native pipeline can't run here): holds the settings.
package com.facebook.imagepipeline.core;

import android.content.Context;

public class ImagePipelineConfig {
    final boolean downsampleEnabled;

    private ImagePipelineConfig(boolean downsampleEnabled) {
        this.downsampleEnabled = downsampleEnabled;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; Fresco's builder keeps it for the pipeline.
        return new Builder();
    }

    public static class Builder {
        private boolean downsampleEnabled;

        public Builder setDownsampleEnabled(boolean downsampleEnabled) {
            this.downsampleEnabled = downsampleEnabled;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(downsampleEnabled);
        }
    }
}
