/*
 * Runs ensureLogColumn against an in-memory SQLite database whose log table already has id and
 * remoteAddress. Adding the existing remoteAddress and adding socketId twice must leave exactly
 * one new column. The final column order is therefore id, remoteAddress, socketId.
 */
package app.support

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogTableMigratorTest {

    @Test
    fun addsAMissingColumnOnceAndSkipsOnesThatArePresent() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) =
                db.execSQL("CREATE TABLE log (id INTEGER PRIMARY KEY, remoteAddress TEXT)")
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null).callback(callback).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase

        LogTableMigrator.ensureLogColumn(db, "remoteAddress TEXT")
        LogTableMigrator.ensureLogColumn(db, "socketId TEXT")
        LogTableMigrator.ensureLogColumn(db, "socketId TEXT")

        val columns = db.query("PRAGMA table_info(log)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toList()
        }
        assertEquals(listOf("id", "remoteAddress", "socketId"), columns)
    }
}
