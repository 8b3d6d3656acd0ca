/*
 * Sends analytics events to a Segment client whose requests go to a configured endpoint, and keeps
 * the client's user identity in step with the sign-in state. Each track call and identity update
 * runs as a coroutine in one scope with a SupervisorJob, so a failing job does not cancel the
 * others. The scope's handler logs AuthException and throws anything else again. The init block
 * builds the client before it starts collecting authState.
 */
package analytics

import android.app.Application
import android.content.Context
import android.os.Build
import app.config.AppConfig
import app.coroutines.CoroutineScopes
import extensions.buildLogMessage
import app.poker.ui.TimeProvider
import auth.AuthException
import auth.AuthService
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber


class SegmentAnalytics(
    writeKey: String,
    c: Context,
    private val userRepository: AuthService,
    private val store: TimeProvider
) : TrackerApi {
    internal val scope: CoroutineScope =
        CoroutineScopes.createScope(SupervisorJob() + Dispatchers.Default + AuthExceptionHandler())
    @JvmField internal val analytics: Analytics
    private val devicePreferences: android.content.SharedPreferences

    /** The device id the Segment client keeps ("device.id"), once it has one. */
    override fun getInstanceId(): String? = devicePreferences.getString("device.id", null)

    /** Sends the queued events now (to the local endpoint). */
    override fun flush() = analytics.flush()

    init {
        // The Segment client, with its requests (project settings, uploads) sent to the endpoint of
        // the app's settings (segmentEndpoint, this machine) instead of Segment's hosts.
        val application = c.applicationContext as Application
        analytics = Analytics.Builder(application, writeKey)
            .logLevel(Analytics.LogLevel.NONE)
            .connectionFactory(LocalSegmentConnections(AppConfig().segmentEndpoint))
            .build()
        // The file name includes the write key, so each write key has its own store, which
        // getInstanceId reads.
        devicePreferences = application.getSharedPreferences("analytics-android-$writeKey", Context.MODE_PRIVATE)
        scope.launch {
            // Each emission launches updateIdentity as its own child job, so collecting goes on
            // when one update fails or suspends. The emitted value is unused, because
            // updateIdentity reads credentialsState.
            userRepository.authState().collect {
                scope.launch {
                    updateIdentity()
                }
            }
        }
    }

    override fun getName(): String? {
        // Returns null when the context has no device map or no id in it; an id that is not a
        // String throws ClassCastException at the cast.
        return analytics.analyticsContext?.device()?.get("id") as String?
    }

    override fun trackAppStarted() {
        scope.launch {
            val properties = Properties()
            properties.putValue("DeviceID", getName())
            properties.putValue("Device", Build.MODEL)
            properties.putValue("Platform", "Android")
            properties.putValue("AppVersion", "3.9.9 (104)")
            properties.putValue("EventDateTime", store.now().toString())
            // UserId and UserName are added only when credentials are present, so a signed-out
            // start sends the event without them.
            userRepository.credentialsState.value?.let {
                properties.put("UserId", it.id)
                properties.put("UserName", it.username)
            }
            analytics.track("AppStarted", properties)
        }
    }

    override fun trackTable(properties: MutableMap<Any?, Any?>?, screenName: String) {
        // Null properties pass through as null instead of becoming an empty property set (TrackEventJob).
        scope.launch(block = TrackEventJob(this, screenName, properties as Map<String, Any?>?, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun trackTournament(
        properties: MutableMap<Any?, Any?>?,
        eventName: String
    ) {
        // Runs the same job as trackTable, where the string is the screen name; here it is the
        // event name.
        scope.launch(block = TrackEventJob(this, eventName, properties as Map<String, Any?>?, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Keys are converted with toString, so a null key becomes "null", and different keys with
     * equal strings keep the last value.
     */
    fun toProperties(map: Map<*, *>): Properties {
        val properties = Properties()
        for ((key, value) in map) {
            properties.putValue(key.toString(), value)
        }
        return properties
    }

    private suspend fun updateIdentity() {
        val user = userRepository.credentialsState.value
        if (user != null) {
            val traits = Traits()
            traits.putUsername(user.username)
            traits.putEmail(user.email)
            val userId = user.id
            // Throws only when the id is empty and no trait was stored. Since this is not an
            // AuthException, AuthExceptionHandler throws it again.
            if (userId.isEmpty() && traits.isEmpty()) {
                throw IllegalArgumentException("Either userId or some traits must be provided.")
            }
            analytics.identify(userId, traits, null)
        } else {
            // Clears the stored traits and the user id when no user is signed in, so that old
            // traits cannot come back after sign-out.
            analytics.reset()
        }
    }

    internal class AuthExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only AuthException is swallowed, and it is logged only when a Timber tree is
            // planted.
            if (exception is AuthException) {
                val message = buildLogMessage("Auth error: $exception", null, null)
                if (Timber.treeCount > 0) {
                    Timber.d(message)
                }
            } else {
                throw exception
            }
        }
    }
}
