/*
 * Drives the developer-tools logging view model, built by the app's ClientGraph, against its log
 * database. Three entries are written on a background thread and the logs LiveData is observed
 * forever. The level and query filters are then set, and finally the store is cleared, with the
 * shown list checked after each step.
 */
package app.devtools.logging

import android.os.Looper
import app.devtools.data.LogDao
import app.devtools.data.LogDao_Impl
import app.devtools.data.LogInsertStatement
import di.ClientGraph
import io.brivalia.client.devtools.log.LogEntity
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevToolsLoggingViewModelTest {

    /** The logging page's list: the chosen level and up, whose text holds the query; clearing empties the store. */
    @Test
    fun theListKeepsTheLevelAndUpThatHoldTheQueryAndClearingEmptiesIt() {
        val graph = ClientGraph(RuntimeEnvironment.getApplication())
        val viewModel = graph.construct(DevToolsLoggingViewModel::class.java) as DevToolsLoggingViewModel
        // Database writes run on this single extra thread and are awaited with get(), keeping them
        // off the test thread whose looper is being idled.
        val io = Executors.newSingleThreadExecutor()
        io.submit { LogInsertStatement((graph.get<LogDao>() as LogDao_Impl).database).insert(listOf("socket opened" to LogEntity.Level.DEBUG,
            "socket closed" to LogEntity.Level.WARN, "seat lost" to LogEntity.Level.ERROR).map { (text, level) ->
            LogEntity(0, 1_000, text, level, null, null, null, null, null, null, null, null) }) }.get()
        var shown: List<String>? = null
        viewModel.logs.observeForever { logs -> shown = logs.map { it.data } }
        fun await(expected: List<String>) {
            // Tries up to 12 000 times with 5 ms sleeps, about a minute, draining the main looper
            // so LiveData updates reach the observer. It then fails on the last value seen.
            repeat(12_000) { if (shown == expected) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            assertEquals(expected, shown)
        }

        await(listOf("socket opened", "socket closed", "seat lost"))
        viewModel.levelFilter.value = LogEntity.Level.WARN
        viewModel.queryFilter.value = "socket"
        // WARN keeps the WARN and ERROR entries, and the query 'socket' then drops 'seat lost',
        // leaving only 'socket closed'.
        await(listOf("socket closed"))
        // clearLogs suspends, so it runs under runBlocking on the IO thread. The filters are still
        // set, but an empty store shows nothing either way.
        io.submit { runBlocking { clearLogs(viewModel) } }.get()
        await(emptyList())
    }
}
