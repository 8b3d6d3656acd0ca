package app.clubs2

/** Time span without a lower bound */
open class AllTime : Timespan() {
    /**
     * Selected instead of UpToNow when no start timestamp applies.
     */
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.AllTime" }
}
