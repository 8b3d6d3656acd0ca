package app.telemetry;

/** @noinspection rawtypes*/
public final class TelemetryClientKey extends v4.a_2.a_3 {
}
