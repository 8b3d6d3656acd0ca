/*
 * Time span with only a start time in ms and no end field.
 */
package app.analytics.model

open class UpToNow(
    /**
     * Start of the time span.
     */
    val fromMs: Long,
) : AbstractTimeSpan() {
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.UpToNow"
    }

    override fun typeName(): String = TYPE_NAME
}
