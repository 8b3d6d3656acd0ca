package io.brivalia.client

import android.Manifest
import com.segment.analytics.Analytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/**
 * The application as Robolectric installs it (Robolectric takes Test<Application> from the same
 * package): first the install-time permission the manifest asks for, which an installer grants on a
 * device and Robolectric does not, then the app's own start. Each test starts the app anew in one JVM,
 * where a device starts a new process: the analytics library's record of the clients made so far is
 * cleared first, as a new process has it, and the clients made on this app end with it, as they end
 * with a device's process.
 */
open class TestLunaparkApplication : LunaparkApplication() {
    /** The activity callbacks that each analytics client made on this app registers here. */
    private val analyticsCallbacks = mutableListOf<ActivityLifecycleCallbacks>()

    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        forgetAnalyticsClients()
        super.onCreate()
    }

    override fun registerActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
        if (callback.javaClass.name == "com.segment.analytics.AnalyticsActivityLifecycleCallbacks") analyticsCallbacks += callback
        super.registerActivityLifecycleCallbacks(callback)
    }

    /**
     * Robolectric ends each test's app here, before it resets the main looper: the app's analytics
     * clients are shut down, so none of them posts work that a later test's start would run.
     */
    override fun onTerminate() {
        analyticsCallbacks.forEach { shutDown(it.javaClass.getDeclaredField("analytics").apply { isAccessible = true }.get(it) as Analytics) }
        super.onTerminate()
    }

    companion object {
        /** Clears the analytics library's record of the clients made so far in this JVM. */
        fun forgetAnalyticsClients() =
            (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()

        /**
         * Shuts [analytics] down and waits for its work thread to end: the library's shutdown stops
         * new work, and the work already queued still posts to the main looper until that thread ends.
         */
        fun shutDown(analytics: Analytics) {
            analytics.shutdown()
            (Analytics::class.java.getDeclaredField("analyticsExecutor").apply { isAccessible = true }.get(analytics) as ExecutorService)
                .awaitTermination(10, TimeUnit.SECONDS)
        }
    }
}
