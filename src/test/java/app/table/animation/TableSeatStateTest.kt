package app.table.animation

import app.poker.model.Game
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.ui.Event
import app.stickers.Sticker
import io.brivalia.client.waitOnMainLooper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A sticker animation's start (`stickerAnimationStart`): its seats are flagged 300 ms on, unless its cleanup came first. */
@RunWith(RobolectricTestRunner::class) // the seat state's LiveData
@Config(application = android.app.Application::class) // the seat state needs no app
class TableSeatStateTest {
    private val tasks = LinkedBlockingQueue<Runnable>()
    // The seat state's coroutines run only when the test hands them a turn.
    private val scope = CoroutineScope(SupervisorJob() + Executor { tasks.add(it) }.asCoroutineDispatcher())

    private fun runNext() = tasks.poll(60, TimeUnit.SECONDS)!!.run()

    @Test
    fun aStickersStartFlagsItsSeatsAfterTheDelayAndACleanupBeforeDropsIt() {
        val seats = TableSeatState(scope, emptyFlow(), emptyFlow(), MutableStateFlow(false))
        while (tasks.isNotEmpty()) tasks.poll()!!.run() // its own collections
        val flying = SoundEvent.LevelSoundEvent(0, 2, Sticker("local://stickers/chip/1_hello.json"))
        seats.onStickerAnimationStart(flying)
        runNext() // starts the wait
        assertEquals(emptyList<SoundEvent>(), seats.seatTimeState.value)
        assertTrue(flying in seats.pendingActions)
        runNext() // the wait is over
        assertEquals(listOf(flying), seats.seatTimeState.value)
        assertTrue(seats.pendingActions.isEmpty())

        val cleared = SoundEvent.SilentSoundEvent(1, Sticker("local://stickers/chip/2_wow.json"))
        seats.onStickerAnimationStart(cleared)
        runNext()
        val start = seats.pendingActions.remove(cleared)!!
        start.cancel()
        while (!start.isCompleted) runNext()
        assertEquals(listOf(flying), seats.seatTimeState.value)
        scope.cancel()
    }

    private fun withBet(bet: Long?) = TableState("t-1", "Table 1", Game("NLHE", "Table 1", null, null),
        listOf(OccupiedSeat(0, "p1", "p1", 500L, null, null, null, null, null, null, null, bet, null, null, null, null, null, null)),
        emptyList(), 0L, 10L, 20L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    /** A seat's bet rise asks for its chips to fly (`BetPlacedFlow`), a first bet flagged; an equal or lower bet asks nothing. */
    @Test
    fun aSeatsBetRiseAsksForItsChipsToFly() {
        val bets = listOf(null, 100L, 300L, 300L, 200L, 500L)
        val states = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val seats = TableSeatState(states, bets.map(::withBet).asFlow(), emptyFlow(), MutableStateFlow(true))
        val asked = mutableListOf<AnimationRequest.IndexedAnimation>()
        seats.seatFlagState.observeForever { event: Event<AnimationRequest.IndexedAnimation> -> asked += event.content }
        waitOnMainLooper(60, { asked }) { asked.size == 3 }
        assertEquals(listOf(AnimationRequest.AnimateBet(0, true), AnimationRequest.AnimateBet(0, false), AnimationRequest.AnimateBet(0, false)), asked)
        states.cancel()
    }
}
