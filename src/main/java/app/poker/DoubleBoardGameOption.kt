/*
 * Double board option carried by GameOptions; a null field there means the table lacks it.
 */
package app.poker

import bridge.PokerValue

open class DoubleBoardGameOption : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME: String = "Gazebo.Tables.Poker.DoubleBoardGameOption"
    }
}
