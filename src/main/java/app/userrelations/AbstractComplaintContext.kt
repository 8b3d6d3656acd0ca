/*
 * Open base value with no fields that returns a constant type-name string from typeName.
 */
package app.userrelations

import bridge.PokerValue
internal open class AbstractComplaintContext : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractComplaintContext"
    }
}
