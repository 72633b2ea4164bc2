/*
 * Records one played word with its score, a separate bonus and a validity flag; a new Turn starts
 * with an empty word, zero score and bonus, and valid set to false.
 */
package com.quarato.words.model;

public final class Turn {

   private String word = "";
   private int score;
   private int bonus;
   private boolean valid;

   public final String getWord() {
      return word;
   }

   public final void setScore(int score) {
      this.score = score;
   }

   public final void setWord(String word) {
      this.word = word;
   }

   public final void setValid(boolean valid) {
      this.valid = valid;
   }

   public final int getScore() {
      return score;
   }

   public final void setBonus(int bonus) {
      this.bonus = bonus;
   }

   public final int getBonus() {
      return bonus;
   }

   public final boolean getValid() {
      return valid;
   }
}
