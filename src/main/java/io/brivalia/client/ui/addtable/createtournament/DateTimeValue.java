/*
 * Immutable value made of six int date-time parts, with field-by-field equality, a matching hash
 * and a readable string. copy builds a new value that mixes caller arguments with fields of an
 * existing instance, choosing each part by one bit of a mask. No range checks are made, so every
 * component accepts any int, including negatives and zero.
 */
package io.brivalia.client.ui.addtable.createtournament;

public final class  DateTimeValue {
   /**
    * The Companion class has no members, so this static instance carries no state.
    */
   public static final Companion Companion = new Companion();
   public final int day;
   public final int hour;
   public final int month;
   public final int second;
    public final int time;
    public final int year;

    public DateTimeValue(int year, int month, int day, int hour, int time, int second) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.hour = hour;
      this.time = time;
      this.second = second;
   }

   // Bits of mask select which values are taken from listOfDate instead of the arguments.
   public static DateTimeValue copy(DateTimeValue listOfDate, int year, int month, int day, int hour, int time, int second, int mask) {
      // Each of the six low bits is tested on its own: 1 for year, 2 for month, 4 for day, 8 for
      // hour, 16 for time and 32 for second. Example: mask 3 keeps year and month from listOfDate
      // and takes the other four parts from the arguments. Mask 0 uses every argument, and mask 63
      // copies all six fields. Bits above 32 have no effect.
      if ((mask & 1) != 0) {
         year = listOfDate.year;
      }

      if ((mask & 2) != 0) {
         month = listOfDate.month;
      }

      if ((mask & 4) != 0) {
         day = listOfDate.day;
      }

      if ((mask & 8) != 0) {
         hour = listOfDate.hour;
      }

      if ((mask & 16) != 0) {
         time = listOfDate.time;
      }

      if ((mask & 32) != 0) {
         second = listOfDate.second;
      }

      return new DateTimeValue(year, month, day, hour, time, second);
   }

    @Override
    public final String toString() {
      // Lists all six fields in declaration order, so two equal values always print the same text.
      StringBuilder builder = new StringBuilder();
      builder.append("ListOfDate(year=");
      builder.append(this.year);
      builder.append(", month=");
      builder.append(this.month);
      builder.append(", day=");
      builder.append(this.day);
      builder.append(", hour=");
      builder.append(this.hour);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(", second=");
      builder.append(this.second);
      builder.append(")");
        return builder.toString();
   }

    @Override
    public final int hashCode() {
        // Before each field is added, the running result is multiplied by 31, in the order year,
        // month, day, hour, time, second. The fields are the ones equals compares, so equal values
        // share a hash, and int overflow simply wraps. Example: year 1, month 2 and the rest 0
        // gives 33, then 1023, 31713 and 983103, and finally 30476193.
        return (((((this.year * 31 + this.month) * 31 + this.day) * 31 + this.hour) * 31 + this.time) * 31) + this.second;
    }

    @Override
    public final boolean equals(Object that) {

         // The same reference is equal at once. Otherwise the argument must be a DateTimeValue,
         // and the comparison returns false at the first of the six fields that differs.
         if (this != that){
             if (that instanceof DateTimeValue) {
                 DateTimeValue other = (DateTimeValue) that;
                 if (this.year !=other.year) {
                     return false;
                 }

                 if (this.month !=other.month) {
                     return false;
                 }

                 if (this.day != other.day) {
                     return false;
                 }

                 if (this.hour != other.hour) {
                     return false;
                 }

                 if (this.time != other.time) {
                     return false;
                 }

                 if (this.second != other.second) {
                     return false;
                 }

                 return true;
             }
         }

         else{
             return true;
         }

         // Reached for a null argument or any object that is not a DateTimeValue.
         return false;
   }

   public static final class Companion {

   }
}
