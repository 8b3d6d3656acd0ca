package app.config

// No values are supplied here: every getter except tournamentsEnabled throws.
class AppConfig : AppConfigValues {
    /**
     * Reading any of these getters throws a NullPointerException, so callers must not touch them
     * on this class.
     */
    override val segmentKey: String
        get() = throw NullPointerException()
    override val chatWebsocketEndpoint: String
        get() = throw NullPointerException()
    override val numberOfSeats: Int
        get() = throw NullPointerException()
    override val auth0Audience: String
        get() = throw NullPointerException()
    override val heroLocalTimerMaxDiffSeconds: Double
        get() = throw NullPointerException()
    override val auth0ClientId: String
        get() = throw NullPointerException()
    override val heroLocalTimerCoefficient: Double
        get() = throw NullPointerException()
    override val auth0Domain: String
        get() = throw NullPointerException()
    override val websocketEndpoint: String
        get() = throw NullPointerException()
    /**
     * The one value readable here; tournaments are always enabled.
     */
    override val tournamentsEnabled: Boolean
        get() = true
    override val statsApiBaseUrl: String
        get() = throw NullPointerException()
    override val isShowdownScreenshotSaverEnabled: Boolean
        get() = throw NullPointerException()
}
