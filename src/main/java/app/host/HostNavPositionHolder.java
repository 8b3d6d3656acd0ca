/*
 * Declares only an empty companion singleton, so the class carries no state or behavior.
 */
package app.host;

public final class HostNavPositionHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
