/*
 * Forwards the nullable name, display id and avatar url to AbstractParticipant unchanged; only the
 * typeName result is specific to it.
 */
package app.lorderio

// tournament participant of transaction
open class TournamentParticipant(
    name: String?,
    displayId: String?,
    avatarUrl: String?,
) : AbstractParticipant(name, displayId, avatarUrl) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.TournamentParticipant"
    }

    override fun typeName(): String = TYPE_NAME
}
