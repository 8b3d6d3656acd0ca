/*
 * Models a countdown as three value types under one empty abstract base: one holds a day count,
 * and two each hold hours, minutes and seconds. Every subclass defines equality by its own type
 * plus its fields, so an Ongoing never equals a SoonToTheStart even when all three numbers match.
 * toString renders the type name and fields, for example Ongoing(hours=1, minutes=2, seconds=3).
 * No constructor checks ranges, so negative or oversized values are stored exactly as given.
 */
package app.repo;

public abstract class CountdownState {

   public static final class FarToTheStart extends CountdownState {
      public final int days;

      public FarToTheStart(int days) {
         this.days = days;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // instanceof is false for null, so equals(null) returns false without a null check.
         if (!(other instanceof CountdownState.FarToTheStart)) {
            return false;
         }
         CountdownState.FarToTheStart state = (CountdownState.FarToTheStart)other;
         return this.days == state.days;
      }

      @Override
      public final int hashCode() {
         // The hash is the day count itself, so equal day counts give equal hashes as equals
         // requires; days=5 hashes to 5.
         return this.days;
      }

      @Override
      public final String toString() {
         return new StringBuilder("FarToTheStart(days=").append(this.days).append(")").toString();
      }
   }

   public static final class Ongoing extends CountdownState {
      public final int hours;
      public final int minutes;
      public final int seconds;

      public Ongoing(int hours, int minutes, int seconds) {
         this.hours = hours;
         this.minutes = minutes;
         this.seconds = seconds;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CountdownState.Ongoing)) {
            return false;
         }
         CountdownState.Ongoing state = (CountdownState.Ongoing)other;
         int otherHours = state.hours;
         if (this.hours != otherHours) {
            return false;
         }
         if (this.minutes != state.minutes) {
            return false;
         }
         return this.seconds == state.seconds;
      }

      @Override
      public final int hashCode() {
         // Folds the fields in with multiplier 31: hours=1, minutes=2, seconds=3 gives
         // (1*31+2)*31+3 = 1026.
         return (this.hours * 31 + this.minutes) * 31 + this.seconds;
      }

      @Override
      public final String toString() {
         return new StringBuilder("Ongoing(hours=").append(this.hours).append(", minutes=")
               .append(this.minutes).append(", seconds=").append(this.seconds).append(")").toString();
      }
   }

   public static final class SoonToTheStart extends CountdownState {
      public final int hours;
      public final int minutes;
      public final int seconds;

      public SoonToTheStart(int hours, int minutes, int seconds) {
         this.hours = hours;
         this.minutes = minutes;
         this.seconds = seconds;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CountdownState.SoonToTheStart)) {
            return false;
         }
         CountdownState.SoonToTheStart state = (CountdownState.SoonToTheStart)other;
         int otherHours = state.hours;
         if (this.hours != otherHours) {
            return false;
         }
         if (this.minutes != state.minutes) {
            return false;
         }
         return this.seconds == state.seconds;
      }

      @Override
      public final int hashCode() {
         // Same formula as Ongoing, so an Ongoing and a SoonToTheStart with the same numbers share
         // a hash while equals still separates them by type.
         return (this.hours * 31 + this.minutes) * 31 + this.seconds;
      }

      @Override
      public final String toString() {
         return new StringBuilder("SoonToTheStart(hours=").append(this.hours)
               .append(", minutes=").append(this.minutes).append(", seconds=").append(this.seconds).append(")").toString();
      }
   }
}
