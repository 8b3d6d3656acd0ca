/*
 * Pairs a Reaction with an int timestamp. Both fields are set at construction and cannot change.
 */
package app.table.animation;

import app.repo.Reaction;

public final class TimedValue {
  public final int timestamp;
  public final Reaction value;
  
  public TimedValue(int timestamp, Reaction value) {
    this.timestamp = timestamp;
    this.value = value;
  }
}
