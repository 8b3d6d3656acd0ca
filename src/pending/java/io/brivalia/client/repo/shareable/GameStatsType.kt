package io.brivalia.client.repo.shareable

import rpc.CashStatsQuery
import app.clubs2.HeadStatsQuery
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
