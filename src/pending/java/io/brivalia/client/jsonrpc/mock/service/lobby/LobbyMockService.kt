/*
 * Routes lobby RPC requests to the two mock providers by method name. Subscriptions return the
 * providers' table or tournament flows. One-shot calls are unpacked by CallMethodParams and
 * support only tournament registration. Any other name throws ServiceMethodNotImplemented.
 */
package io.brivalia.client.jsonrpc.mock.service.lobby

import io.brivalia.client.jsonrpc.mock.CallMethodParams
import io.brivalia.client.jsonrpc.mock.service.MockService
import io.brivalia.client.jsonrpc.mock.service.ServiceMethodNotImplemented
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class LobbyMockService(
    private val lobbyTableProvider: MockLobbyTableProvider,
    private val mockTournamentsProvider: MockTournamentsService,
) : MockService {
    override val serviceName = "Gazebo.Lobby.Service"

    /**
     * Only the first element of the first parameter list is used as the table area id; an empty
     * list makes first() throw.
     */
    private fun <R> handleLobbyService(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any>?,
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>> = when (methodName) {
        "subscribeToTables" -> lobbyTableProvider.getTables((param?.first() as List<String>).first())
        "subscribeToTournaments" -> {
            val areaIds = param?.first() as List<String>
            mockTournamentsProvider.getTournaments(areaIds)
        }

        else -> throw ServiceMethodNotImplemented()
    } as Flow<List<R>>

    override suspend fun <R> call(
        rpcMethod: String,
        rpcParams: List<Any?>,
        returnTypes: List<KClass<*>>,
        throwTypes: List<KClass<*>>,
    ): R {
        val callParam = CallMethodParams.from(rpcParams)
        return handleLobbyService(callParam.methodName, callParam.params)
    }

    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any>?,
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>> = handleLobbyService(proxyString, interfaceName, methodName, param, dataTypes)

    /**
     * A null params list or null first element registers the empty id, which matches no generated
     * tournament id, so the list is left as it was.
     */
    private fun <R> handleLobbyService(methodName: String, params: List<Any?>?): R = when (methodName) {
        "registerToTournament" -> mockTournamentsProvider.register(params?.first() as String? ?: "") as R
        else -> throw ServiceMethodNotImplemented()
    }
}
