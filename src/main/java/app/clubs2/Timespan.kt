package app.clubs2

import bridge.PokerValue

/** Base class for time-range filters */
open class Timespan : PokerValue {
    /**
     * The bridge tags values by this name, so subclasses override it with their own TYPE_NAME.
     */
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.AbstractTimeSpan" }
}
