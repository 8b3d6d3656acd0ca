/*
 * Timer update holding three nullable millisecond values: when the hero's turn starts and ends,
 * and nowMs.
 */
package welbebex

import bridge.PokerValue
class TimerNotification(
    val heroTurnEndsAtMs: Long?,
    val heroTurnStartsAtMs: Long?,
    val nowMs: Long?
) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.TimerNotification"
    }
}
