/*
 * Reduces each incoming list to its first ScheduledBreak by scanning entries in order and skipping
 * every other type.
 */
package app.table.flow

import kotlinx.coroutines.flow.FlowCollector
import tournament.ScheduledBreak

class TournamentEntryCollector(
    val downstream: FlowCollector<ScheduledBreak?>
) : FlowCollector<List<*>?> {
    /**
     * A null list emits null, as does a list with no ScheduledBreak entries.
     */
    override suspend fun emit(value: List<*>?) {
        val scheduledBreak = value?.let { entries ->
            val results = ArrayList<Any>()

            for (entry in entries) {
                if (entry is ScheduledBreak) {
                    results.add(entry)
                }
            }

            // Entries keep list order, so [other, breakA, breakB] emits breakA; the cast matches
            // because only ScheduledBreak items were added.
            results.firstOrNull() as ScheduledBreak?
        }
        downstream.emit(scheduledBreak)
    }
}
