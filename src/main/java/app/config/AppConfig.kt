package app.config

import java.util.Properties

// Values come from the settings file app_config.properties that ships with the app; a value it
// lacks throws a NullPointerException when read. The *2 values are the dev-tools overrides
// (ConfigFragment), kept for the life of the process.
class AppConfig : AppConfigValues {
    private val settings = Properties().apply {
        AppConfig::class.java.getResourceAsStream("/app_config.properties")?.use { load(it) }
    }

    private fun value(key: String): String = settings.getProperty(key) ?: throw NullPointerException(key)

    override val segmentKey: String
        get() = segmentKey2 ?: value("segmentKey")
    override val chatWebsocketEndpoint: String
        get() = value("chatWebsocketEndpoint")
    override val numberOfSeats: Int
        get() = numberOfSeats2.takeIf { it > 0 } ?: value("numberOfSeats").toInt()
    override val auth0Audience: String
        get() = value("auth0Audience")
    override val heroLocalTimerMaxDiffSeconds: Double
        get() = heroLocalTimerMaxDiffSeconds2.takeIf { it > 0 } ?: value("heroLocalTimerMaxDiffSeconds").toDouble()
    override val auth0ClientId: String
        get() = value("auth0ClientId")
    override val heroLocalTimerCoefficient: Double
        get() = heroLocalTimerCoefficient2.takeIf { it > 0 } ?: value("heroLocalTimerCoefficient").toDouble()
    override val auth0Domain: String
        get() = value("auth0Domain")
    override val websocketEndpoint: String
        get() = websocketEndpoint2 ?: value("websocketEndpoint")
    /**
     * Tournaments are always enabled.
     */
    override val tournamentsEnabled: Boolean
        get() = true
    override val statsApiBaseUrl: String
        get() = value("statsApiBaseUrl")
    override val isShowdownScreenshotSaverEnabled: Boolean
        get() = value("isShowdownScreenshotSaverEnabled").toBoolean()

    val ipDetectionServices: List<String>
        get() = value("ipDetectionServices").split(',').map { it.trim() }

    /** Where the analytics client (SegmentAnalytics) sends its requests. */
    val segmentEndpoint: String
        get() = value("segmentEndpoint")

    /** The time servers NtpClockImpl asks (kronos's own list names hosts off this machine). */
    val ntpHosts: List<String>
        get() = value("ntpHosts").split(',').map { it.trim() }

    var websocketEndpoint2: String? by Overrides::websocketEndpoint
    var segmentKey2: String? by Overrides::segmentKey
    var numberOfSeats2: Int by Overrides::numberOfSeats
    var heroLocalTimerCoefficient2: Double by Overrides::heroLocalTimerCoefficient
    var heroLocalTimerMaxDiffSeconds2: Double by Overrides::heroLocalTimerMaxDiffSeconds
    var notifications2: Boolean by Overrides::notifications
    var autoRenew2: Boolean by Overrides::autoRenew

    private object Overrides {
        var websocketEndpoint: String? = null
        var segmentKey: String? = null
        var numberOfSeats = 0
        var heroLocalTimerCoefficient = 0.0
        var heroLocalTimerMaxDiffSeconds = 0.0
        var notifications = false
        var autoRenew = false
    }
}
