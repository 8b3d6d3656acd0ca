package data.messages;

import Aa.D_2;

import Y1.n_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs the delete adapter's statement for one table inside a transaction.
 */
public final class DeleteCallable implements Callable {
    public final UserMessageDaoImpl dao;
    public final String tableId;

    public DeleteCallable(UserMessageDaoImpl userMessageDaoImpl, String str) {
        this.dao = userMessageDaoImpl;
        this.tableId = str;
    }

    @Override
    public final Object call() {
        n_2 deleteAdapter = this.dao.deleteAdapter;
        RoomDatabase roomDatabase = this.dao.database;
        e2.f_2 statement = deleteAdapter.a();
        statement.A0(this.tableId, 1);
        try {
            roomDatabase.b();
            try {
                statement.Q();
                roomDatabase.m();
                return D_2.a;
            } finally {
                roomDatabase.i();
            }
        } finally {
            // The statement is released even when the transaction fails.
            deleteAdapter.d(statement);
        }
    }
}
