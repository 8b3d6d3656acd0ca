package app.config

/**
 * Stand-in for the remote-config fetch that the splash screen starts: the remote config service
 * (Firebase Remote Config) is not served here, so a fetch changes nothing and the local config
 * (AppConfig) stays in force.
 */
class RemoteConfigFetcher {
    fun fetch() = Unit
}
