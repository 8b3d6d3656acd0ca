/*
 * Emits exactly one list, holding a member header followed by the shared empty-state item.
 */
package app.cashier

import app.club.members.MemberListItem
import kotlinx.coroutines.flow.FlowCollector

class InitialSelectionProducer {

    suspend fun produce(collector: FlowCollector<List<MemberListItem>>) {
        val items = listOf(
            MemberListItem.MemberHeader(TableAnimation(0)),
            MemberListItem.Empty.instance
        )
        collector.emit(items)
    }
}
