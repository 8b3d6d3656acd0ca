package io.brivalia.client

import android.Manifest
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

/**
 * The application as Robolectric installs it (Robolectric takes Test<Application> from the same
 * package): first the install-time permission the manifest asks for, which an installer grants on a
 * device and Robolectric does not, then the app's own start. Each test starts the app anew in one JVM,
 * where a device starts a new process: the analytics library's record of the clients made so far is
 * cleared first, as a new process has it.
 */
open class TestLunaparkApplication : LunaparkApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        forgetAnalyticsClients()
        super.onCreate()
    }

    companion object {
        /** Clears the analytics library's record of the clients made so far in this JVM. */
        fun forgetAnalyticsClients() =
            (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }
}
