/*
 * Holds app-wide numeric result, status and error codes and string keys and paths as private
 * static fields, all filled in the static block. Callers read them through static getters, or
 * through the Companion instance, whose methods simply forward to those getters. Class
 * initialization runs the static block before any getter can return, so callers see the assigned
 * values and not the default 0 or null.
 */
package com.quarato.words.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameConstants {

    /**
     * The single Companion instance is built through the marker constructor with null, because the
     * no-argument constructor is private.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * These fields are private and non-final, so code outside this class reaches them only through
     * the getters; they hold 0 or null until the static block assigns them.
     */
    private static int RESULT_CANCELED;
    private static int RESULT_OK;
    private static int RESULT_SUCCESS;
    private static int STATUS_DONE;
    private static int STATUS_PENDING;
    private static int ERROR_BASE;
    private static int ERROR_CONFLICT;
    private static int ERROR_DENIED;
    private static int ERROR_INVALID;
    private static int ERROR_NETWORK;
    private static int ERROR_NOT_FOUND;
    private static int ERROR_SERVER;
    private static int ERROR_TIMEOUT;
    private static int ERROR_UNKNOWN;
    private static String PREF_USER_ID_KEY;
    private static String PREF_GAME_ID_KEY;
    private static String EXTRA_UID;
    private static String EXTRA_NAME;
    private static String EXTRA_CODE;
    private static String EXTRA_GAME_UID;
    private static String EXTRA_NOTIF_TITLE;
    private static String EXTRA_NOTIF_MESSAGE;
    private static String EXTRA_MODE;
    private static String ACTION_NOTIF_MESSAGE;
    private static String DEV_GAMES_PATH;
    private static String PLAYERS_PATH;
    private static String ALPHABETS_PATH;
    private static String GOOGLE_CLIENT_ID;
    private static String GOOGLE_CLIENT_ID_ALT;

    /**
     * Forwarding object: each method returns the result of the matching static getter, so
     * Companion.getX() and GameConstants.getX() always agree.
     */
    public final static class Companion {
        public final String getActionNotifMessage() {
            return GameConstants.getActionNotifMessage();
        }

        public final String getExtraCode() {
            return GameConstants.getExtraCode();
        }

        public final String getExtraGameUid() {
            return GameConstants.getExtraGameUid();
        }

        public final String getExtraMode() {
            return GameConstants.getExtraMode();
        }

        public final String getExtraName() {
            return GameConstants.getExtraName();
        }

        public final String getExtraNotifMessage() {
            return GameConstants.getExtraNotifMessage();
        }

        public final String getExtraNotifTitle() {
            return GameConstants.getExtraNotifTitle();
        }

        public final String getExtraUid() {
            return GameConstants.getExtraUid();
        }

        public final String getAlphabetsPath() {
            return GameConstants.getAlphabetsPath();
        }

        public final String getDevGamesPath() {
            return GameConstants.getDevGamesPath();
        }

        public final String getPlayersPath() {
            return GameConstants.getPlayersPath();
        }

        public final String getGoogleClientId() {
            return GameConstants.getGoogleClientId();
        }

        public final int getResultCanceled() {
            return GameConstants.getResultCanceled();
        }

        public final int getStatusDone() {
            return GameConstants.getStatusDone();
        }

        public final int getErrorDenied() {
            return GameConstants.getErrorDenied();
        }

        public final int getErrorNetwork() {
            return GameConstants.getErrorNetwork();
        }

        public final int getErrorNotFound() {
            return GameConstants.getErrorNotFound();
        }

        public final int getErrorConflict() {
            return GameConstants.getErrorConflict();
        }

        /**
         * Forwards to getResultOkCode, which returns RESULT_OK, i.e. 101.
         */
        public final int getResultOkCode() {
            return GameConstants.getResultOkCode();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * the class can be instantiated from outside.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Each static getter returns its field as assigned by the static block.
     */
    public static final String getActionNotifMessage() {
        return ACTION_NOTIF_MESSAGE;
    }

    public static final String getExtraCode() {
        return EXTRA_CODE;
    }

    public static final String getExtraGameUid() {
        return EXTRA_GAME_UID;
    }

    public static final String getExtraMode() {
        return EXTRA_MODE;
    }

    public static final String getExtraName() {
        return EXTRA_NAME;
    }

    public static final String getExtraNotifMessage() {
        return EXTRA_NOTIF_MESSAGE;
    }

    public static final String getExtraNotifTitle() {
        return EXTRA_NOTIF_TITLE;
    }

    public static final String getExtraUid() {
        return EXTRA_UID;
    }

    public static final String getAlphabetsPath() {
        return ALPHABETS_PATH;
    }

    public static final String getDevGamesPath() {
        return DEV_GAMES_PATH;
    }

    public static final String getPlayersPath() {
        return PLAYERS_PATH;
    }

    public static final String getGoogleClientId() {
        return GOOGLE_CLIENT_ID;
    }

    static {
        // Result and status codes run from 100 to 103, well apart from the 400-based error range.
        RESULT_CANCELED = 100;
        RESULT_OK = 101;
        // RESULT_SUCCESS gets the same 101 as RESULT_OK, so the two values are indistinguishable
        // when compared.
        RESULT_SUCCESS = 101;
        STATUS_PENDING = 102;
        STATUS_DONE = 103;
        // ERROR_BASE must be set before the lines below; if it were moved after them, they would
        // compute from 0, giving ERROR_CONFLICT 3 instead of 403.
        ERROR_BASE = 400;
        // Each error code is an offset from the base, e.g. conflict 400 + 3 = 403, not found 401,
        // denied 402 and unknown 408.
        ERROR_CONFLICT = ERROR_BASE + 3;
        ERROR_DENIED = ERROR_BASE + 2;
        ERROR_INVALID = ERROR_BASE + 7;
        ERROR_NETWORK = ERROR_BASE + 4;
        ERROR_NOT_FOUND = ERROR_BASE + 1;
        ERROR_SERVER = ERROR_BASE + 6;
        ERROR_TIMEOUT = ERROR_BASE + 5;
        ERROR_UNKNOWN = ERROR_BASE + 8;
        // Keys for stored preferences; each string matches its own constant name apart from the
        // SP_ prefix.
        PREF_USER_ID_KEY = "SP_USER_ID";
        PREF_GAME_ID_KEY = "SP_GAME_ID";
        // Intent extra and action names use their own constant names as values, so they stay
        // distinct from one another.
        EXTRA_UID = "EXTRA_UID";
        EXTRA_NAME = "EXTRA_NAME";
        EXTRA_CODE = "EXTRA_CODE";
        EXTRA_GAME_UID = "EXTRA_GAME_UID";
        EXTRA_NOTIF_TITLE = "EXTRA_NOTIF_TITLE";
        EXTRA_NOTIF_MESSAGE = "EXTRA_NOTIF_MESSAGE";
        EXTRA_MODE = "EXTRA_MODE";
        ACTION_NOTIF_MESSAGE = "ACTION_NOTIF_MESSAGE";
        // Paths end with a slash, so appending a child name yields a nested path such as
        // players/abc without adding a separator.
        DEV_GAMES_PATH = "dev_games/";
        PLAYERS_PATH = "players/";
        ALPHABETS_PATH = "alphabets/";
        GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
        GOOGLE_CLIENT_ID_ALT = "YOUR_GOOGLE_CLIENT_ID_ALT.apps.googleusercontent.com";
    }

    /**
     * These getters come after the static block in the source, but that order does not matter,
     * since the whole block runs during class initialization before any call.
     */
    public static final int getResultCanceled() {
        return RESULT_CANCELED;
    }

    public static final int getStatusDone() {
        return STATUS_DONE;
    }

    public static final int getErrorDenied() {
        return ERROR_DENIED;
    }

    public static final int getErrorNetwork() {
        return ERROR_NETWORK;
    }

    public static final int getErrorNotFound() {
        return ERROR_NOT_FOUND;
    }

    public static final int getErrorConflict() {
        return ERROR_CONFLICT;
    }

    /**
     * Returns RESULT_OK (101); the name differs from the field, and the Companion exposes it under
     * the same name.
     */
    public static final int getResultOkCode() {
        return RESULT_OK;
    }

}
