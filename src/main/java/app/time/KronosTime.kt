package app.time

/**
 * Time data returned by Kronos.
 *
 * @param posixTimeMs POSIX time in milliseconds.
 * @param timeSinceLastNtpSyncMs Milliseconds since the last NTP sync, or null.
 */
data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?,
)
