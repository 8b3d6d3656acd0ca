package app.table.animation

import app.stickers.Sticker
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
import io.brivalia.client.TestLunaparkApplication

/** A sticker animation's start (`stickerAnimationStart`): its seats are flagged 300 ms on, unless its cleanup came first. */
@RunWith(RobolectricTestRunner::class) // the seat state's LiveData
@Config(application = TestLunaparkApplication::class)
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
}
