/*
 * Turns each incoming member list into its first entry, or null for a null or empty list, and
 * clears the view model's loading flag before forwarding it downstream.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.FlowCollector

class ClubMembersCollector(
    private val downstream: FlowCollector<MemberActivity?>,
    private val viewModel: GameMemberDetailsViewModel,
) : FlowCollector<List<MemberActivity?>?> {

    override suspend fun emit(value: List<MemberActivity?>?) {
        val member = value?.firstOrNull()

        // Loading is over once the member list arrives
        viewModel.loadingState7.value = false

        downstream.emit(member)
    }

}
