/*
 * Builds a plain-text summary of Remote Config once, at construction. It lists every key with its
 * string value, one per line, followed by a settings section with the fetch time, last fetch
 * status, fetch timeout and minimum fetch interval.
 */
package app.devtools.logging

import app.viewmodel.CommonViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class RemoteConfigDebugSummary(
        remoteConfig: FirebaseRemoteConfig
) : CommonViewModel() {

    /**
     * The summary is computed once, so later fetches or activations do not change it.
     */
    val summary: String = run {
        val configSection = remoteConfig.all.map {
            "${it.key}: ${it.value.asString()}"
        }.joinToString("\n")
        val settings = remoteConfig.info.let {
            // The date is short and the time is full, always formatted in English whatever the
            // device locale.
            val fetchTime = "fetchTimeMillis: ${DateFormat.getDateTimeInstance(
                    DateFormat.SHORT,
                    DateFormat.FULL,
                    Locale.ENGLISH
            ).format(Date(it.fetchTimeMillis))}"
            val lastFetchStatus = "lastFetchStatus: ${it.lastFetchStatus}"
            val fetchTimeout = "fetchTimeoutInSeconds: ${it.configSettings.fetchTimeoutInSeconds}"
            val minFetchInterval = "minimumFetchIntervalInSeconds: ${it.configSettings.minimumFetchIntervalInSeconds}"
            "$fetchTime\n$lastFetchStatus\n$fetchTimeout\n$minFetchInterval\n"
        }
        "$configSection\n--- Settings ---\n$settings"
    }

}
