// Stand-in for Fresco's PipelineDraweeControllerBuilder: carries the image request and the listener.
package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.request.ImageRequest;

public class PipelineDraweeControllerBuilder {
    private ImageRequest request;
    private BaseControllerListener<?> listener;

    public PipelineDraweeControllerBuilder setImageRequest(ImageRequest request) {
        this.request = request;
        return this;
    }

    public PipelineDraweeControllerBuilder setControllerListener(BaseControllerListener<?> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Fresco, no image pipeline is built; the controller keeps only the URI and listener.
     */
    public AbstractDraweeController build() {
        return new AbstractDraweeController(request == null ? null : request.uri, listener);
    }
}
