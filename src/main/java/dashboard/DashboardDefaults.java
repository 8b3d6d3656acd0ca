/*
 * Exposes one static Companion instance whose class declares no members.
 */
package dashboard;

public final class DashboardDefaults {
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }
}
