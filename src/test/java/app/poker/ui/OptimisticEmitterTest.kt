package app.poker.ui

import app.table.flow.OptimisticStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tournament lobby's register/unregister flag: shown at once, then the server's word. */
class OptimisticEmitterTest {

    @Test
    fun optimisticValueHoldsUntilTheServerReachesItsVersionAndRollsBackWhenTheRequestFails() = runBlocking {
        val scope = CoroutineScope(coroutineContext + Job())
        val stateVersion = MutableStateFlow<Any?>("1")
        val registered = MutableStateFlow(false)
        val optimistic = OptimisticStateFlow<Boolean>(scope, stateVersion)
        val shown = combineOptimistic(registered, optimistic).stateIn(scope, SharingStarted.Eagerly, false)

        // Accepted, applied at version 2: the flag shows true before the server says so.
        emitOptimistic(optimistic, true) { "2" }
        withTimeout(2000) { shown.first { it } }
        repeat(5) { yield() }
        assertTrue(optimistic.value is OptimisticState.Value)

        // The server reaches version 2 well before the holder's 3 s timeout: its value shows again.
        registered.value = true
        stateVersion.value = "2"
        withTimeout(2000) { optimistic.first { it is OptimisticState.Idle } }

        // Refused (no version comes back): the optimistic false is dropped for the server's true.
        emitOptimistic(optimistic, false) { null }
        assertEquals(OptimisticState.Value<Boolean>(false), optimistic.value)
        withTimeout(2000) { optimistic.first { it is OptimisticState.Idle } }
        assertEquals(true, withTimeout(2000) { shown.first { it } })
        scope.cancel()
    }
}
