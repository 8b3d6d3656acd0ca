package app.clubs2

/** Specific start timestamp range to now */
open class UpToNow(val fromMs: Long) : Timespan() {
    /**
     * fromMs is a timestamp in milliseconds marking the start of the range.
     */
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.UpToNow" }
}
