/*
 * Stop-loss setting with an enabled flag and a nullable limit; it is open so StoplossFull can add
 * profit.
 */
package gazebo.leagues

import bridge.PokerValue
open class Stoploss(
    public val enabled: Boolean,
    public val limit: Long?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.Stoploss"
    }
}
