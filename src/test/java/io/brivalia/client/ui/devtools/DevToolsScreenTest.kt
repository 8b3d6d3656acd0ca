package io.brivalia.client.ui.devtools

import io.brivalia.client.assertReadable
import android.content.Intent
import android.net.Uri
import android.os.Looper
import io.brivalia.client.waitOnMainLooper
import java.io.File
import android.view.KeyEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AlertDialog
import app.devtools.data.LogDao
import app.devtools.data.LogDao_Impl
import app.devtools.data.LogInsertStatement
import di.ClientGraph
import io.brivalia.client.R
import io.brivalia.client.devtools.log.LogEntity
import java.util.concurrent.Executors
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import io.brivalia.client.StandIns
import io.brivalia.client.ui.host.HostScreenTest
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class DevToolsScreenTest {
    /** Volume up then volume down within a second, signed in, opens the developer tools. */
    @Test
    fun volumeKeyGestureOpensTheDevTools() {
        StandIns.start().use {
            assertEquals(R.id.devToolsMainFragment, openDevTools().navController.currentDestination?.id)
        }
    }

    /** The developer tools' config button opens the config page, which shows the config's overrides, its controls disabled until a restart ends. */
    @Test
    fun configPageShowsTheAppConfig() {
        StandIns.start().use {
            val navHost = openDevTools()
            // The primary navigation fragment here is the tools' main page, and clicking its
            // config button navigates to the config page.
            navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.devToolsConfig)!!.performClick()
            // Robolectric's paused main looper runs nothing on its own, so advancing its clock one
            // second lets the navigation transaction and the new page's view creation run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            assertEquals("3.9.9", page.findViewById<TextView>(R.id.configVersion)!!.text.toString())
            assertEquals("0", page.findViewById<TextView>(R.id.configSeats)!!.text.toString())
            assertFalse(page.findViewById<View>(R.id.configSeats)!!.isEnabled)
        }
    }

    /** The developer tools' logging button lists the stored logs; a chosen level keeps that level and up; a row opens its details. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun loggingPageListsTheLogsAtTheChosenLevelAndUp() {
        StandIns.start().use {
            val graph = ClientGraph(RuntimeEnvironment.getApplication())
            // The insert runs on a separate thread because Room by default refuses database work
            // on the main thread, and `get()` blocks until every row is stored.
            Executors.newSingleThreadExecutor().submit { LogInsertStatement((graph.get<LogDao>() as LogDao_Impl).database).insert(
                listOf(LogEntity.Level.DEBUG, LogEntity.Level.WARN, LogEntity.Level.ERROR).map {
                    // Each level's ordinal doubles as the row id, so the three rows get distinct
                    // ids.
                    LogEntity(it.ordinal.toLong(), 0, "entry $it", it, null, null, null, null, null, null, null, null) }) }.get()
            val navHost = openDevTools()
            navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.devToolsLogging)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val page = navHost.childFragmentManager.primaryNavigationFragment as DevToolsLoggingFragment
            // The loop polls up to 12,000 times, idling the looper and then sleeping 5 ms, which
            // is roughly a minute of waiting. It returns as soon as both the title and the adapter
            // count match.
            fun awaitCount(level: String, expected: Int) {
                repeat(12_000) { if (page.binding.titleView.text.toString() == "Level=$level, Size=$expected" && page.adapter.itemCount == expected) return
                    shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
                // This line runs only after the wait times out, so it always fails. Its message
                // puts the expected and actual title and count side by side.
                assertEquals("Level=$level, Size=$expected / $expected", page.binding.titleView.text.toString() + " / " + page.adapter.itemCount)
            }
            // The page starts at VERBOSE, so all three rows are listed.
            awaitCount("VERBOSE", 3)
            assertEquals("Query=", page.binding.subtitleView.text.toString())
            assertReadable(page.binding.recyclerView)
            page.binding.titleView.performClick()
            val levels = ShadowDialog.getLatestDialog() as AlertDialog
            // This clicks the list row whose position equals WARN's ordinal, which picks WARN only
            // while the dialog lists the levels in enum order. WARN and ERROR pass the filter, so
            // 2 rows remain.
            shadowOf(levels.listView).performItemClick(LogEntity.Level.WARN.ordinal)
            awaitCount("WARN", 2)
            // Under Robolectric the list has no size until it is measured and laid out. Without
            // this exact 1000×1000 layout no view holder is bound, and
            // `findViewHolderForAdapterPosition(0)` returns null.
            page.binding.recyclerView.run { measure(1000 or MeasureSpec.EXACTLY, 1000 or MeasureSpec.EXACTLY); layout(0, 0, 1000, 1000) }
            page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val info = navHost.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
            // The details page's first child shows the level and message of row 0, which is the
            // WARN entry.
            assertEquals("WARN\nentry WARN", (info.getChildAt(0) as TextView).text.toString())
        }
    }

    /** The logging page's share item saves the stored logs to a file and sends it on as a shared text stream. */
    @Test
    fun loggingPageSharesTheStoredLogs() {
        StandIns.start().use {
            val graph = ClientGraph(RuntimeEnvironment.getApplication())
            Executors.newSingleThreadExecutor().submit { LogInsertStatement((graph.get<LogDao>() as LogDao_Impl).database).insert(
                listOf(LogEntity(1, 0, "shared entry", LogEntity.Level.INFO, null, null, null, null, null, null, null, null))) }.get()
            val navHost = openDevTools()
            navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.devToolsLogging)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val page = navHost.childFragmentManager.primaryNavigationFragment as DevToolsLoggingFragment
            // The toolbar's first menu item is taken to be the share action.
            page.binding.toolbar.menu.performIdentifierAction(page.binding.toolbar.menu.getItem(0).itemId, 0)
            val started = shadowOf(page.requireActivity())
            // The share intent is started asynchronously, so the test waits until the shadow
            // activity has recorded it.
            waitOnMainLooper { started.peekNextStartedActivity() != null }
            val share = started.nextStartedActivity
            val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
            assertEquals("io.brivalia.poks.poker", stream.authority)
            // The shared file is looked up under the cache directory's logs folder by the URI's
            // last path segment, and it must contain the stored entry's text.
            assertTrue(File(page.requireContext().cacheDir, "logs/" + stream.lastPathSegment).readText().contains("INFO  shared entry"))
        }
    }

    /** The remote-config button shows Firebase Remote Config's values and settings: the splash's fetch found no server here. */
    @Test
    fun remoteConfigPageShowsTheSplashFetch() {
        StandIns.start().use {
            val navHost = openDevTools()
            navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.devToolsRemoteConfig)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val summary = ((navHost.childFragmentManager.primaryNavigationFragment as RemoteConfigFragment).requireView() as ViewGroup).getChildAt(0) as TextView
            // The summary text is passed as the failure message so that a mismatch shows what was
            // drawn.
            assertTrue(summary.text.toString(), summary.text.startsWith("\n--- Settings ---\n") && summary.text.contains("lastFetchStatus: 1\n"))
        }
    }

    /**
     * This returns the activity's nav host with the developer tools' main page current. Callers
     * read its `navController` and `childFragmentManager`.
     */
    private fun openDevTools(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitOnMainLooper { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
        // The extra three seconds let the routed-to destination finish starting before keys are
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Only key-down events are sent, volume up first and then volume down. No clock advance
        // separates them, so they fall within the gesture's time window.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The nav host is looked up again after the gesture rather than reused from the wait.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }
}
