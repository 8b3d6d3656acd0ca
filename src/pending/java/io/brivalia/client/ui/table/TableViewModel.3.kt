package io.brivalia.client.ui.table

import com.google.android.gms.measurement.internal.p
import app.poker.command.AbstractCommandVariant
import app.poker.command.OptimisticActionEvent
import app.poker.command.PostBlind
import app.poker.command.SetWaitForBigBlind
import extensions.senderId
import extensions.text
import app.chat.message.UIIncomingMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import messages.TableMessage
import stream.ClubHostFlowSource
import app.poker.ui.TimeProvider

class TableViewModel {
    class TableMappedFlow(val source: ClubHostFlowSource, val timeProvider: TimeProvider,
        val viewModel: TableViewModel) : Flow<TableMessage> {

        class TableMappedFlowCollector(val downstream: FlowCollector<TableMessage>, val timeProvider: TimeProvider,
        val viewModel: TableViewModel
        ) : FlowCollector<TableMessage> {

            override suspend fun emit(value: TableMessage) {
                val message = value
                val now = timeProvider.now()
                // Only messages from the last five seconds are passed on
                if (message.timestamp() < now - 5000) {
                    // The check is strict, so a message stamped exactly 5000 ms before now still
                    // passes. Timestamps and now() are compared in the same unit.
                    return
                }
                // A message is dropped without being emitted while the table id is still null.
                val currentTableId = viewModel.tableData.state.tableId.value ?: return
                // With no sender id, sender stays null, so the name and avatar passed on are null
                // as well.
                val sender = message.senderId()?.let { id ->
                    viewModel.userInfoRepo.observeUserMessages(id).p()
                }
                val data = UIIncomingMessages(
                    sender = message.senderId(),
                    messageId = message.id(),
                    name = sender?.displayName,
                    content = message.text(),
                    ts = message.timestamp(),
                    avatar = sender?.avatar,
                    false,
                )
                // The repository decides whether the message is forwarded downstream
                if (viewModel.userInfoRepo.canResend(data, currentTableId, timeProvider.now())) {
                    // The original message is emitted, not the UIIncomingMessages built from it.
                    // That object is only used for the canResend check, which gets a fresh now()
                    // and not the one used for the age check.
                    downstream.emit(message)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<TableMessage>) {
            // Each collect call wraps this collector in a new TableMappedFlowCollector around the
            // source. Nothing is shared between collectors.
            source.collect(
                TableMappedFlowCollector(
                    downstream = collector,
                    timeProvider = timeProvider,
                    viewModel = viewModel
                )
            )
        }

    }


    class TableActionFlow(
        val source: PlayerListFlow
    ) : Flow<PostBlind?> {
        class TableActionFilterCollector(
            val downstream: FlowCollector<PostBlind?>
        ) : FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // Null is emitted when the list holds no PostBlind, so every list from the source
                // produces an emission. This lets a collector clear the previous action.
                val firstPostBlindAction = value.filterIsInstance<PostBlind>().firstOrNull()
                downstream.emit(firstPostBlindAction)
            }

        }
        override suspend fun collect(collector: FlowCollector<PostBlind?>) {
            source.collect(
                collector = TableActionFilterCollector(collector)
            )
        }

    }

    class TableOptimisticVisibilityFlow(
        val source: PlayerListFlow,
    ) : Flow<OptimisticActionEvent?> {

        class TableOptimisticVisibilityCollector(val downstream: FlowCollector<OptimisticActionEvent?>) :
            FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // As with PostBlind, only the first match is kept, and a list with none emits
                // null.
                val firstOptimisticAction = value.filterIsInstance<OptimisticActionEvent>().firstOrNull()
                downstream.emit(firstOptimisticAction)
            }

        }

        override suspend fun collect(collector: FlowCollector<OptimisticActionEvent?>) {
            source.collect(
                collector = TableOptimisticVisibilityCollector(collector)
            )
        }

    }

    class TableSecondActionFlow(val source: PlayerListFlow) : Flow<SetWaitForBigBlind?> {

        class TableSecondActionFilterCollector(val downstream: FlowCollector<SetWaitForBigBlind?>) :
            FlowCollector<List<Any>> {
            override suspend fun emit(value: List<Any>) {
                // This takes the first SetWaitForBigBlind in the list and emits null when there is
                // none.
                val secondPostBlindAction = value.filterIsInstance<SetWaitForBigBlind>().firstOrNull()
                downstream.emit(secondPostBlindAction)
            }

        }

        override suspend fun collect(collector: FlowCollector<SetWaitForBigBlind?>) {
            source.collect(
                collector = TableSecondActionFilterCollector(collector)
            )
        }

    }

    class TableOptimisticBooleanFlow(
        val source: FilteredListFlow,
    ) : Flow<Boolean> {
        class TableOptimisticBooleanCollector(val downstream: FlowCollector<Boolean>) :
            FlowCollector<AbstractCommandVariant?> {
            override suspend fun emit(value: AbstractCommandVariant?) {
                // True for any non-null command, whatever its variant, so one boolean is emitted
                // for each source value.
                val hasOptimistic = value != null
                downstream.emit(hasOptimistic)
            }

        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(collector = TableOptimisticBooleanCollector(collector))
        }

    }
}
