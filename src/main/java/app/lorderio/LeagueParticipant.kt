/*
 * Passes the three nullable participant fields to AbstractParticipant unchanged and overrides only
 * typeName with its own constant.
 */
package app.lorderio

// league participant of transaction
open class LeagueParticipant(
    name: String?,
    displayId: String?,
    avatarUrl: String?,
) : AbstractParticipant(name, displayId, avatarUrl) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.LeagueParticipant"
    }

    override fun typeName(): String = TYPE_NAME
}
