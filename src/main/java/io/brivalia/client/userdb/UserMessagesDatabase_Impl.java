/*
 * Room database implementation backing one table, user_messages, at schema version 3.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table
 * and records an identity hash, then wraps the delegate in a framework SQLite helper named from
 * the configuration. The invalidation tracker watches the same table, and messageDao lazily builds
 * one shared DAO for all callers.
 */
package io.brivalia.client.userdb;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.messages.UserMessageDao;
import data.messages.UserMessageDaoImpl;

public final class UserMessagesDatabase_Impl extends UserMessagesDatabase {
	/**
	 * Null until messageDao() first runs; volatile so that method's unlocked first read sees a
	 * fully constructed DAO published by another thread.
	 */
	public volatile UserMessageDaoImpl messageDao;

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// Both maps are empty because the schema has no shadow tables or views, so the tracker
		// follows user_messages alone and notifies its observers when that table is written.
		HashMap hashMap = new HashMap<>(0);
		HashMap hashMap2 = new HashMap<>(0);
		return new InvalidationTracker(this, hashMap, hashMap2, "user_messages");
	}

	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// 3 is the schema version this helper opens; when the stored version differs,
		// RoomOpenHelper looks for migrations in the configuration before using the create and
		// drop callbacks below.
		RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
			@Override
			public final void createAllTables(SupportSQLiteDatabase db) {
				// The unique index allows the same messageId under different tableIDs, but a
				// second row with an identical (tableID, messageId) pair violates the constraint;
				// readByUser and shownAsBubble start at 0 when an insert omits them.
				db.execSQL("CREATE TABLE IF NOT EXISTS `user_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableID` TEXT NOT NULL, `senderId` TEXT, `messageId` TEXT NOT NULL, `name` TEXT, `message` TEXT, `date` INTEGER, `avatar` TEXT, `readByUser` INTEGER NOT NULL DEFAULT 0, `shownAsBubble` INTEGER NOT NULL DEFAULT 0)");
				db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_messages_tableID_messageId` ON `user_messages` (`tableID`, `messageId`)");
				// The master-table row with id 42 records the identity hash; on later opens
				// RoomOpenHelper compares it with the hashes passed to its constructor and refuses
				// an unmatched schema.
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6610693f130641b07fe4c34f9472d84')");
			}

			@Override
			public final void dropAllTables(SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `user_messages`");
				List<? extends RoomDatabase.Callback> arrayList = UserMessagesDatabase_Impl.this.mCallbacks;
				if (arrayList != null) {
					for (RoomDatabase.Callback callback : arrayList) {
						callback.getClass();
					}
				}
			}

			@Override
			public final void onCreate(SupportSQLiteDatabase db) {
				List<? extends RoomDatabase.Callback> arrayList = UserMessagesDatabase_Impl.this.mCallbacks;
				if (arrayList != null) {
					for (RoomDatabase.Callback callback : arrayList) {
						callback.getClass();
					}
				}
			}

			@Override
			public final void onOpen(SupportSQLiteDatabase db) {
				// mDatabase is set before the tracker is initialized so the tracker and later Room
				// calls work on this opened connection.
				UserMessagesDatabase_Impl.this.mDatabase = db;
				UserMessagesDatabase_Impl.this.internalInitInvalidationTracker(db);
				List<? extends RoomDatabase.Callback> arrayList = UserMessagesDatabase_Impl.this.mCallbacks;
				if (arrayList != null) {
					for (RoomDatabase.Callback callback : arrayList) {
						callback.getClass();
					}
				}
			}

			@Override
			public final void onPreMigrate(SupportSQLiteDatabase db) {
				// Before any migration runs, removes Room's FTS content-sync triggers so migration
				// steps do not fire them.
				DBUtil.dropFtsSyncTriggers(db);
			}

			@Override
			public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
				// Expected schema, column by column: name, type, not-null flag, primary-key
				// position, default and origin; only id has position 1, and the "0" defaults must
				// match the DEFAULT 0 clauses in createAllTables, or validation fails.
				HashMap hashMap = new HashMap<>(10);
				hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				hashMap.put("tableID", new TableInfo.Column("tableID", "TEXT", true, 0, null, 1));
				hashMap.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, 1));
				hashMap.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, 1));
				hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
				hashMap.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
				hashMap.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
				hashMap.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
				hashMap.put("readByUser", new TableInfo.Column("readByUser", "INTEGER", true, 0, "0", 1));
				hashMap.put("shownAsBubble", new TableInfo.Column("shownAsBubble", "INTEGER", true, 0, "0", 1));
				// No foreign keys are expected, and exactly one index, the unique (tableID,
				// messageId) index.
				HashSet hashSet = new HashSet<>(0);
				HashSet hashSet2 = new HashSet<>(1);
				hashSet2.add(new TableInfo.Index("index_user_messages_tableID_messageId", true, Arrays.asList("tableID", "messageId"), Arrays.asList("ASC", "ASC")));
				TableInfo expected = new TableInfo("user_messages", hashMap, hashSet, hashSet2);
				// The real schema is read from the database; any difference in columns, keys or
				// indices makes the result invalid, with both versions printed in the message, and
				// RoomOpenHelper treats that as a failed open or migration.
				TableInfo existing = TableInfo.read(db, "user_messages");
				if (!expected.equals(existing)) {
					return new RoomOpenHelper.ValidationResult(false, "user_messages(io.brivalia.client.userdb.UserMessagesEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "f6610693f130641b07fe4c34f9472d84", "b14b485c731ffbb34fe3e06c1a0b0f3e");
		Context context = config.context;
		String str = config.name;
		return new FrameworkSQLiteOpenHelper(context, str, openHelperCallback, false, false);
	}

	/** Room's contract (nothing in the app calls it): empties the one table in a transaction. */
	@Override
	public final void clearAllTables() {
		beginTransaction();
		try {
			// If the DELETE throws, setTransactionSuccessful is never reached and endTransaction
			// in the finally block rolls the deletion back.
			getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user_messages`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
		}
	}

	@Override
	public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No automatic migrations are declared, so version changes depend on migrations supplied
		// in the configuration.
		return new ArrayList<>();
	}

	@Override
	public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet<>();
	}

	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		HashMap hashMap = new HashMap<>();
		// UserMessageDao is listed with an empty list, meaning it requires no type converters.
		hashMap.put(UserMessageDao.class, Collections.emptyList());
		return hashMap;
	}

	@Override
	public final UserMessageDao messageDao() {
		UserMessageDaoImpl userMessageDaoImpl;
		// Double-checked locking: the fast path skips the lock once the DAO exists, and the second
		// null check under the lock stops two threads from both creating one.
		if (this.messageDao != null) {
			return this.messageDao;
		}
		synchronized (this) {
			if (this.messageDao == null) {
				this.messageDao = new UserMessageDaoImpl(this);
			}
			userMessageDaoImpl = this.messageDao;
		}
		return userMessageDaoImpl;
	}
}
