/*
 * Shared update statement that marks one message in a table as both shown and read. The
 * shownAsBubble = 0 condition means a repeat call changes no rows.
 */
package data.messages;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MarkShownUpdateQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE user_messages SET shownAsBubble = 1, readByUser = 1 WHERE tableID = ? AND messageId = ? AND shownAsBubble = 0";
    }

    public MarkShownUpdateQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
