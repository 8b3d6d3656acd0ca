/*
 * Builds a new Room UserMessagesDatabase file named "user_messages" on every get call, using the
 * application context of the MessagesDatabase that userDataSource returns, and registers the
 * 2-to-3 migration.
 */
package app.di

import androidx.room.Room
import dagger.internal.Factory
import data.messages.ContextProviderFactory
import data.messages.MessagesDatabase
import io.brivalia.client.userdb.UserMessagesDatabase
import app.di2.AppModule

class UserMessagesDatabaseFactory(
    module: AppModule,
    val userDataSource: ContextProviderFactory
) : Factory<Any> {
    override fun get(): Any {
        val context = (userDataSource.get() as MessagesDatabase).context
        val applicationContext = context.applicationContext
        val builder = Room.databaseBuilder(applicationContext, UserMessagesDatabase::class.java, "user_messages")
        // Only the 2-to-3 step is defined, so any other version gap reaches the destructive
        // fallback below, which drops and recreates the tables.
        builder.addMigrations(MessagesDatabase.MIGRATION_2_3)

        // No migration required, and a downgrade starts afresh: the builder's two flags that
        // fallbackToDestructiveMigration sets.
        builder.fallbackToDestructiveMigration()

        return builder.build()
    }
}
