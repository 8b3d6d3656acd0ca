/*
 * Enumerates eight manager ordering values, from membership events to manager levels.
 */
package io.brivalia.client.repo

enum class ManagersOrder {
  APPOINTED_AS_MANAGER,
  ACCEPTED_INTO_THE_CLUB,
  REMOVED_FROM_THE_CLUB,
  ADDED_TO_AGENT,
  UNTIED_FROM_AGENT,
  MANAGER,
  LEAGUE_MANAGER,
  SUPER_LEAGUE_MANAGER
}
