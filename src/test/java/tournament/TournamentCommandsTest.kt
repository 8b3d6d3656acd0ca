/*
 * Checks the argument lists Tournament hands to RpcClient for rebuy commands and lobby
 * subscriptions. RecordingRpc stores each call or subscribe as one flat list, in the order they
 * are sent. It answers calls with an ApplyCommandResult whose version comes from the running
 * count, so the tests can check both the returned value and what went out.
 */
package tournament

import app.methods.DeclineReBuy
import app.methods.ReBuy
import app.poker.model.ReferrerId
import app.registry.RpcClient
import bridge.PokerValue
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The rebuy dialog's commands and the lobby's subscriptions as Tournament puts them on the wire. */
class TournamentCommandsTest {
    private class RecordingRpc : RpcClient {
        val sent = mutableListOf<List<Any?>>()
        private var ids = 0

        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            // Index 0 is rpcMethod, followed by the params in order; for applyCommand this puts
            // the command's argument list at index 4.
            sent += listOf(rpcMethod) + rpcParams
            @Suppress("UNCHECKED_CAST")
            return ApplyCommandResult("v${sent.size}") as R
        }

        /**
         * Ids count up per instance: the first id made with tag x is id1--x, so no two ids from
         * one RecordingRpc are the same.
         */
        override fun generateId(tag: String?): String = "id${++ids}--$tag"

        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> {
            sent += listOf("subscribe", proxyString, interfaceName, methodName, param)
            return emptyFlow()
        }
    }

    @Test
    fun rebuyAnswersGoThroughApplyCommandWithAFreshKeyEachTime() = runBlocking {
        val rpc = RecordingRpc()
        val tournament = Tournament(rpc, "Tournament/t-1")

        assertEquals("v1", tournament.applyCommand(command = ReBuy()).appliedToStateVersion)
        tournament.applyCommand(command = DeclineReBuy())

        // Destructuring takes the first two entries: the accept call, then the decline call.
        val (accept, decline) = rpc.sent
        assertEquals(listOf("invoke", "Tournament/t-1", "Gazebo.Tournaments.Tournament", "applyCommand"), accept.take(4))
        val acceptArgs = accept[4] as List<*>
        val declineArgs = decline[4] as List<*>
        assertEquals("Gazebo.Tournaments.Command.AcceptRebuyRequest", (acceptArgs[1] as PokerValue).typeLabel)
        assertEquals("Gazebo.Tournaments.Command.DeclineRebuyRequest", (declineArgs[1] as PokerValue).typeLabel)
        // The first argument differs between the two commands, which is the fresh key each command
        // gets.
        assertNotEquals(acceptArgs[0], declineArgs[0])
    }

    @Test
    fun lifecycleSubscriptionKeepsTheServersSpellingAndPassesTheReferrer() = runBlocking {
        val rpc = RecordingRpc()
        val referrer = ReferrerId("club-9")

        Tournament(rpc, "Tournament/t-1").subcribeToLifecycleState(referrer)
        Tournament(rpc, "Tournament/t-1").subscribeToGeneralState()

        // The method name goes out exactly as subcribeToLifecycleState, and the referrer arrives
        // as a one-element parameter list.
        assertEquals(listOf("subscribe", "Tournament/t-1", "Gazebo.Tournaments.Tournament", "subcribeToLifecycleState", listOf(referrer)), rpc.sent[0])
        // The general-state subscription takes no referrer, so its parameter list holds a single
        // null.
        assertEquals(listOf(null), rpc.sent[1][4])
    }
}
