// Stand-in for Fresco's PipelineDraweeControllerBuilder: carries the image request and the listener.
package com.facebook.g.a.a;

import com.facebook.g.c.b_2;
import com.facebook.g.c.e_2;

public class f implements e_2 {
    private com.facebook.i.m.b_2 request;
    private com.facebook.g.c.f<?> listener;

    @Override
    public f b(com.facebook.i.m.b_2 request) {
        this.request = request;
        return this;
    }

    public f a(com.facebook.g.c.f<?> listener) {
        this.listener = listener;
        return this;
    }

    public b_2 build() {
        return new b_2(request == null ? null : request.uri, listener);
    }
}
