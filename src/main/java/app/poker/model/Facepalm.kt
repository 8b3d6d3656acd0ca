/*
 * A player's table reaction, which only its type name tells apart from the others.
 */
package app.poker.model

open class Facepalm : Reaction() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Facepalm"
    }
}
