/*
 * Inserts a batch of message entities in one transaction, reusing a single insert statement by
 * rebinding it for each entity. Either the whole batch commits or, on any exception, none of it
 * does.
 */
package data.messages;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertMessagesCallable implements Callable {
    public final UserMessageDaoImpl dao;
    public final List messages;

    public InsertMessagesCallable(UserMessageDaoImpl userMessageDaoImpl, List arrayList) {
        this.dao = userMessageDaoImpl;
        this.messages = arrayList;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            MessageInsertAdapter insertAdapter = this.dao.insertAdapter;
            List arrayList = this.messages;
            androidx.sqlite.db.SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                // Each element is cast to UserMessagesEntity. Rows that conflict are skipped by
                // INSERT OR IGNORE without an error.
                for (Object obj : arrayList) {
                    insertAdapter.bind(statement, (UserMessagesEntity) obj);
                    statement.executeInsert();
                }
            } finally {
                insertAdapter.release(statement);
            }
            // Reached only after every insert has run; an empty list still commits an empty
            // transaction.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
