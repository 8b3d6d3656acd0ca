package app.clubs

import app.clubs2.StatsQuery

/** Six-card pot-limit Omaha stats filter. */
open class PLO6StatsType : StatsQuery() {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.PLO6StatsType" }
}
