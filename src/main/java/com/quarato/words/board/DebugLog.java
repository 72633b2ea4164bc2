/*
 * One static helper prints any value through String.valueOf, so null prints as "null"; the class
 * is never instantiated.
 */
package com.quarato.words.board;

/**
 * Debug output: prints any value on standard output, which Android shows in logcat.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(Object message) {
        System.out.println(message);
    }
}
