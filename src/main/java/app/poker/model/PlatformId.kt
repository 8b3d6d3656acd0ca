/*
 * EntityId kind adding nothing beyond its own type name.
 */
package app.poker.model

open class PlatformId : EntityId() {
    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.PlatformId"
    }

    override fun typeName(): String = TYPE_NAME
}
