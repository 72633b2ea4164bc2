/*
 * Holds one player's id, name, title, note and locale strings, all starting empty except the id,
 * which starts as "-1" like the id on Move. Turns are reached through getTurns, which returns the
 * live list, so callers add Turn records to it directly; no setter replaces that list.
 */
package com.quarato.words.model;

import java.util.ArrayList;

/**
 * A letter set (an alphabet) and its letters; "-1" marks an unset id, matching the default id on Move.
 */
public final class Player2 {

   private String playerId = "-1";
   private String name = "";
   private String title = "";
   private ArrayList<Turn> turns = new ArrayList<Turn>();
   private String note = "";
   private String locale = "";

   public final String getPlayerId() {
      return playerId;
   }

   public final void setPlayerId(String playerId) {
      this.playerId = playerId;
   }

   public final String getName() {
      return name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getNote() {
      return note;
   }

   public final void setNote(String note) {
      this.note = note;
   }

   public final ArrayList<Turn> getTurns() {
      return this.turns;
   }

   public final String getLocale() {
      return locale;
   }

   public final void setLocale(String locale) {
      this.locale = locale;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
