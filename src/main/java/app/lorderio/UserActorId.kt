/*
 * Actor id that names a user by a non-null display id and display name.
 */
package app.lorderio

// user actor id
open class UserActorId(
    val userDisplayId: String,
    val userDisplayName: String,
) : AbstractActorId() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.UserActorId"
    }

    override fun typeName(): String = TYPE_NAME
}
