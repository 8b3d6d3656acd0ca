/*
 * Reduces each member-activity list to its first entry for FirstMemberFlow, and calls the view
 * model's refreshingState before every forwarded value.
 */
package melvario.members.details

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.FlowCollector

internal class FirstMemberCollector(private val collector: FlowCollector<MemberActivity?>,
                                   private val viewModel: MelvaRioMemberDetailsViewModel) : FlowCollector<List<MemberActivity>?> {
    override suspend fun emit(value: List<MemberActivity>?) {
        // clears the refreshing flag once a result arrives
        viewModel.refreshingState.k(null, false)
        // A null or empty list emits null, and [a, b] emits a. Because the refreshingState call
        // comes first, it also runs when null is emitted.
        collector.emit(value?.firstOrNull())
    }
}
