package io.brivalia.client.repo.shareable

import app.clubs2.CashGameStatsType as CashStatsQuery
import app.clubs2.TournamentStatsType as HeadStatsQuery
import app.clubs2.StatsQuery

/**
 * Configuration for stats requests.
 * @property rpcType the query used for this type of stats.
 */
enum class GameStatsType(
  val rpcType: StatsQuery,
) {
  /**
   * Each constant holds one query instance, created when the enum loads and shared by every use.
   */
  TOURNAMENT(HeadStatsQuery()),
  CASH(CashStatsQuery()),
}
