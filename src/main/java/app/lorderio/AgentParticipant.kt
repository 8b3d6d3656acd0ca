/*
 * Passes all three nullable fields straight to AbstractParticipant and changes only what typeName
 * returns, its own TYPE_NAME.
 */
package app.lorderio

// agent participant of transaction
open class AgentParticipant(
    name: String?,
    displayId: String?,
    avatarUrl: String?,
) : AbstractParticipant(name, displayId, avatarUrl) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.AgentParticipant"
    }

    override fun typeName(): String = TYPE_NAME
}
