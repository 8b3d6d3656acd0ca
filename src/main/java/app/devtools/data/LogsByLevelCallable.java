/*
 * Turns the rows of the query built in LogDao_Impl.getLogsByLevel into a list of LogEntity.
 * CoroutinesRoom.createFlow calls call again each time the log table changes and reuses the same
 * bound query, so the query goes back to Room's pool in finalize rather than at the end of call.
 */
package app.devtools.data;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import io.brivalia.client.devtools.log.LogEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LogsByLevelCallable implements Callable {
    public final LogDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public LogsByLevelCallable(LogDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = dao.database.query(this.statement, null);
        ArrayList<LogEntity> list;
        try {
            // Indexes are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter; a missing column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int remoteAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteAddress");
            int socketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socketId");
            int requestDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestData");
            int responseDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseData");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int statusCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusCode");
            int connectionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionType");
            // Sized to the row count; a query with no rows gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String data = cursor.getString(dataIndex);
                int levelOrdinal = cursor.getInt(levelIndex);
                // The level column holds an enum ordinal written by LogInsertStatement: 2 maps to
                // the third constant, and a value outside the enum throws
                // ArrayIndexOutOfBoundsException.
                LogEntity.Level level = LogEntity.Level.values()[levelOrdinal];
                String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                String remoteAddress = cursor.isNull(remoteAddressIndex) ? null : cursor.getString(remoteAddressIndex);
                String socketId = cursor.isNull(socketIdIndex) ? null : cursor.getString(socketIdIndex);
                String requestData = cursor.isNull(requestDataIndex) ? null : cursor.getString(requestDataIndex);
                String responseData = cursor.isNull(responseDataIndex) ? null : cursor.getString(responseDataIndex);
                // isNull is checked first because getLong and getInt return 0 for SQL NULL, which
                // would make a missing duration look like a real 0.
                Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                Integer statusCode = cursor.isNull(statusCodeIndex) ? null : Integer.valueOf(cursor.getInt(statusCodeIndex));
                String connectionType = cursor.isNull(connectionTypeIndex) ? null : cursor.getString(connectionTypeIndex);
                list.add(new LogEntity(id, timestamp, data, level, tag, remoteAddress, socketId, requestData, responseData, duration, statusCode, connectionType));
            }
        } finally {
            // Closed in finally so the cursor is freed even when a column lookup or row mapping
            // throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
