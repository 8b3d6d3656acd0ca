/*
 * A field-less StatsQuery subtype; only its reported type name is added.
 */
package app.clubs2

/** Cash game stats filter. */
open class CashGameStatsType : StatsQuery() {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.CashGameStatsType" }
}
