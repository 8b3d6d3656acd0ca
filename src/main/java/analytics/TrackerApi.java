package analytics;

import java.util.Map;

/**
 * Implemented by trackers that accept table and tournament events as raw maps with an event type.
 */
public interface TrackerApi {

    public String getName();

    public void trackAppStarted();
    public void trackTable(Map table, String eventType);
    public void trackTournament(Map map, String eventType);
}
