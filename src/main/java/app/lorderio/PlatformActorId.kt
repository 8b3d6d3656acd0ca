/*
 * Actor id that identifies a platform by one non-null name string.
 */
package app.lorderio

// platform actor id
open class PlatformActorId(
    val platformName: String,
) : AbstractActorId() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.PlatformActorId"
    }

    override fun typeName(): String = TYPE_NAME
}
