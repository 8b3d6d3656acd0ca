/*
 * Defines one reaction kind, identified only by its fixed type name.
 */
package app.poker.model

/**
 * Descriptor of 'ThankYouGod' reaction.
 */
open class ThankYouGod : Reaction() {
    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ThankYouGod"
    }

    override fun typeName(): String = TYPE_NAME
}
