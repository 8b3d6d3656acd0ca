package io.brivalia.client.repo

/**
 * Enum values for the role of a user.
 *
 * SOLO_HOST - user hosts on their own.
 * HOST_IN_LEAGUE - user hosts within a league.
 * LEAGUE_HEAD - user heads a league.
 */
enum class UserRole {
  /**
   * The documented roles above correspond to these constants in order.
   */
  SOLO_HOST,
  HOST_IN_LEAGUE,
  LEAGUE_HEAD
}
