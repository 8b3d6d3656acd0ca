/*
 * Reads every row of a prepared user_messages query into a list of UserMessagesEntity objects, one
 * per row in cursor order. Column positions are looked up by name once, before the loop, and each
 * row is then mapped field by field. The cursor is closed and the query released in finally, so
 * the query object must not be run again after call.
 */
package data.messages;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryMessagesCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final UserMessageDaoImpl dao;

    public QueryMessagesCallable(UserMessageDaoImpl userMessageDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = userMessageDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        androidx.room.RoomSQLiteQuery query = this.statement;
        Cursor cursor = roomDatabase.query(query, null);
        ArrayList arrayList;
        try {
            // getColumnIndexOrThrow fails fast if the result lacks a named column, before any row
            // is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tableID");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "readByUser");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shownAsBubble");
            // Sized to the row count; an empty result gives an empty list, not null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexOrThrow);
                String tableId = cursor.getString(columnIndexOrThrow2);
                // Nullable columns are tested with isNull first, so a NULL becomes null rather
                // than whatever getString or getLong would return for it.
                String senderId = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String messageId = cursor.getString(columnIndexOrThrow4);
                String name = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String message = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                Long date = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                String avatar = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                // Integers map to booleans by a nonzero test: 1 gives true, 0 gives false, and any
                // other nonzero value also gives true.
                boolean readByUser = cursor.getInt(columnIndexOrThrow9) != 0;
                boolean shownAsBubble = cursor.getInt(columnIndexOrThrow10) != 0;
                arrayList.add(new UserMessagesEntity(id, tableId, senderId, messageId, name, message, date, avatar, readByUser, shownAsBubble));
            }
        } finally {
            // Runs even when mapping throws, so the cursor is not left open and the query still
            // goes back.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
