package app.clubs2

import bridge.PokerValue

/**
 * Which games a stats request covers (the server's Gazebo.Clubs.AbstractGameStatsType).
 */
abstract class StatsQuery : PokerValue
