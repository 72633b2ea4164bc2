// Stand-in for Fresco (its native image pipeline can't run here): initialize does nothing, and the
// controllers it builds load through the view's own ImageView.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {

    public static void initialize(Context context, ImagePipelineConfig config) {
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
