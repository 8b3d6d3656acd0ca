/*
 * Base analytics entity value whose type name is the TYPE_NAME constant.
 */
package app.analytics.model

import bridge.PokerValue
open class AbstractEntity : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.AbstractEntity"
    }

    override fun typeName(): String = TYPE_NAME
}
