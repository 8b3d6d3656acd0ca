package app.lobby

import app.registry.RpcClient
import rpc.RpcService
import kotlinx.coroutines.flow.Flow

/**
 * Every method subscribes under this service type name; the method string must match the remote
 * method name exactly.
 */
class LobbyService(rpc: RpcClient, proxyString: String)  : RpcService(rpc,proxyString) {

    /**
     * An empty argument list subscribes without area filtering.
     */
    suspend fun subscribeToAllTables(): Flow<List<AreaRepo>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToAllTables", emptyList(), listOf(AreaRepo::class))
    }

    suspend fun subscribeToAllTournaments(): Flow<List<Tournament>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToAllTournaments", emptyList(), listOf(Tournament::class))
    }

    /**
     * The area list is wrapped in another list, so it travels as one argument rather than one per
     * area.
     */
    suspend fun subscribeToManagerTables(areaIds: List<String>): Flow<List<AreaRepo>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToManagerTables", listOf(areaIds), listOf(AreaRepo::class))
    }

    suspend fun subscribeToTables(areaIds: List<String>): Flow<List<AreaRepo>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToTables", listOf(areaIds), listOf(AreaRepo::class))
    }

    suspend fun subscribeToTournaments(areaIds: List<String>): Flow<List<Tournament>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToTournaments", listOf(areaIds), listOf(Tournament::class))
    }

    /**
     * The element class passed here decides how each update list is decoded.
     */
    suspend fun subscribeToUserGames(): Flow<List<AvatarSelection>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToUserGames", emptyList(), listOf(AvatarSelection::class))
    }

    suspend fun subscribeToUserTables(): Flow<List<CreditChipsViewModel>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToUserTables", emptyList(), listOf(CreditChipsViewModel::class))
    }

    /**
     * Shared by all subscriptions above; changing it redirects every call.
     */
    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.Service"
    }

}
