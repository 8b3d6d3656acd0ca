/*
 * Mutable single-slot box; TelemetryClient puts TelemetryData in value before sending.
 */
package app.telemetry;

public final class ValueHolder {
    public Object value;
}
