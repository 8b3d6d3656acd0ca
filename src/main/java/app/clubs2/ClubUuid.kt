/*
 * Wraps a single required club ID string as a value with its own type name.
 */
package app.clubs2

import bridge.PokerValue

open class ClubUuid(
    val clubId: String,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.UUID" }
}
