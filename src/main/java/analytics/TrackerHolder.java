/*
 * Wraps one TrackerApi instance in a final field.
 */
package analytics;

public final class TrackerHolder {

    public final TrackerApi tracker;

    public TrackerHolder(TrackerApi tracker) {
        this.tracker = tracker;
    }
}
