package app.clubs2

import bridge.PokerValue

/**
 * Parameters for creating or updating a club.
 */
open class CreateClubParams(
    /** Club display name */
    val name: String,
    val location: String?,
    val avatarUri: String?,
    val isPublic: Boolean?,
    val displayId: String?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubParams" }
}
