/*
 * Turns each role state from the source into a new repository flow of member activity, so
 * collectors receive a flow of flows. The club id and selected member ids are read from the view
 * model on every emission, not when the wrapper is built.
 */
package app.cashier

import app.clubs2.MemberActivity
import app.clubs2.RoleState
import app.repo.MelvarioRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CashierStateFlow(private val source: RoleStateFlow, private val repo : MelvarioRepo, private val viewModel : CashierViewModel) : Flow<Flow<List<MemberActivity>>> {
    override suspend fun collect(collector: FlowCollector<Flow<List<MemberActivity>>>) {
        source.collect(CashierStateMapper(collector, repo, viewModel))
    }

    private class CashierStateMapper(private val collector: FlowCollector<Flow<List<MemberActivity>>>, private val repo : MelvarioRepo, private val viewModel : CashierViewModel) :
            FlowCollector<RoleState> {

        override suspend fun emit(value: RoleState) {
            val clubid = viewModel.clubId
            // toList copies the current selection, so this query keeps the ids as they were at
            // this moment.
            val memberList = viewModel.selectedMemberIds.value.toList()
            val title = null
            val fetchLimit = 12

            collector.emit(repo.observeCashierState(clubid, memberList, title, value, fetchLimit))
        }
    }
}
