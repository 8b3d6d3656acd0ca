/*
 * Defines one reaction kind, identified by its fixed type name.
 */
package app.poker.model

/**
 * Descriptor of 'ThumbsUp' reaction.
 */
open class ThumbsUp : Reaction() {
    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ThumbsUp"
    }
    override fun typeName(): String = TYPE_NAME

}
