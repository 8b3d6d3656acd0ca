/*
 * Runs the delete-all statement held by LogDao_Impl inside a database transaction and returns
 * Kotlin's Unit, so CoroutinesRoom.execute can hand the result back to the suspending clearLogs
 * call.
 */
package app.devtools.data;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllLogsCallable implements Callable {
    public final LogDao_Impl dao;

    public DeleteAllLogsCallable(LogDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        LogDao_Impl dao = this.dao;
        SharedSQLiteStatement deleteStatement = dao.deleteAllStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        Unit result;
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the delete did not throw; without this mark, endTransaction
                // rolls the deletion back.
                database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return result;
    }
}
