/*
 * Opens table-scoped subscriptions over the inherited rpc client and proxyString, one stream for
 * hand summaries and one for turn timers. Both calls send the same service name, which equals
 * TYPE_NAME below, so the two must change together.
 */
package welbebex

import app.registry.RpcClient
import rpc.RpcService
import kotlinx.coroutines.flow.Flow

class HandHistoryService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    /**
     * Sends tableId as the only argument, even when it is null, and lists HandSummary as the class
     * to decode results into. Each emission is a list.
     */
    suspend fun subscribeToHandHistory(tableId: String?): Flow<List<HandSummary>> {
        return rpc
            .subscribe<HandSummary>(
                proxyString,
                "Gazebo.SolneNo.Service",
                "subscribeToSolneNo",
                listOf(tableId),
                listOf(HandSummary::class)
            )
    }

    /**
     * Same call shape as the hand-history subscription, only with another method name and
     * TimerNotification as the decode class.
     */
    suspend fun subscribeToPlayerTurnTimer(tableId: String?): Flow<List<TimerNotification>> {
        return rpc
            .subscribe<TimerNotification>(
                proxyString,
                "Gazebo.SolneNo.Service",
                "subscribeToPlayerTurnTimer",
                listOf(tableId),
                listOf(
                    TimerNotification::class
                )
            )
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.Service"
    }
}
