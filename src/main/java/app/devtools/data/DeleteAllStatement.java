package app.devtools.data;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    // 0 clears the log table; any other value deletes the user messages of a table.
    public final int queryKind;

    public DeleteAllStatement(RoomDatabase database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }

    @Override
    public final String createQuery() {
        switch (this.queryKind) {
        case 0:
            // WHERE 1=1 matches every row.
            return "DELETE FROM log WHERE 1=1";
        default:
            return "DELETE FROM user_messages WHERE tableID=?";
        }
    }
}
