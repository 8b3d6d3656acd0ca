package app.analytics.model

/**
 * Represents a time span between two specific time points.
 */
open class FixedTimeSpan(
    /**
     * Start of the time span.
     */
    val fromMs: Long,
    /**
     * End of the time span.
     */
    val toMs: Long,
) : AbstractTimeSpan() {
    /**
     * Both bounds are in ms, like other times in this model.
     */
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.FixedTimeSpan"
    }

    override fun typeName(): String = TYPE_NAME
}
