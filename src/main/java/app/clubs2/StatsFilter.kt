package app.clubs2

import bridge.PokerValue

/**
 * Base of the stats filters (the server's Gazebo.Clubs.AbstractStatsFilter): game type, time span and scope.
 */
abstract class StatsFilter(val gameType: StatsQuery?, val timespan: Timespan?, val scope: RoleState?) : PokerValue
