package app.network

/**
 * The server's "rate limited" answer to a subscription or call: how long to wait before the
 * connection is tried again (reconnectingFlow waits it; the error dialog shows it).
 */
class RateLimitException(@JvmField val reconnectDelayMs: Long, cause: Throwable? = null) : Exception(cause)
