package analytics

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.K_2
import app.coroutines.CoroutineScopes
import app.extensions.buildLogMessage
import app.poker.ui.TimeProvider
import auth.AuthException
import auth.AuthService
import com.segment.analytics.A_2
import com.segment.analytics.Analytics
import com.segment.analytics.C_2
import com.segment.analytics.D_2
import com.segment.analytics.F_2
import com.segment.analytics.H_2
import com.segment.analytics.I_2
import com.segment.analytics.J_2
import com.segment.analytics.m_2
import com.segment.analytics.n_2
import com.segment.analytics.o_2
import com.segment.analytics.q_2
import java.util.Collections
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger
import segmentlogging.AnalyticsLogger
import segmentutils.SegmentUtils

class SegmentAnalytics(
    writeKey: String,
    c: Context,
    private val userRepository: AuthService,
    private val store: TimeProvider
) : TrackerApi {
    /**
     * SupervisorJob keeps one failed tracking launch from cancelling the rest; the handler logs
     * AuthException and rethrows anything else.
     */
    internal val scope: CoroutineScope =
        CoroutineScopes.createScope(SupervisorJob() + Dispatchers.Default + AuthExceptionHandler())
    private val analytics: Analytics
    private val devicePreferences: android.content.SharedPreferences

    /** The device id the Segment client keeps ("device.id"), once it has one. */
    override val instanceId: String?
        get() = devicePreferences.getString("device.id", null)

    init {
        // The Segment client is assembled step by step instead of through a builder.
        val factories = ArrayList<Any>()
        val defaultProjectSettings = J_2()
        // Construction fails at once without the INTERNET permission.
        if (!SegmentUtils.hasPermission(0, c, "android.permission.INTERNET")) {
            throw IllegalArgumentException("INTERNET permission is required.")
        }
        val application = c.applicationContext as Application
        // A writeKey that is empty or only whitespace is rejected before any cache or preference
        // file is named after it.
        if (writeKey.length == 0 || SegmentUtils.trimmedLength(writeKey) == 0) {
            throw IllegalArgumentException("writeKey must not be empty.")
        }
        val instances = Analytics.z
        // The registry of writeKeys is shared, so the check and the add run under one lock; a
        // second client with the same writeKey throws IllegalStateException.
        synchronized(instances) {
            if (instances.contains(writeKey)) {
                throw IllegalStateException(
                    "Duplicate analytics client created with tag: " + writeKey +
                        ". If you want to use multiple Analytics clients, use a different writeKey or set a tag via the builder during construction."
                )
            }
            instances.add(writeKey)
        }
        val defaultOptions = A_2()
        val logLevel = Analytics.LogLevel.NONE
        // One core thread and up to two threads, using an unbounded queue.
        val networkExecutor = SegmentUtils.NetworkExecutor(
            1,
            2,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            SegmentUtils.AnalyticsThreadFactory()
        )
        val connectionFactory = com.google.android.gms.measurement.internal.I_2()
        val crypto = Vb.Q0_2()
        val stats = H_2()
        val client = com.segment.analytics.l_2(writeKey, connectionFactory)
        val projectSettingsCache = C_2.a_2(
            application,
            "project-settings-plan-$writeKey",
            writeKey
        )
        val optOut = com.segment.analytics.h(SegmentUtils.sharedPreferences(application, writeKey))
        val traitsCache = I_2.a_2(application, "traits-$writeKey", writeKey)
        // Seeds the traits cache with fresh traits when it has no entry or the stored value reads
        // back null.
        if (!traitsCache.a.contains(traitsCache.b) || traitsCache.b() == null) {
            traitsCache.c(I_2.h())
        }
        val logger = AnalyticsLogger("Analytics", logLevel)
        val analyticsContext = com.segment.analytics.g_2.h(application, traitsCache.b())
        // The latch is handed to both the advertising-ID task and the client, so the client can
        // wait for that lookup.
        val advertisingIdLatch = CountDownLatch(1)
        m_2(analyticsContext, advertisingIdLatch, logger).execute(application)
        val preferences = SegmentUtils.sharedPreferences(application, writeKey)
        devicePreferences = preferences
        val deviceIdStore = com.segment.analytics.p_2(analyticsContext, preferences, CountDownLatch(1))
        val deviceId = deviceIdStore.c.getString("device.id", null)
        // A stored device id is reused; otherwise the id is computed on the store's executor and a
        // follow-up task handles the result of that future.
        if (deviceId != null) {
            deviceIdStore.b(deviceId)
        } else {
            val deviceIdTask = n_2(deviceIdStore)
            val deviceIdExecutor = deviceIdStore.a
            val future = deviceIdExecutor.submit(deviceIdTask)
            deviceIdExecutor.execute(o_2(deviceIdStore, future))
        }
        val allFactories = ArrayList<Any>(factories.size + 1)
        // F_2.n is always placed first, ahead of any extra factories, and the list is made
        // read-only.
        allFactories.add(F_2.n)
        allFactories.addAll(factories)
        @Suppress("UNCHECKED_CAST")
        val integrationFactories = Collections.unmodifiableList(allFactories) as List<Nothing>
        val analyticsExecutor = Executors.newSingleThreadExecutor()
        val lifecycle = K_2.I.F
        analytics = Analytics(
            application,
            networkExecutor,
            stats,
            traitsCache,
            analyticsContext,
            defaultOptions,
            logger,
            writeKey,
            integrationFactories,
            client,
            projectSettingsCache,
            writeKey,
            analyticsExecutor,
            advertisingIdLatch,
            optOut,
            crypto,
            Collections.emptyList(),
            Collections.emptyMap(),
            defaultProjectSettings,
            lifecycle
        )
        // Each change in auth state reapplies identity in its own child coroutine, so a failing
        // update does not end the collection.
        scope.launch {
            userRepository.authStates().collect {
                scope.launch {
                    updateIdentity()
                }
            }
        }
    }

    /**
     * Returns the device id stored under "device" in the client context, or null when it is
     * absent.
     */
    override fun getName(): String? {
        return analytics.h?.d(
            com.segment.analytics.g_2.a_2::class.java,
            "device"
        )?.A?.get("id") as String?
    }

    override fun trackAppStarted() {
        scope.launch {
            val properties = D_2()
            properties.f(getName(), "DeviceID")
            properties.f(Build.MODEL, "Device")
            properties.f("Android", "Platform")
            properties.f("3.9.9 (104)", "AppVersion")
            // The event time comes from the injected TimeProvider, so it can be controlled in
            // tests.
            properties.f(store.now().toString(), "EventDateTime")
            // User fields are added only when someone is signed in.
            userRepository.currentUser(false)?.let {
                properties.put("UserId", it.id)
                properties.put("UserName", it.username)
            }
            analytics.g("AppStarted", properties)
        }
    }

    override fun trackTable(properties: Map<String, Any?>?, screenName: String) {
        scope.launch {
            // Null properties pass through as null instead of becoming an empty property set.
            analytics.g(screenName, properties?.let { toProperties(it) })
        }
    }

    override fun trackTournament(
        properties: Map<String, Any?>?,
        eventName: String
    ) {
        scope.launch {
            analytics.g(eventName, properties?.let { toProperties(it) })
        }
    }

    private fun toProperties(map: Map<String, Any?>): D_2 {
        val properties = D_2()
        for ((key, value) in map) {
            properties.f(value, key)
        }
        return properties
    }

    /**
     * A signed-in user is identified with username and email; with no user, the stored traits are
     * wiped and replaced by fresh ones.
     */
    private suspend fun updateIdentity() {
        val user = userRepository.currentUser(false)
        if (user != null) {
            val traits = I_2()
            traits.k(user.username)
            traits.i(user.email)
            val userId = user.id
            // Throws only when both the user id and the traits are empty; inside a scope launch
            // this reaches AuthExceptionHandler, which rethrows it.
            if (SegmentUtils.isNullOrEmpty(userId) && SegmentUtils.isNullOrEmptyMap(traits)) {
                throw IllegalArgumentException("Either userId or some traits must be provided.")
            }
            // The timestamp is taken before the identify task is queued, so it records when the
            // call was made.
            val timestamp = Date()
            analytics.t.submit(com.segment.analytics.c_2(analytics, userId, traits, timestamp))
        } else {
            // Clears the stored traits and resets the client when no user is signed in.
            val application = analytics.a
            val tag = analytics.j
            val editor = SegmentUtils.sharedPreferences(application, tag).edit()
            // Both the preference entry and the traits cache are cleared so that old traits cannot
            // come back after sign-out.
            editor.remove("traits-$tag")
            editor.apply()
            val traitsCache = analytics.g
            traitsCache.a.edit().remove(traitsCache.b).apply()
            traitsCache.c(I_2.h())
            val traits = traitsCache.b() as I_2
            analytics.h.n(traits)
            analytics.e(q_2.a)
        }
    }

    internal class AuthExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is AuthException) {
                val message = buildLogMessage("Auth error: $exception", null, null)
                if (Logger.treeCount() > 0) {
                    Logger.log(null, message)
                }
            } else {
                throw exception
            }
        }
    }
}
