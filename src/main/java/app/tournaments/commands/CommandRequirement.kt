/*
 * Base value carrying stateVersion and a type name; the subclasses here each override typeName
 * with their own constant.
 */
package app.tournaments.commands

import bridge.PokerValue
open class CommandRequirement (
    val stateVersion : String,
) : PokerValue {

    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.CommandRequirement.AbstractCommandRequirement"
    }

}
