package data.messages;

import Aa.D_2;

import Y1.n_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Updates avatar and name for one sender at one table in a transaction.
 */
public final class UpdateCallable implements Callable {
    public final String avatar;
    public final String name;
    public final String senderId;
    public final String tableId;
    public final UserMessageDaoImpl dao;

    /**
     * Argument order is avatar, name, senderId, tableId; callers must pass them in that order.
     */
    public UpdateCallable(UserMessageDaoImpl userMessageDaoImpl, String str, String str2, String str3, String str4) {
        this.dao = userMessageDaoImpl;
        this.avatar = str;
        this.name = str2;
        this.senderId = str3;
        this.tableId = str4;
    }

    @Override
    public final Object call() {
        n_2 updateAvatarQuery = this.dao.updateAvatarQuery;
        RoomDatabase roomDatabase = this.dao.database;
        e2.f_2 statement = updateAvatarQuery.a();
        // A null avatar or name is stored as SQL NULL, clearing the value.
        if (this.avatar == null) {
            statement.j1(1);
        } else {
            statement.A0(this.avatar, 1);
        }
        if (this.name == null) {
            statement.j1(2);
        } else {
            statement.A0(this.name, 2);
        }
        // Sender and table ids bind as strings in the WHERE clause.
        statement.A0(this.senderId, 3);
        statement.A0(this.tableId, 4);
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
            updateAvatarQuery.d(statement);
        }
    }
}
