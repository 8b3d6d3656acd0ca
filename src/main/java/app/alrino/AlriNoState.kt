package app.alrino

/**
 * UI state of the tech-works system, derived from a [AlriNoScan].
 */
sealed class AlriNoState {
    /** An operation is in progress while cold start is active; it ends at [endAtMs]. */
    data class ColdStartStub(val endAtMs: Long, val text: String? = null) : AlriNoState()

    /** An operation is in progress; it ends at [endAtMs]. */
    data class InSessionStub(val endAtMs: Long, val text: String? = null) : AlriNoState()

    /** An operation is scheduled to start at [startAtMs]. */
    data class Warning(val startAtMs: Long, val text: String? = null) : AlriNoState()

    /** No tech-works operation in sight. */
    object Idle : AlriNoState()
}
