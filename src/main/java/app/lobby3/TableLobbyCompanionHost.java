/*
 * Holds one static companion object that has no members.
 */
package app.lobby3;

public final class TableLobbyCompanionHost {

    public static final TableLobbyCompanion Companion = new TableLobbyCompanion();

    public static final class TableLobbyCompanion {
    }
}
