/*
 * A field-less StatsQuery subtype distinguished only by its type-name constant.
 */
package app.clubs2

open class PloStatsQuery : StatsQuery() {
        override fun typeName(): String = TYPE_NAME
        companion object { const val TYPE_NAME = "Gazebo.Clubs.AllGamesStatsType" }
}
