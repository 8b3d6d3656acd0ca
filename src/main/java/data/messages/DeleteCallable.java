/*
 * Runs the DAO's deleteAdapter statement for one table id inside a transaction and returns Unit,
 * not the affected row count.
 */
package data.messages;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    public final UserMessageDaoImpl dao;
    public final String tableId;

    public DeleteCallable(UserMessageDaoImpl userMessageDaoImpl, String str) {
        this.dao = userMessageDaoImpl;
        this.tableId = str;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement deleteAdapter = this.dao.deleteAdapter;
        RoomDatabase roomDatabase = this.dao.database;
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
        // The table id is bound at position 1 of the shared statement.
        statement.bindString(1, this.tableId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Skipped when executeUpdateDelete throws, so endTransaction then rolls the change
                // back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the shared statement back whether or not the
            // transaction committed.
            deleteAdapter.release(statement);
        }
    }
}
