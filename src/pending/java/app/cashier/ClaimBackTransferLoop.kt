/*
 * Parses the typed amount for the selected balance type, then handles each selected member in
 * turn. Each member's role is looked up, and the member gets either a plain transfer or one of two
 * wallet claim-back calls, chosen by the caller's permissions and whether the member is an agent.
 * A crystal claim targets only heroSeat's member id. Once every member is handled, state is reset
 * and claimBackCompleted emits true.
 */
package app.cashier

import app.logging.Logger
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance
import io.brivalia.client.ui.util.PokerCardUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

suspend fun CashierViewModel.ClaimBackTransferLoop() {
    val text = searchQuery.value
    val isRealChips = balanceTypeState.value == SelectTypeBalance.CHIPS
    val isAgent = balanceTypeState.value == SelectTypeBalance.AGENT

    // Chips and agent amounts go through parseMoneyToCents, while other types need a plain
    // integer, so "12.5" gives null and returns before any reset or completion event.
    val amount = (if(isRealChips || isAgent) PokerCardUtils.parseMoneyToCents(text) else text.toLongOrNull()) ?: return
    amount.let { amount ->
        val isCrystals = balanceTypeState.value == SelectTypeBalance.CRYSTAL
        // After clear and add, the selection holds only heroSeat's id, so the loop runs once.
        if (isCrystals) {
            selectedMemberIds.value.clear()
            selectedMemberIds.value.add(heroSeat.memberId.value)
        }
        selectedMemberIds.value.toList().map { memberId ->
            // Waits for the first combined result of roles and club info.
            val transfereeRole = memberRoles.combine(clubInfo) { roles, club ->
                TransfereeRoleLookup(roles, club, memberId)
            }.first()
            val transfereeIsAgent = transfereeRole == ClubMemberRole.AGENT
            val isSelf = memberId == heroSeat.memberId.value
            val authorizedToLaunch = transfereeIsAgent && !isSelf

            // Cases are tried in order. A manager transfers to a non-agent, and claims back from
            // an agent unless that agent is heroSeat's own id. An agent caller claims back from a
            // non-agent or from itself. Anything else is only logged.
            when {
                canManageMembers() && !transfereeIsAgent -> {
                    submitTransfer(memberId, amount, balanceTypeState.value == SelectTypeBalance.CRYSTAL)
                }

                canManageMembers() && transfereeIsAgent -> {
                    if (authorizedToLaunch) {
                        val msg = if (balanceTypeState.value == SelectTypeBalance.CRYSTAL) null else walletNote.value
                        walletRepo.walletApi.claimBackFromAgent(walletRepo.idGenerator.generateId("transactionId"), clubId, memberId, amount, msg ?: null)
                    } else {
                        submitTransfer(memberId, amount, balanceTypeState.value == SelectTypeBalance.CRYSTAL)
                    }
                }

                // This case is reached only when canManageMembers() is false, since the two cases
                // above cover every manager.
                roleState.value == ClubMemberRole.AGENT && (!transfereeIsAgent || isSelf) -> {
                    walletRepo.walletApi.claimBackAsAgent(
                        walletRepo.idGenerator.generateId("transactionId"),
                        clubId,
                        memberId,
                        amount,
                        if (balanceTypeState.value == SelectTypeBalance.CRYSTAL) null else walletNote.value
                    )
                }

                else -> if (Logger.treeCount() > 0)  Logger.log(null, "Impossible transaction: role: ${roleState.value}, transferee is agent: ${transfereeIsAgent}")
            }
            Unit
        }
    }

    // This still runs when some members' cases were only logged.
    resetState()
    claimBackCompleted.emit(true)
}
