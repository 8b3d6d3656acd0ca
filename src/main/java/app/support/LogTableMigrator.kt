package app.support

import androidx.lifecycle.ViewModel
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

object LogTableMigrator {

    /**
     * Adds the given column to the log table unless the table already has a column of that name.
     */
    @JvmStatic
    fun ensureLogColumn(db: SupportSQLiteDatabase, column: String) {
        // The check compares against this value, which is not necessarily the whole column
        // argument passed to ALTER.
        val col = column.substringBefore(" ")
        // Table info gives one row per existing column; its name field is matched against the
        // column.
        db.query("PRAGMA table_info(log)").use {
            while (it.moveToNext()) {
                // Returning here skips the ALTER, so calling again is harmless and never adds a
                // duplicate column.
                if (it.getString(it.getColumnIndexOrThrow("name")) == col) return
            }
        }
        db.execSQL("ALTER TABLE log ADD COLUMN " + column)
    }

    /**
     * Gets a new instance of the given class using the class's public no-arg constructor, or throws if
     * one can't be found.
     */
    @JvmStatic
    fun <T : ViewModel> Class<T>.createInstance(): T {

        val constructor: Constructor<T>
        try {
            constructor = getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        }

        // getDeclaredConstructor also finds private constructors, so non-public ones are rejected
        // explicitly.
        if (!Modifier.isPublic(constructor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $this")
        }

        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        }
    }
}
