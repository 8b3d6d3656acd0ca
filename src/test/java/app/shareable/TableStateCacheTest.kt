/*
 * Verifies that the table-state cache gives back the identical flow when one table and club are
 * asked for twice, opens one server subscription for them, and exposes the first state of each
 * update list. TableServer fails any plain call. It records every subscription as proxy, method
 * and referrer id, and then replays a single list of two states.
 */
package app.shareable

import app.poker.model.Game
import app.poker.model.ReferrerId
import app.poker.model.TableState
import app.registry.RpcClient
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A cash table's state: one shared subscription per table and club, the club sent as referrer. */
class TableStateCacheTest {
    /**
     * Builds states that differ only in version, so the test can tell which element of an update
     * list the cache exposes.
     */
    private fun state(version: String) = TableState(
        "t-1", "Table 1", Game("NLHE", "Table 1", null, null), emptyList(), emptyList(), 0L,
        10L, 20L, null, null, null, null,
        null, null, null, null, null, null, null, null, version, null, null, null, null, null,
    )

    private class TableServer(val updates: List<TableState>) : RpcClient {
        val subscriptions = mutableListOf<String>()

        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R =
            error("no calls expected")

        override fun generateId(tag: String?): String = "id"

        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> {
            // A null param records "null" as the id, so the expected "club-1" shows that the club
            // went out as the first parameter, as a ReferrerId.
            subscriptions += "$proxyString $methodName ${(param?.get(0) as ReferrerId?)?.id}"
            @Suppress("UNCHECKED_CAST")
            return flowOf(updates) as Flow<List<R>>
        }
    }

    @Test
    fun oneSharedStatePerTableAndClubSubscribedWithTheClubAsReferrer() = runBlocking {
        val server = TableServer(listOf(state("7"), state("8")))
        val scope = CoroutineScope(Dispatchers.Default)
        val cache = TableStateCache(scope, server)

        val flow = cache.getTableState("t-1", "club-1")
        // assertSame needs the same instance, so the second call must reuse the cached flow rather
        // than build a new one.
        assertSame(flow, cache.getTableState("t-1", "club-1"))
        // Each update carries a list of states; the first of the list is the table's state.
        assertEquals("7", flow.first().version)
        // A single recorded entry shows that the repeated request and the collection did not open
        // a second subscription.
        assertEquals(listOf("Table/t-1 subscribeToState club-1"), server.subscriptions)
        // Cancelling the scope ends the coroutines the cache started in it on Dispatchers.Default.
        scope.cancel()
    }
}
