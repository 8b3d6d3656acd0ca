/*
 * Carries daily login reward data: nested reward lists, today's index, whether today is already
 * claimed and the next day's start in milliseconds, all under its own type name.
 */
package app.promo

import bridge.PokerValue
open class DailyLoginRewardsInfo(
    val dailyRewards: List<List<Reward>>,
    val todayIndex: Short,
    val claimedToday: Boolean,
    val nextDayStartInMs: Long,
) : PokerValue {
    companion object {
        const val typeName: String = "Gazebo.Promo.DailyLoginRewardsInfo"
    }

    override fun typeName(): String = typeName
}
