/*
 * Forwards each emitted list of tables to the wrapped collector with closed tables removed. A
 * table passes only when its status is not the finished status and it has no finish time. An empty
 * list is still sent on.
 */
package app.repo

import app.lobby.TableFinishedStatus as ClosedStatus
import app.lobby.PokerTable
import kotlinx.coroutines.flow.FlowCollector

class ClosedTableFilter(
    private val upstream: FlowCollector<List<PokerTable>>,
) : FlowCollector<List<PokerTable>> {
    override suspend fun emit(value: List<PokerTable>) {
        val list = ArrayList<PokerTable>()

        for (table in value) {
            if (table.status !is ClosedStatus && table.finishedAtMs == null) {
                list.add(table)
            }
        }

        this.upstream.emit(
            list
        )
    }
}
