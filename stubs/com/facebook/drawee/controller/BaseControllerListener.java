// Stand-in for Fresco's BaseControllerListener: told of a failed load.
package com.facebook.drawee.controller;

public class BaseControllerListener<T> {

    public void onFailure(String id, Throwable throwable) {
    }
}
