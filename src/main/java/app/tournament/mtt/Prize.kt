/*
 * Carries one prize entry, a place range and an amount, under a fixed type name.
 */
package app.tournament.mtt

import bridge.PokerValue
open class Prize(
    val fromPlace: Int,
    val toPlace: Int,
    val amount: Long,
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.MTT.Prize"
    }

    override fun typeName(): String {
        return TYPE_NAME
    }

}
