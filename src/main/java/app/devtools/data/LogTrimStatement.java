/*
 * Deletes all but the newest N log rows, N being the bound offset; in SQLite, LIMIT -1 means no
 * row limit.
 */
package app.devtools.data;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class LogTrimStatement extends SharedSQLiteStatement {
    public LogTrimStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM log WHERE id IN (SELECT id FROM log ORDER BY id DESC LIMIT -1 OFFSET ?)";
    }
}
