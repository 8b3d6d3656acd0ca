/*
 * Shared statement that sets avatar and name on every message from one sender in one table. Rows
 * whose senderId is NULL never match.
 */
package data.messages;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class UpdateAvatarNameQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE user_messages SET avatar = ?, name = ? WHERE senderId = ? AND tableID = ?";
    }

    public UpdateAvatarNameQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
