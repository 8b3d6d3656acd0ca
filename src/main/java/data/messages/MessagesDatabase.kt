package data.messages

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MessagesDatabase(val context: Context) {

    companion object {

        /**
         * Existing rows get 0 for both new columns, so after the upgrade old messages count as
         * unread and not shown as a bubble.
         */
        val MIGRATION_2_3: Migration = object: Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Поле: користувач вже переглянув повідомлення (1) чи ні (0).
                database.execSQL("ALTER TABLE user_messages ADD COLUMN readByUser INTEGER NOT NULL DEFAULT 0")
                // Поле: повідомлення показано у вигляді бульбашки (1) чи ні (0).
                database.execSQL("ALTER TABLE user_messages ADD COLUMN shownAsBubble INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
