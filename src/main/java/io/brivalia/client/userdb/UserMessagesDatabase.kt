/*
 * Room database type whose generated implementation supplies the message DAO.
 */
package io.brivalia.client.userdb

import androidx.room.RoomDatabase
import data.messages.UserMessageDao

abstract class UserMessagesDatabase : RoomDatabase() {
    abstract fun messageDao(): UserMessageDao
}
