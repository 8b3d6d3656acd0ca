package app.gazebo.admin

import bridge.PokerValue
/**
 * Represents information about Technical Works event
 *
 * @property isInProgress
 *
 * @property startAtMs
 *
 * @property durationMinutes
 */
class AlriNoInfo(
    isInProgress: Boolean,
    startAtMs: Long?,
    durationMinutes: Int?
) : PokerValue {

    companion object {
        const val TYPE_NAME: String = "Gazebo.Administration.AlriNoInfo"
    }


    override fun typeName(): String = TYPE_NAME

    val isInProgress: Boolean = isInProgress

    /**
     * Unlike isInProgress, this and durationMinutes may be null, so readers must handle both being
     * absent.
     */
    val startAtMs: Long? = startAtMs

    val durationMinutes: Int? = durationMinutes
}
