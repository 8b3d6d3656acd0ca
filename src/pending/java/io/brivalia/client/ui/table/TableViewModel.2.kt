package io.brivalia.client.ui.table

import app.poker.ui.TimeProvider
import com.gazeborpc.gazebo.tables.poker.PostsStageName
import app.poker.command.PostBlind
import app.poker.command.SetWaitForBigBlind
import app.extensions.TimeFormatter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent

class TableViewModel {

    class StraddleTimerSeconds(
        private val event: TurnTimerEvent,
        private val timeProvider: TimeProvider,
    ) : suspend () -> Int {
        override suspend fun invoke(): Int =
            event.endAt.minus(timeProvider.now()).toDuration(DurationUnit.MILLISECONDS).toInt(DurationUnit.SECONDS).coerceAtLeast(0)
    }

    class StraddleStageFlow(
        private val source: i0_2<PostBlind?>,
    ) : Flow<Boolean> {
        /**
         * Each collect subscribes afresh to source.B and maps values one to one without buffering.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.B.collect(StraddleStageCollector(collector))
    }

    class StageTextFlow(
        private val source: i0_2<PostBlind?>,
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) =
            source.B.collect(StageTextCollector(collector))
    }

    class ActionTextFlow(
        private val source: i0_2<OccupiedSeat?>,
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) =
            source.B.collect(ActionTextCollector(collector))
    }

    class FlagFlow(
        private val source: i0_2<SetWaitForBigBlind?>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.B.collect(FlagCollector(collector))
    }

    /**
     * Inverts FlagFlow, so a null wait-for-big-blind event comes out true here.
     */
    class NegatedFlagFlow(
        private val source: FlagFlow,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(NegatedFlagCollector(collector))
    }

    class HasValueFlow(
        private val source: Flow<TableState>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(HasValueCollector(collector))
    }

    class ShortValueFlow(
        private val source: Flow<TableState>,
    ) : Flow<Short?> {
        override suspend fun collect(collector: FlowCollector<Short?>) =
            source.collect(ShortValueCollector(collector))
    }

    /**
     * Re-applies the pending queue membership when the observed membership is cleared
     * or equals the pending one.
     */
    class MembershipCollector(
        private val viewModel: TableViewModel,
    ) : suspend (QueueMembership?) -> Unit {
        override suspend fun invoke(membership: QueueMembership?) {
            // With no pending membership there is nothing to re-apply, so every observed value is
            // ignored.
            val pending = viewModel.pendingQueueMembership.value ?: return
            // A cleared membership or one matching the pending value both trigger a reset; any
            // other membership is left alone.
            if (membership == null || membership == pending) {
                viewModel.resetQueueMembership(pending)
            }
        }
    }

    internal class StraddleStageCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<PostBlind?> {
        override suspend fun emit(value: PostBlind?) {
            // A null blind maps to false, so the downstream always gets a Boolean and never null.
            downstream.emit(value?.stageName == PostsStageName.Straddle)
        }
    }

    internal class StageTextCollector(
        private val downstream: FlowCollector<String?>,
    ) : FlowCollector<PostBlind?> {
        override suspend fun emit(value: PostBlind?) {
            downstream.emit(
                value?.let { TimeFormatter.format(false, it.amount) },
            )
        }
    }

    internal class ActionTextCollector(
        private val downstream: FlowCollector<String?>,
    ) : FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            downstream.emit(value?.playerId)
        }
    }

    internal class FlagCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<SetWaitForBigBlind?> {
        override suspend fun emit(value: SetWaitForBigBlind?) {
            // True only for a present event with enabled == false; a null event yields false, so
            // "no event" and "enabled" both read as false.
            downstream.emit(value?.enabled == false)
        }
    }

    internal class NegatedFlagCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(value.not())
        }
    }

    internal class HasValueCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // True only when seat state exists and has a button; missing seat state reads as
            // false.
            downstream.emit(value.game.seatState()?.button != null)
        }
    }

    internal class ShortValueCollector(
        private val downstream: FlowCollector<Short?>,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // Null whenever seat state or its bomb pot option is absent.
            downstream.emit(value.game.seatState()?.bombPotGameOption?.period)
        }
    }
}
