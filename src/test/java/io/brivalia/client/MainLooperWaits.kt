package io.brivalia.client

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, failing after [seconds]: the stand-ins answer on their own threads, in real time. */
fun waitOnMainLooper(seconds: Long = 60, state: () -> Any? = { null }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out; ${state()}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** Runs [block] off the main thread while the main looper delivers the sign-in library's callbacks. */
fun <T> awaitOffMainLooper(block: suspend () -> T): T {
    @Suppress("OPT_IN_USAGE")
    val job = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
    while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    @Suppress("OPT_IN_USAGE")
    return job.getCompleted().getOrThrow()
}

/** The signed-in user's id, once the app has it: the user's profile comes from the sign-in service after the start, in real time. */
fun signedInUserId(): String {
    val credentials = (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService.credentialsState
    waitOnMainLooper { credentials.value != null }
    return credentials.value!!.id
}
