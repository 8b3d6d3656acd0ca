package app.analytics.model

/**
 * Represents full time from the beginning of the world.
 */
open class AllTime : AbstractTimeSpan() {
    /**
     * Time span with no bounds.
     */
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.AllTime"
    }

    override fun typeName(): String = TYPE_NAME
}
