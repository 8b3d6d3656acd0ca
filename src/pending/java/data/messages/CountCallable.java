package data.messages;

import Y1.n_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs the mark-shown update and returns how many rows changed.
 */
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
        n_2 markShownQuery = this.dao.markShownQuery;
        RoomDatabase roomDatabase = this.dao.database;
        e2.f_2 statement = markShownQuery.a();
        statement.A0(this.tableId, 1);
        statement.A0(this.messageId, 2);
        try {
            roomDatabase.b();
            try {
                // 0 when the message was already shown or not found; 1 when it was just marked.
                Integer num = statement.Q();
                roomDatabase.m();
                return num;
            } finally {
                roomDatabase.i();
            }
        } finally {
            markShownQuery.d(statement);
        }
    }
}
