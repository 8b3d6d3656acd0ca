/*
 * Room implementation of LogDao. Each query binds its arguments into a pooled RoomSQLiteQuery and
 * hands it to a callable, and CoroutinesRoom.createFlow re-runs that callable whenever the log
 * table changes. clearLogs runs DeleteAllLogsCallable against the one statement the constructor
 * keeps. The database and that statement are the state the callables read from this object.
 */
package app.devtools.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import io.brivalia.client.devtools.data.DevToolsDatabase_Impl;

import io.brivalia.client.devtools.log.LogEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LogDao_Impl implements LogDao {
  public final DevToolsDatabase_Impl database;

  public final DeleteAllStatement deleteAllStatement;

  public LogDao_Impl(final DevToolsDatabase_Impl database) {
    this.database = database;
    // Only the delete-all statement is kept; the other statements are created and dropped.
    new LogInsertStatement(database);
    new LogDeleteByIdStatement(database);
    new LogTrimStatement(database);
    this.deleteAllStatement = new DeleteAllStatement(database, 0);
  }

  @Override
  public Flow<List<LogEntity>> getLogsByLevel(final int level) {
    final String _sql = "SELECT * FROM log WHERE level >= ? ORDER BY id ASC";
    // The second argument is the number of placeholders in the SQL; bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return CoroutinesRoom.createFlow(database, false, new String[]{"log"}, new LogsByLevelCallable(this, _statement));
  }

  @Override
  public Flow<List<LogEntity>> searchLogs(final String filter, final int level) {
    // The filter is matched as a substring through LIKE: "err" becomes the pattern %err%, an empty
    // filter matches every non-null data value, and a % or _ in the filter acts as a wildcard.
    final String _sql = "SELECT * FROM log WHERE level >= ? AND data LIKE '%' || ? || '%'  ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    return CoroutinesRoom.createFlow(database, false, new String[]{"log"}, new SearchLogsCallable(this, _statement));
  }

  @Override
  public Object clearLogs(final Continuation<? super Unit> continuation) {
    // Runs the delete in a transaction on Room's executor and resumes the caller's continuation.
    return CoroutinesRoom.execute(database, true, new DeleteAllLogsCallable(this), continuation);
  }
}
