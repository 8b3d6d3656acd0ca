package app.alrino

/**
 * Tech-works schedule info.
 *
 *  - [isInProgress] — true while the operation is running.
 *  - [startAtMs] — wall-clock at which the operation started (or is scheduled to start).
 *  - [durationMinutes] — planned length of the operation in minutes.
 */
data class AlriNoInfo(
    val isInProgress: Boolean,
    val startAtMs: Long,
    val durationMinutes: Int,
    val notificationText: String? = null,
    val stubText: String? = null,
)
