/*
 * Immutable pair of start and end times, both stored as long values.
 */
package util.interval;

public final class TimeInterval {
    public final long startTime;
    public final long endTime;


    public TimeInterval(int seconds, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
