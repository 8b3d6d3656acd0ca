/*
 * Supplies the table's title and blinds subtitle, and turns a stream of table states into a stream
 * of single table messages. extractMessageFlow maps each state's raw messages to TableMessage
 * values and keeps a running union of everything seen. It then emits, one at a time, only the
 * messages not already in that union.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import timber.log.Timber
import extensions.logError
import app.poker.model.TableClosedByAdminEvent
import app.poker.model.TableClosedByTimeEvent
import app.poker.model.TableClosesInFewMinutesEvent
import app.poker.model.TableCompletedByAdminEvent
import app.poker.model.TableState
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ResourceLookup

class TableStateMessageHandler(private val resourceProvider: ResourceLookup) {
    /** The table's name, as the tables host's title. */
    fun title(state: TableState): String = state.name

    /** The table's blinds ("sb/bb"), as the tables host's subtitle; none while the state has none. */
    fun subtitle(state: TableState): String? = state.smallBlindAmount?.let { sb ->
        state.bigBlindAmount?.let { bb -> CompactNumberFormatter.format(sb, CentsFormatConfig.DEFAULT) + "/" + CompactNumberFormatter.format(bb, CentsFormatConfig.DEFAULT) }
    }

    companion object {
        /**
         * Transform table state flow into table message flow.
         * Uses sliding window for event mapping on current & previous listener calls.
         * Example:
         * T0 -> 1,2 -> 0,[1,2] -> [] -> T1
         * T0 -> 1,2,3 -> 1,2,3 -> [3] -> T1 -- here #3 is calculated from current (1,2,3) & previous(1,2)
         */
        fun extractMessageFlow(source: Flow<TableState>): Flow<TableMessage> {
            val delayedFlow: Flow<List<TableMessage>?> = source.map { it.mapMessages() }

            // The accumulator's first element is the union of all sets seen so far, not just the
            // previous state's, so a message that disappears and later reappears is not emitted
            // again. Trace: states [A], then [A,B], then [B,C] yield nothing, then B, then C.
            return delayedFlow.scan(Pair<Set<TableMessage>?, Set<TableMessage>>(null, emptySet())) { (prevSet, _), curSet ->
                val newSet = buildSet {
                    if (prevSet != null) addAll(prevSet)
                    if (curSet != null) addAll(curSet)
                }

                val diffSet = buildSet {
                    // prevSet is null only for the first state, so messages present in the very
                    // first state are never emitted. After that, prevSet is at least an empty set,
                    // even when the first state had no messages list.
                    if (prevSet != null && curSet != null) {
                        val newList = ArrayList<TableMessage>()
                        // Membership relies on TableMessage equality, and a message repeated
                        // within one state collapses to one entry in the set.
                        for (i in curSet) {
                            if (!prevSet.contains(i)) {
                                newList.add(i)
                            }
                        }
                        addAll(newList)
                    }
                }

                // newSet becomes the next call's prevSet. Downstream, each diff is emitted element
                // by element, and a message equal to the one emitted just before is dropped.
                newSet to diffSet
            }
                .flatMapLatest { it.second.asFlow() }
                .distinctUntilChanged()
        }

        private fun TableState.mapMessages(): List<TableMessage>? {
            val messages = messages ?: return null
            return messages.map { message ->
                val type = message.type
                when (type) {
                    is TableCompletedByAdminEvent -> TableMessage.CompletedByAdmin(message.text)
                    is TableClosedByAdminEvent -> TableMessage.ClosedByAdmin(message.text)
                    is TableClosedByTimeEvent -> TableMessage.ClosedByTime(message.text)
                    is TableClosesInFewMinutesEvent -> TableMessage.ClosingSoon(message.text)
                    else -> {
                        // Unknown types are logged only when a Timber tree is planted, but they
                        // are always kept as UnknownMessage, so the list keeps one entry per raw
                        // message.
                        if (Timber.treeCount > 0) logError(null) { "Unknown message type: '${message.text}'" }
                        TableMessage.UnknownMessage(message.text)
                    }
                }
            }
        }
    }
}
