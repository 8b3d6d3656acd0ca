package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import Zb.l_2

class ClubMembersFlow(
    private val source: l_2,
    private val viewModel: GameMemberDetailsDialogViewModel
) : Flow<MemberActivity?> {

    override suspend fun collect(collector: FlowCollector<MemberActivity?>) {
        val adapter = FlowCollector<List<MemberActivity?>?> { value ->
            val member = value?.firstOrNull()

            // Loading is cleared before emitting, so collectors see it off even if they suspend or
            // throw.
            viewModel.loadingState7.k(null, false)
            collector.emit(member)
        }

        source.collect(adapter)
    }

}
