/*
 * Presents a source of member lists as a flow of single members, and collects the source only when
 * this flow is collected.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClubMembersFlow(
    private val source: Flow<List<MemberActivity?>?>,
    private val viewModel: GameMemberDetailsViewModel
) : Flow<MemberActivity?> {

    override suspend fun collect(collector: FlowCollector<MemberActivity?>) {
        val adapter = FlowCollector<List<MemberActivity?>?> { value ->
            val member = value?.firstOrNull()

            // The flag is cleared for every list, even an empty one, which is emitted as null.
            viewModel.loadingState7.value = false
            collector.emit(member)
        }

        source.collect(adapter)
    }

}
