/*
 * Defines a Room database that exposes LogDao and a migration from version 1 to version 2. The
 * migration calls LogTableMigrator.ensureLogColumn seven times, each with a column name and its
 * SQL type, all inside one explicit transaction.
 */
package io.brivalia.client.devtools.data

import androidx.room.RoomDatabase
import app.devtools.data.LogDao
import androidx.room.migration.Migration
import app.support.LogTableMigrator
import androidx.sqlite.db.SupportSQLiteDatabase

internal abstract class DevToolsDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao

    companion object {
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                try {
                    LogTableMigrator.ensureLogColumn(database, "remoteAddress TEXT")
                    LogTableMigrator.ensureLogColumn(database, "socketId TEXT")
                    LogTableMigrator.ensureLogColumn(database, "requestData TEXT")
                    LogTableMigrator.ensureLogColumn(database, "responseData TEXT")
                    LogTableMigrator.ensureLogColumn(database, "duration INTEGER")
                    LogTableMigrator.ensureLogColumn(database, "statusCode INTEGER")
                    LogTableMigrator.ensureLogColumn(database, "connectionType TEXT")
                    // This is marked successful only after all seven calls return. If any call
                    // throws, endTransaction in finally rolls back, so no partial set of columns
                    // is committed.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
