package gazebo.tableresults

import app.registry.RpcClient
import kotlinx.coroutines.flow.Flow
import rpc.RpcService

public open class TableResultsService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
	/**
	 * Null optional arguments stay in the list, keeping each argument in its fixed position for
	 * the remote method.
	 */
	public suspend fun subscribeToCompletedSessions(
		tableId: String,
		startSessionId: String? = null,
		limit: Int? = null,
		reverse: Boolean? = null,
	): Flow<List<CompletedSession>> = rpc.subscribe(
		sessionId = proxyString,
		service = SERVICE_NAME,
		method = "subscribeToCompletedSessions",
		arguments = listOf(tableId, startSessionId, limit, reverse),
		returnType = listOf(CompletedSession::class),
	)

	/**
	 * Every emission is a full list of the table's current sessions, not a single change.
	 */
	public suspend fun subscribeToCurrentSessions(
		tableId: String,
	): Flow<List<CurrentSession>> = rpc.subscribe(
		sessionId = proxyString,
		service = SERVICE_NAME,
		method = "subscribeToCurrentSessions",
		arguments = listOf(tableId),
		returnType = listOf(CurrentSession::class),
	)

	public companion object {
		// Both subscriptions address the remote service by this name, routed via proxyString as
		// session id.
		public const val SERVICE_NAME = "Gazebo.TableResults.Service"
	}
}
