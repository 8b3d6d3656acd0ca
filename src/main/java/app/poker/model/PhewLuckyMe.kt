/*
 * Defines one reaction kind, identified only by its fixed type name.
 */
package app.poker.model

/**
 * Descriptor of 'PhewLuckyMe' reaction.
 */
open class PhewLuckyMe : Reaction() {
    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.PhewLuckyMe"
    }

    override fun typeName(): String = TYPE_NAME
}
