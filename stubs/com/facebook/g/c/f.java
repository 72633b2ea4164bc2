// Stand-in for Fresco's BaseControllerListener: a(id, throwable) is told of a failed load.
package com.facebook.g.c;

public class f<T> {

    public void a(String id, Throwable throwable) {
    }
}
