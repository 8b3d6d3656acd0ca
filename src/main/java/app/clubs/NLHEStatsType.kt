/*
 * A StatsQuery subtype whose typeName returns its companion's fixed TYPE_NAME string.
 */
package app.clubs

import app.clubs2.StatsQuery

/** No-limit hold'em stats filter. */
open class NLHEStatsType : StatsQuery() {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.NLHEStatsType" }
}
