package app.config

/**
 * The endpoints, keys and tuning values the app is built with (AppConfig).
 */
interface AppConfigValues {
    val websocketEndpoint: String
    val chatWebsocketEndpoint: String
    val auth0Domain: String
    val auth0ClientId: String
    val auth0Audience: String
    val segmentKey: String
    val statsApiBaseUrl: String
    val numberOfSeats: Int
    val heroLocalTimerCoefficient: Double
    val heroLocalTimerMaxDiffSeconds: Double
    val tournamentsEnabled: Boolean
    val isShowdownScreenshotSaverEnabled: Boolean
}
