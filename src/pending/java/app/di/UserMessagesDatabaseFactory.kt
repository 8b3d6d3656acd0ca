package app.di

import androidx.room.c_2
import dagger.internal.Factory
import data.messages.ContextProviderFactory
import data.messages.MessagesDatabase
import io.brivalia.client.userdb.UserMessagesDatabase
import storage.ModuleRegistry

class UserMessagesDatabaseFactory(
    module: ModuleRegistry,
    val userDataSource: ContextProviderFactory
) : Factory<Any> {
    override fun get(): Any {
        val context = (userDataSource.get() as MessagesDatabase).context
        val applicationContext = context.applicationContext
        val builder = c_2.a(applicationContext, UserMessagesDatabase::class.java, "user_messages")
        // Only the 2-to-3 migration is registered, so an older file has no upgrade path from below
        // version 2.
        builder.a(MessagesDatabase.MIGRATION_2_3)

        // These two builder flags are set after the migration and before build; their effect
        // depends on the builder.
        builder.j = false
        builder.k = true

        return builder.b() as UserMessagesDatabase
    }
}
