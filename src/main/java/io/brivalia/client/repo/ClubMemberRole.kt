package io.brivalia.client.repo

/**
 * Enum values for club members.
 *
 * NONE - user is not a club member.
 * AGENT - user is an agent in the club.
 * HOST - user is a host in the club.
 * MANAGER - user is a club manager.
 * LEAGUE_MANAGER - user is a league manager.
 * BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER - user is both a league manager and a club manager.
 */
enum class ClubMemberRole {
  /**
   * The documented roles above correspond to these constants in order.
   */
  NONE,
  AGENT,
  HOST,
  MANAGER,
  LEAGUE_MANAGER,
  BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
}
