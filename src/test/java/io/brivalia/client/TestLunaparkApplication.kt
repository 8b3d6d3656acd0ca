package io.brivalia.client

import android.Manifest
import org.robolectric.Shadows.shadowOf

/**
 * The application as Robolectric installs it (Robolectric takes Test<Application> from the same
 * package): first the install-time permission the manifest asks for, which an installer grants on a
 * device and Robolectric does not, then the app's own start.
 */
class TestLunaparkApplication : LunaparkApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        super.onCreate()
    }
}
