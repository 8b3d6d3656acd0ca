package app.analytics.model

import bridge.PokerValue
/**
 * Contract for different ways of getting time periods.
 */
open class AbstractTimeSpan : PokerValue {
    /**
     * Base type for the period a report covers; null in service calls means no period is given.
     */
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.AbstractTimeSpan"
    }

    override fun typeName(): String = TYPE_NAME
}
