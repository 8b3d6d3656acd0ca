/*
 * Per-club league record with stop-loss amount and profit, a suspension flag and optional daily
 * and weekly stop-loss settings.
 */
package gazebo.leagues

import bridge.PokerValue
class Club(
    public val clubId: String,
    public val stopLoss: Long,
    public val isSuspended: Boolean,
    public val stopLossProfit: Long,
    public val stoplosses: Stoplosses?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.Club"
    }
}
