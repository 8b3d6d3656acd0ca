/*
 * Holds one static companion object that has no members.
 */
package app.lobby3;

public final class LobbyItemCompanionHost {

    public static final LobbyItemCompanion Companion = new LobbyItemCompanion();

    public static final class LobbyItemCompanion {
    }
}
