/*
 * Client stub for the table ratings RPC service: rateTable sends its arguments through the shared
 * RpcClient under the given proxy string and expects no result.
 */
package app.ratings

import app.registry.RpcClient
import rpc.RpcService

open class TableRatingsService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    companion object {
        /**
         * Also passed literally to call in rateTable, so the two must match.
         */
        const val SERVICE_NAME: String = "Gazebo.TableRatings.Service"
    }

    /**
     * The idempotence key defaults to a fresh id from rpc.generateId; callers may pass their own
     * key.
     */
    suspend fun rateTable(
        idempotenceKey: String? = rpc.generateId("rateTable"),
        tableId: String?,
        rating: Double,
    ): Unit {
        // Arguments go positionally in this order, and the expected result types list only Unit.
        return rpc.call(
            proxyString,
            "Gazebo.TableRatings.Service", "rateTable",
            listOf(
                idempotenceKey,
                tableId,
                rating
            ),
            listOf(Unit::class)
        )
    }
}
