/*
 * Uses the AbstractParticipant fields as is, all nullable, and differs only in the constant
 * typeName returns.
 */
package app.lorderio

// platform participant of transaction
open class PlatformParticipant(
    name: String?,
    displayId: String?,
    avatarUrl: String?,
) : AbstractParticipant(name, displayId, avatarUrl) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.PlatformParticipant"
    }

    override fun typeName(): String = TYPE_NAME
}
