package com.google.firebase.remoteconfig

/**
 * Stand-in for Firebase Remote Config, which no registry here serves: the members the app calls.
 * There is no remote config server on this machine, so a fetch fails, as the library's does
 * offline, and the values stay as they are (none are set: the app's local config is in force).
 */
class FirebaseRemoteConfig private constructor() {
    val all: Map<String, FirebaseRemoteConfigValue> = emptyMap()
    val info = FirebaseRemoteConfigInfo()

    /** Fetches and activates the remote values: with no server here, records a failed fetch and activates nothing. */
    fun fetchAndActivate(): Boolean {
        info.lastFetchStatus = LAST_FETCH_STATUS_FAILURE
        return false
    }

    companion object {
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}

interface FirebaseRemoteConfigValue {
    fun asString(): String
}

class FirebaseRemoteConfigInfo {
    /** The last successful fetch's time; -1 before any. */
    val fetchTimeMillis = -1L
    var lastFetchStatus = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
        internal set
    val configSettings = FirebaseRemoteConfigSettings()
}

class FirebaseRemoteConfigSettings {
    val fetchTimeoutInSeconds = 60L
    val minimumFetchIntervalInSeconds = 12 * 3600L
}
