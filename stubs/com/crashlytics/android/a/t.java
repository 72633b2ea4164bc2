// Stand-in for Answers' CustomEvent: a named event.
package com.crashlytics.android.a;

public class t {
    final String name;

    public t(String name) {
        this.name = name;
    }
}
