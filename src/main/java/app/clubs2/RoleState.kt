package app.clubs2

import bridge.PokerValue

/**
 * Whose view a stats request takes (the server's Gazebo.Clubs.AbstractScope): ClubScope or LeagueStatsFilter.
 */
abstract class RoleState : PokerValue
