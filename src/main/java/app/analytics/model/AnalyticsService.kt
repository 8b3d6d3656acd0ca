/*
 * Client wrapper for the analytics RPC service. Each method is a suspend call that hands rpc.call
 * four things: the proxyString, the service name, its own method name, and its arguments as a
 * positional list. A final list of classes describes the expected result. Optional arguments left
 * at their null default still take their slot in that list, so each method always sends the same
 * number of arguments.
 */
package app.analytics.model

import app.registry.RpcClient
import rpc.RpcService

open class AnalyticsService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.Service"
    }

    /**
     * The result class list is List followed by LiveClubTableStats, naming both the container and
     * its element type; a null tableIds is sent as null.
     */
    suspend fun getLiveClubTableStats(
        clubId: String,
        tableIds: List<String>? = null,
    ): List<LiveClubTableStats> = rpc.call(
        proxyString, "Gazebo.Analytics.Service", "getLiveClubTableStats", listOf(clubId, tableIds),
        listOf(List::class, LiveClubTableStats::class)
    )

    /**
     * Returns snapshots for every player session during current game.
     */
    suspend fun getLivePlayerSessions(
        clubId: String,
        playerIds: List<String>? = null,
    ): List<LivePlayerTableSession> = rpc.call(
        proxyString, "Gazebo.Analytics.Service",
        "getLivePlayerSessions", listOf(clubId, playerIds),
        listOf(List::class, LivePlayerTableSession::class)
    )

    /**
     * Report senders declare Unit as the expected result, so callers get no data back; a null
     * timespan is passed through as null.
     */
    suspend fun sendClubStatisticsReport(
        clubId: String,
        recipients: List<String>,
        timespan: AbstractTimeSpan? = null,
    ): Unit = rpc.call(
        proxyString, "Gazebo.Analytics.Service",
        "sendClubStatisticsReport", listOf(clubId, recipients, timespan), listOf(
            Unit::class
        )
    )

    suspend fun sendClubTablesReport(
        clubId: String,
        recipients: List<String>,
        timespan: AbstractTimeSpan? = null,
    ): Unit = rpc.call(
        proxyString, "Gazebo.Analytics.Service", "sendClubTablesReport",
        listOf(clubId, recipients, timespan), listOf(Unit::class)
    )

    suspend fun sendLeagueStatisticsReport(
        leagueId: String,
        recipients: List<String>,
        timespan: AbstractTimeSpan? = null,
    ): Unit = rpc.call(
        proxyString, "Gazebo.Analytics.Service", "sendLeagueStatisticsReport",
        listOf(leagueId, recipients, timespan), listOf(Unit::class)
    )

    /**
     * Unlike the other senders, recipients comes first, and the league id is optional and last in
     * the argument list.
     */
    suspend fun sendRakeReport(
        recipients: List<String>,
        timespan: AbstractTimeSpan? = null,
        /**
         * League id.
         */
        leagueId: String? = null,
    ): Unit = rpc.call(
        proxyString, "Gazebo.Analytics.Service", "sendRakeReport",
        listOf(recipients, timespan, leagueId), listOf(
            Unit::class
        )
    )

    /**
     * entity accepts any AbstractEntity subclass, for example a ClubEntity.
     */
    suspend fun sendTransactionsReport(
        entity: AbstractEntity,
        recipients: List<String>,
        timespan: AbstractTimeSpan? = null,
    ): Unit = rpc.call(
        proxyString, "Gazebo.Analytics.Service", "sendTransactionsReport",
        listOf(entity, recipients, timespan), listOf(Unit::class)
    )
}
