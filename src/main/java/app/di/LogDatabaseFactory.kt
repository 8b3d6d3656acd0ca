/*
 * Builds a new Room DevToolsDatabase named "log-database" on every get call, using the application
 * context from the AppContextHolder that devToolsDataSource returns, and registers the 1-to-2
 * migration.
 */
package app.di

import androidx.room.Room
import app.devtools.data.DevToolsDataFactory
import dagger.internal.Factory
import io.brivalia.client.devtools.data.AppContextHolder
import io.brivalia.client.devtools.data.DevToolsDatabase
import app.di2.AppModule

class LogDatabaseFactory(
    module: AppModule,
    val devToolsDataSource: DevToolsDataFactory
) : Factory<Any> {
    override fun get(): Any {
        // The value from devToolsDataSource must be an AppContextHolder, or the cast throws; the
        // application context keeps the database from holding a shorter-lived context.
        val context = (devToolsDataSource.get() as AppContextHolder).context
        val applicationContext = context.applicationContext
        val builder = Room.databaseBuilder(applicationContext, DevToolsDatabase::class.java, "log-database")
        builder.addMigrations(DevToolsDatabase.MIGRATION_1_2)
        return builder.build()
    }
}
