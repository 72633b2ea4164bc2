/*
 * Resource lookups for code that has no Context at hand: each call goes through the one shared
 * loader, which resolves against Words.instance, so that object must be set before any call.
 */
package com.quarato.words.board;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

import com.quarato.ragi.R;
import com.quarato.words.Words;

import java.util.Arrays;

/**
 * Reads the app's resources through Words.instance: colours, drawables, dimensions, the display
 * metrics and language flags.
 */
public final class AppResources {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FlagLoader loader = new FlagLoader();

    /**
     * Never instantiated; the class only carries the loader.
     */
    private AppResources() {
    }

    public static final class FlagLoader {

        public final int getColor(int id) {
            return ContextCompat.getColor(Words.instance, id);
        }

        public final Drawable getDrawable(int id) {
            return ContextCompat.getDrawable(Words.instance, id);
        }

        public final int dimension(int id) {
            return Words.instance.getResources().getDimensionPixelSize(id);
        }

        public final DisplayMetrics displayMetrics() {
            return Words.instance.getResources().getDisplayMetrics();
        }

        /**
         * The flag for a language code the platform knows (ISO 639), or null for any other.
         */
        public final Drawable loadFlag(String language) {
            // The match is exact and case-sensitive against the platform's lower-case codes: "en"
            // gets ic_flag, while "EN" and "en_US" get null. Every known code gets that same
            // drawable.
            return Arrays.asList(java.util.Locale.getISOLanguages()).contains(language) ? getDrawable(R.drawable.ic_flag) : null;
        }
    }
}
