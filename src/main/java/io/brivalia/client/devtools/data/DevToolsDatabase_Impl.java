/*
 * Defines the Room database that stores a single `log` table and hands out its DAO.
 * createOpenHelper gives a framework SQLite helper a RoomOpenHelper delegate for schema version 2.
 * The delegate creates the table and writes the schema hash into room_master_table on first
 * creation, keeps the open connection and starts invalidation tracking on each open, and checks
 * the on-disk `log` table against the expected columns. createInvalidationTracker watches `log` so
 * that observers of DAO queries hear about writes. logDao builds one DAO lazily and shares it
 * across threads.
 */
package io.brivalia.client.devtools.data;

import app.devtools.data.LogDao;
import app.devtools.data.LogDao_Impl;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DevToolsDatabase_Impl extends DevToolsDatabase {
  /**
   * Volatile so that the unlocked first read in logDao sees a fully built DAO published by another
   * thread; it is only assigned inside the synchronized block.
   */
  public volatile LogDao_Impl _logDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // The NOT NULL flags here must match onValidateSchema: id, timestamp, data and level are
        // required, and the other eight columns accept null. IF NOT EXISTS makes a repeated run
        // harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, `level` INTEGER NOT NULL, `tag` TEXT, `remoteAddress` TEXT, `socketId` TEXT, `requestData` TEXT, `responseData` TEXT, `duration` INTEGER, `statusCode` INTEGER, `connectionType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps room_master_table to one row, and INSERT OR REPLACE overwrites any
        // older hash. This hash must equal the first hash passed to RoomOpenHelper below, or
        // opening reports a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1771952150d0a2fc23b6b6f22ccb0879')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only `log` is dropped here; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `log`");
        final List<? extends RoomDatabase.Callback> _callbacks = DevToolsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = DevToolsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before tracking starts, so DAO queries and the invalidation
        // tracker work on the same open database.
        DevToolsDatabase_Impl.this.mDatabase = db;
        DevToolsDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = DevToolsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step, so full-text sync triggers are removed before tables are
        // altered.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected column gives its name, SQL type, not-null flag, primary-key position (1
        // for id, 0 for the rest) and no default value. The map capacity of 12 matches the twelve
        // columns.
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(12);
        _columnsLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsLog.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsLog.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsLog.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsLog.put("remoteAddress", new TableInfo.Column("remoteAddress", "TEXT", false, 0, null, 1));
        _columnsLog.put("socketId", new TableInfo.Column("socketId", "TEXT", false, 0, null, 1));
        _columnsLog.put("requestData", new TableInfo.Column("requestData", "TEXT", false, 0, null, 1));
        _columnsLog.put("responseData", new TableInfo.Column("responseData", "TEXT", false, 0, null, 1));
        _columnsLog.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsLog.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", false, 0, null, 1));
        _columnsLog.put("connectionType", new TableInfo.Column("connectionType", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so an index present on disk also makes
        // validation fail.
        final HashSet _foreignKeysLog = new HashSet<>(0);
        final HashSet _indicesLog = new HashSet<>(0);
        final TableInfo _infoLog = new TableInfo("log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(db, "log");
        // TableInfo.equals compares the columns, foreign keys and indices. For example, a `tag`
        // column that is NOT NULL on disk gives a failed result whose message prints both the
        // expected and the found layout, and opening then fails.
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "log(io.brivalia.client.devtools.log.LogEntity).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1771952150d0a2fc23b6b6f22ccb0879", "1df25d7d24ad411ab4f93256e46ed71d");
    final Context context = config.context;
    final String name = config.name;
    return new FrameworkSQLiteOpenHelper(context, name, _openCallback, false, false);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Neither views nor FTS shadow tables exist, so `log` is the only table the tracker maps.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log");
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map passed in goes unused.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _typeConvertersSet = new HashSet<>();
    return _typeConvertersSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LogDao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(LogDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /** Room's contract (nothing in the app calls it): empties the one table in a transaction. */
  @Override
  public final void clearAllTables() {
    // If execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
    // back, so the table is either fully emptied or left as it was.
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `log`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final LogDao logDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock stops two threads that both saw null from each building a DAO.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
