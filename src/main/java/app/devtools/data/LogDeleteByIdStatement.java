/*
 * Shared statement that deletes the one log row whose id equals its single bound argument.
 */
package app.devtools.data;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class LogDeleteByIdStatement extends SharedSQLiteStatement {
    public LogDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `log` WHERE `id` = ?";
    }
}
