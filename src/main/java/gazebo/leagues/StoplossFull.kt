/*
 * Stoploss that also carries a profit figure and reports its own type name.
 */
package gazebo.leagues

class StoplossFull(
    enabled: Boolean,
    limit: Long?,
    public val profit: Long,
) : Stoploss(enabled, limit) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.StoplossFull"
    }
}
