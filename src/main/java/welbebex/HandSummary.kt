/*
 * Result of one hand: per-player summaries, the total pot, a timestamp and a hand id, all
 * nullable, so readers must handle missing values.
 */
package welbebex

import bridge.PokerValue
class HandSummary(
    val playersHandsSummary: List<PlayerHandSummary>?,
    val totalPot: Long?,
    val timestamp: Long?,
    val handId: String?
) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.HandSummary"
    }
}
