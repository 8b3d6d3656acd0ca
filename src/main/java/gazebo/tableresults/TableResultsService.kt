/*
 * Thin client for the table-results RPC interface. Each method forwards its arguments as a
 * positional list to rpc.subscribe, naming SERVICE_NAME and the method. It gets back a Flow whose
 * emissions are lists decoded as the given session class. Optional arguments are placed in the
 * list even when null.
 */
package gazebo.tableresults

import app.registry.RpcClient
import kotlinx.coroutines.flow.Flow
import rpc.RpcService

public open class TableResultsService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
	public suspend fun subscribeToCompletedSessions(
		tableId: String,
		startSessionId: String? = null,
		limit: Int? = null,
		reverse: Boolean? = null,
	): Flow<List<CompletedSession>> = rpc.subscribe(
		proxyString = proxyString,
		interfaceName = SERVICE_NAME,
		methodName = "subscribeToCompletedSessions",
		param = listOf(tableId, startSessionId, limit, reverse),
		dataTypes = listOf(CompletedSession::class),
	)

	public suspend fun subscribeToCurrentSessions(
		tableId: String,
	): Flow<List<CurrentSession>> = rpc.subscribe(
		proxyString = proxyString,
		interfaceName = SERVICE_NAME,
		methodName = "subscribeToCurrentSessions",
		param = listOf(tableId),
		dataTypes = listOf(CurrentSession::class),
	)

	public companion object {
		public const val SERVICE_NAME = "Gazebo.TableResults.Service"
	}
}
