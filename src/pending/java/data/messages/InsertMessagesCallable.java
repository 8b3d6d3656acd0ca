package data.messages;

import Aa.D_2;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Inserts all messages in one transaction, reusing a single compiled statement.
 */
public final class InsertMessagesCallable implements Callable {
    public final UserMessageDaoImpl dao;
    public final ArrayList messages;

    public InsertMessagesCallable(UserMessageDaoImpl userMessageDaoImpl, ArrayList arrayList) {
        this.dao = userMessageDaoImpl;
        this.messages = arrayList;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.b();
        try {
            MessageInsertAdapter insertAdapter = this.dao.insertAdapter;
            ArrayList arrayList = this.messages;
            // The statement is returned to the adapter in finally even if a bind or insert throws.
            e2.f_2 statement = insertAdapter.a();
            try {
                for (Object obj : arrayList) {
                    insertAdapter.e(statement, obj);
                    statement.O1();
                }
            } finally {
                insertAdapter.d(statement);
            }
            // Marks success; without it the end call rolls the batch back.
            roomDatabase.m();
            return D_2.a;
        } finally {
            roomDatabase.i();
        }
    }
}
