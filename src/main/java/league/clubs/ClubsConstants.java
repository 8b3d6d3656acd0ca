/*
 * Holds one shared Companion instance; the Companion declares no members.
 */
package league.clubs;

public final class ClubsConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
