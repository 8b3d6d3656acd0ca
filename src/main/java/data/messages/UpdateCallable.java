/*
 * Applies the avatar-and-name update for one sender in one table and returns Unit. The values are
 * bound to the DAO's shared UpdateAvatarNameQuery statement. The statement is then executed in a
 * transaction and handed back in the outer finally.
 */
package data.messages;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final String avatar;
    public final String name;
    public final String senderId;
    public final String tableId;
    public final UserMessageDaoImpl dao;

    public UpdateCallable(UserMessageDaoImpl userMessageDaoImpl, String str, String str2, String str3, String str4) {
        this.dao = userMessageDaoImpl;
        this.avatar = str;
        this.name = str2;
        this.senderId = str3;
        this.tableId = str4;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement updateAvatarQuery = this.dao.updateAvatarQuery;
        RoomDatabase roomDatabase = this.dao.database;
        androidx.sqlite.db.SupportSQLiteStatement statement = updateAvatarQuery.acquire();
        // A null avatar or name is bound as SQL NULL, so the update clears that column rather than
        // leaving it as it was.
        if (this.avatar == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.avatar);
        }
        if (this.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.name);
        }
        // Positions 3 and 4 are the WHERE arguments, senderId then tableID, matching the query
        // text.
        statement.bindString(3, this.senderId);
        statement.bindString(4, this.tableId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // A throw from executeUpdateDelete skips this line, so endTransaction discards the
                // update.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            updateAvatarQuery.release(statement);
        }
    }
}
