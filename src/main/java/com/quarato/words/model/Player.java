/*
 * Mutable player record, used as a game side (playerOne, playerTwo) and as the main screen's own
 * profile, where MainPresenter writes gameCount and winCount. Every field has a non-null default,
 * and getInitials derives a short label from name alone.
 */
package com.quarato.words.model;

import java.util.ArrayList;

/**
 * A player record, and a player's side of a game: points and rack; on the main screen also the
 * counts of games and wins. "-1" marks an unset uid.
 */
public final class Player {

    private String uid = "-1";
    private String name = "";
    private String image = "";
    private int points;
    private int gameCount;
    private int winCount;
    /**
     * Starts empty, never null, so callers can add to it at once.
     */
    private ArrayList<Letter> letters = new ArrayList<>();

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final int getPoints() {
        return points;
    }

    public final void setPoints(int points) {
        this.points = points;
    }

    public final int getGameCount() {
        return gameCount;
    }

    public final void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public final int getWinCount() {
        return winCount;
    }

    public final void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public final ArrayList<Letter> getLetters() {
        return letters;
    }

    public final void setLetters(ArrayList<Letter> letters) {
        this.letters = letters;
    }

    /**
     * The first letters of the first two words of the name, upper case.
     */
    public final String getInitials() {
        String initials = "";
        // Trimming first stops leading spaces from producing an empty first word. An empty name
        // splits into one empty word, which the isEmpty check skips, giving "".
        for (String word : name.trim().split("\\s+")) {
            // The loop keeps going after two letters but adds nothing more. Example: "  red green
            // blue " gives "rg".
            if (!word.isEmpty() && initials.length() < 2) {
                initials += word.charAt(0);
            }
        }
        // Uses the default locale's case rules, so "rg" becomes "RG".
        return initials.toUpperCase();
    }
}
