package analytics;

import java.util.Map;

/**
 * Implemented by trackers that accept table and tournament events as raw maps with an event type.
 */
public interface TrackerApi {

    public String getName();

    /** The id this tracker knows the app installation by; the user info sends it as deviceId. */
    public String getInstanceId();

    public void flush();

    public void trackAppStarted();
    public void trackTable(Map table, String eventType);
    public void trackTournament(Map map, String eventType);
}
