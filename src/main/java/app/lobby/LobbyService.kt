/*
 * Exposes seven lobby subscriptions as Kotlin Flows of lists over an RpcClient. Every method makes
 * one rpc.subscribe call with the same parts in the same order: the proxyString inherited from
 * RpcService, this service's TYPE_NAME, the remote method name written as a string literal, an
 * argument list and a one-item list holding the element class of the emitted lists. The methods
 * that take no parameters send an empty argument list.
 */
package app.lobby

import app.registry.RpcClient
import rpc.RpcService
import kotlinx.coroutines.flow.Flow

class LobbyService(rpc: RpcClient, proxyString: String)  : RpcService(rpc,proxyString) {

    suspend fun subscribeToAllTables(): Flow<List<AbstractTable>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToAllTables", emptyList<Any?>(), listOf(AbstractTable::class))
    }

    suspend fun subscribeToAllTournaments(): Flow<List<AbstractTournament>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToAllTournaments", emptyList<Any?>(), listOf(AbstractTournament::class))
    }

    /**
     * listOf(areaIds) wraps the whole id list as one argument, so the argument list always has
     * exactly one entry, even when areaIds is empty. Passing areaIds directly would make each id
     * its own entry.
     */
    suspend fun subscribeToManagerTables(areaIds: List<String>): Flow<List<AbstractTable>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToManagerTables", listOf(areaIds), listOf(AbstractTable::class))
    }

    suspend fun subscribeToTables(areaIds: List<String>): Flow<List<AbstractTable>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToTables", listOf(areaIds), listOf(AbstractTable::class))
    }

    suspend fun subscribeToTournaments(areaIds: List<String>): Flow<List<AbstractTournament>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToTournaments", listOf(areaIds), listOf(AbstractTournament::class))
    }

    suspend fun subscribeToUserGames(): Flow<List<AbstractUserGameInfo>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToUserGames", emptyList<Any?>(), listOf(AbstractUserGameInfo::class))
    }

    suspend fun subscribeToUserTables(): Flow<List<UserTableInfo>> {
        return rpc.subscribe(proxyString, TYPE_NAME, "subscribeToUserTables", emptyList<Any?>(), listOf(UserTableInfo::class))
    }

    /**
     * TYPE_NAME is sent with all seven subscribe calls, so changing it changes the target of every
     * subscription.
     */
    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.Service"
    }

}
