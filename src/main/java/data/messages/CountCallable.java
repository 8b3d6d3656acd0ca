/*
 * Runs the mark-shown update for one message and returns how many rows it changed. It borrows the
 * DAO's shared statement, binds the two ids and executes the statement inside a transaction. The
 * statement is handed back in the outer finally.
 */
package data.messages;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class CountCallable implements Callable {
    public final UserMessageDaoImpl dao;
    public final String tableId;
    public final String messageId;

    public CountCallable(UserMessageDaoImpl userMessageDaoImpl, String str, String str2) {
        this.dao = userMessageDaoImpl;
        this.tableId = str;
        this.messageId = str2;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement markShownQuery = this.dao.markShownQuery;
        RoomDatabase roomDatabase = this.dao.database;
        androidx.sqlite.db.SupportSQLiteStatement statement = markShownQuery.acquire();
        // Bind positions follow the placeholders in MarkShownUpdateQuery: tableID first, then
        // messageId.
        statement.bindString(1, this.tableId);
        statement.bindString(2, this.messageId);
        try {
            roomDatabase.beginTransaction();
            try {
                // For example, the count is 1 when the message was still unshown, and 0 when it is
                // missing or was already shown.
                Integer num = statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return num;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            markShownQuery.release(statement);
        }
    }
}
