/*
 * Optional daily and weekly stop-loss settings; either slot may be null, as used by Club and
 * setupStopLoss.
 */
package gazebo.leagues

import bridge.PokerValue
class Stoplosses(
    public val daily: Stoploss?,
    public val weekly: Stoploss?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.Stoplosses"
    }
}
