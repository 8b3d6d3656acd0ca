package io.brivalia.client

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plugin for the tests (META-INF/services): Compose keeps one main dispatcher for the whole JVM, with two
 * "callback already posted" flags. Robolectric drops the main looper's messages and the Choreographer's callbacks
 * between tests, so a dispatch still posted when a test ended left the flags set with nothing to clear them, and Compose
 * (recomposition, snapshot notices, effects) stopped for every later test of the JVM. Before each test this clears the
 * flags and drops the frame callbacks of the last test's compositions; what is still queued runs with the next dispatch.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)!!) {
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
