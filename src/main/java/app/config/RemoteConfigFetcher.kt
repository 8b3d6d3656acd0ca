package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote-config fetch that the splash screen starts: fetches and activates
 * Firebase Remote Config's values; the app's local config (AppConfig) stays in force for the rest.
 */
class RemoteConfigFetcher {
    fun fetch() = FirebaseRemoteConfig.getInstance().fetchAndActivate()
}
