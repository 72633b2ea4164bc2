/*
 * Pairs a language string with a display name and a flag Drawable; the values are set once in the
 * constructor and only read afterwards, since no setters exist.
 */
package com.quarato.words.model;

import android.graphics.drawable.Drawable;

public final class LanguageOption {

    private String language;
    private String name;
    private Drawable flag;

    public LanguageOption(String language, String name, Drawable flag) {
        this.language = language;
        this.name = name;
        this.flag = flag;
    }

    public final Drawable getFlag() {
        return this.flag;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }
}
