/*
 * Actor id that names a club by a non-null display id and display name.
 */
package app.lorderio

// club actor id
open class ClubActorId(
    val clubDisplayId: String,
    val clubDisplayName: String,
) : AbstractActorId() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.ClubActorId"
    }

    override fun typeName(): String = TYPE_NAME
}
