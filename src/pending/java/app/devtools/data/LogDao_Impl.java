package app.devtools.data;

import H7.m_2;

import Y1.FlowFactory;
import Y1.RoomSQLiteQuery;

import io.brivalia.client.devtools.data.DevToolsDatabase_Impl;

import kotlinx.coroutines.flow.j0_2;

import app.devtools.logging.ClearLogsSuspendLambda;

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
  public j0_2 getLogsByLevel(final int level) {
    final String _sql = "SELECT * FROM log WHERE level >= ? ORDER BY id ASC";
    // The second argument is the number of bind slots, matching the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    return new j0_2<>(
      new FlowFactory(
        database,
        new String[]{"log"},
        new LogsByLevelCallable(this, _statement),
        null
       )
    );
  }

  @Override
  public j0_2 searchLogs(final String filter, final int level) {
    // The filter is bound as data rather than concatenated, but % and _ inside it still act as
    // LIKE wildcards.
    final String _sql = "SELECT * FROM log WHERE level >= ? AND data LIKE '%' || ? || '%'  ORDER BY id ASC";
    // Two slots: level first, then the filter text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.A0(filter, _argIndex);
    return new j0_2<>(
      new FlowFactory(
        database,
        new String[]{"log"},
        new SearchLogsCallable(this, _statement),
        null
       )
    );
  }

  @Override
  public Object clearLogs(final ClearLogsSuspendLambda continuation) {
    // Runs the delete through m_2.a with the database and the caller's continuation.
    return m_2.a(database, new DeleteAllLogsCallable(this), continuation);
  }
}
