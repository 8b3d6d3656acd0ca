package app.cashier

import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the view model's balance type from each emitted member role.
 */
class RoleBalanceCollector(
    private val viewModel: CashierViewModel
) : FlowCollector<ClubMemberRole?> {

    override suspend fun emit(value: ClubMemberRole?) {
        // Only AGENT selects the agent balance; every other role, including null, falls back to
        // CHIPS.
        val balanceType = if (value == ClubMemberRole.AGENT) {
            SelectTypeBalance.AGENT
        } else {
            SelectTypeBalance.CHIPS
        }
        viewModel.balanceType.value = balanceType
    }
}
