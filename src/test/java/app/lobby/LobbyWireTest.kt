/*
 * Checks what the lobby service wrappers hand to the RPC layer, using RecordingRpc, an RpcService
 * that records each call and subscription instead of using a socket. It also checks that the app's
 * Moshi decodes lobby tables and their nested parts by their '@class' field. The create-table test
 * replays the recorded call through MoshJsonRpcMarshaller to inspect the final JSON-RPC request
 * text.
 */
package app.lobby

import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.poker.model.ClubId
import com.squareup.moshi.Moshi
import idling.IdlingResourceListener
import io.brivalia.client.jsonrpc.MoshJsonRpcMarshaller
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.KClass

/** Records what the service wrappers hand to the socket; a subscription answers [updates]. */
internal class RecordingRpc(private val updates: List<Any?> = emptyList()) : RpcService {
    /**
     * Each entry is one recorded call as [method, params, return types] or one subscription as
     * [proxy, interface, method, param, data types].
     */
    val sent = mutableListOf<List<Any?>>()
    override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
        sent += listOf(rpcMethod, rpcParams, returnTypes)
        // Every call answers the string 'table-9', cast unchecked to whatever type the caller asks
        // for.
        @Suppress("UNCHECKED_CAST") return "table-9" as R
    }
    /**
     * Ids are 'key--' plus the tag, so the JSON shows which tag a wrapper passed.
     */
    override fun generateId(tag: String?) = "key--$tag"
    override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> {
        sent += listOf(proxyString, interfaceName, methodName, param, dataTypes)
        // The subscription emits the updates list once and then completes.
        @Suppress("UNCHECKED_CAST") return flowOf(updates as List<R>)
    }
    override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
    override fun disconnect() {}
    override var idlingResourceListener: IdlingResourceListener? = null
}

class LobbyWireTest {
    /**
     * Uses the Moshi built by the app's network module, so the adapters tested are the ones the
     * app registers.
     */
    private val appMoshi = app.di2.MoshiFactory(app.di2.NetworkModule()).get() as Moshi

    @Test
    fun areaTablesSubscribeWithTheAreasAsOneArgumentAndComeInAsLobbyTables() = runBlocking {
        val rpc = RecordingRpc()
        // The two area ids go as one argument, so the params hold a single list inside the params
        // list.
        LobbyService(rpc, "Lobby").subscribeToTables(listOf("club-1", "league-2"))
        assertEquals(listOf("Lobby", "Gazebo.Lobby.Service", "subscribeToTables",
            listOf(listOf("club-1", "league-2")), listOf(AbstractTable::class)), rpc.sent.single())

        // The '@class' names pick the concrete types for the table, its status, its quality and
        // its rake.
        val table = appMoshi.adapter(AbstractTable::class.java).fromJson(
            """{"@class":"Gazebo.Lobby.PokerTable","areaId":"club-1","tableId":"t-1","name":"Evening",
              "status":{"@class":"Gazebo.Lobby.TableStarted"},"qualityDescription":{"@class":"Gazebo.Lobby.GoodTableQuality"},
              "rake":{"@class":"Gazebo.Lobby.TotalPotRake","sizeInPercent":5},"smallBlind":1,"bigBlind":2}""") as PokerTable
        assertEquals("t-1", table.tableId)
        assertTrue(table.status is TableStartedStatus)
        assertTrue(table.qualityDescription is GoodTableQuality)
        assertEquals(5, (table.rake as TotalPotRake).sizeInPercent)
    }

    @Test
    fun createTableSendsTheKeyFirstAndTheLabelledParamsWithTheirOwner() = runBlocking {
        val rpc = RecordingRpc()
        val params = TableParams(ClubId("club-1"), "Evening", 6, NoLimitHoldemGame(), null, 1, 2, null, null,
            null, null, null, null, null, null)
        // The wrapper returns the recording's 'table-9' unchanged.
        assertEquals("table-9", app.lobby.model.LobbyService(rpc, "LobbyManager").createPokerTable(params = params))

        val (method, invokeParams) = rpc.sent.single()
        // Only the method and the params are taken from the recorded call, and the marshaller gets
        // a fixed request id.
        val json = MoshJsonRpcMarshaller(appMoshi).buildJsonRpcRequest("r--invoke", method as String, *(invokeParams as List<*>).toTypedArray())
        // The invoke params are the service name, the interface, the method, then the generated
        // key 'key--createPokerTable', then the params object tagged with its class.
        assertTrue(json, json.contains(""""params":["LobbyManager","Gazebo.LobbyManager.Service","createPokerTable",["key--createPokerTable",{"@class":"Gazebo.LobbyManager.TableParams""""))
        assertTrue(json, json.contains(""""gameType":{"@class":"Gazebo.LobbyManager.NoLimitHoldem"}"""))
    }
}
