/*
 * Pays a typed amount out to each selected member, mirroring the claim-back flow with the
 * direction reversed so that club or agent funds go to the member. The amount is parsed once from
 * debouncedSearch. Each selected id has its role resolved and gets exactly one endpoint chosen by
 * the caller's role in hostsState. The dialog is then reset and told to refresh.
 */
package counter

import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseMoneyToCents
import io.brivalia.client.ui.util.resolveMemberRole
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import timber.log.Timber as Logger

class OnSentOutClicked(private val viewModel: CounterDialogViewModel) {
    suspend operator fun invoke() {
        viewModel.runWithProgress {
            // If the text is null or unparsable, the action stops before any payout, reset or
            // refresh.
            val amount = (viewModel.debouncedSearch.value ?: return@runWithProgress).parseMoneyToCents() ?: return@runWithProgress

            viewModel.selectedMemberIds.value.toList().map { transferee ->
                // Resolve the transferee's club role from their wallet entry
                val transfereeRole = viewModel.memberWallets.combine(viewModel.clubsState) { wallets, club ->
                    val walletInfo = wallets?.firstOrNull { it.ownerId.userId == transferee }
                    // When a wallet matches, its owner's userId equals transferee, so the role is
                    // always resolved for the transferee's own id.
                    club.resolveMemberRole(walletInfo?.ownerId?.userId ?: transferee)
                }.first()

                // The role is read once from the current wallet and club state.
                val isTransfereeAgent = transfereeRole == ClubMemberRole.AGENT
                val isTransfereeMyself = transferee == viewModel.userIdState.value
                val canDirectAgentTransfer = isTransfereeAgent && !isTransfereeMyself

                // HOST and MANAGER callers pay ordinary members from the club. A MANAGER paying an
                // agent matches no branch and is only logged.
                if ((viewModel.hostsState.value == ClubMemberRole.HOST || viewModel.hostsState.value == ClubMemberRole.MANAGER) && !isTransfereeAgent) {
                    viewModel.walletRepo.lordeRioService.transferFromClubToUser(viewModel.walletRepo.rpcService.generateId("transactionId"), viewModel.clubId, transferee, amount)
                } else if (viewModel.hostsState.value == ClubMemberRole.HOST && isTransfereeAgent) {
                    // When a HOST pays themself while holding the agent role, this gives a
                    // club-to-user transfer instead of club-to-agent.
                    if (canDirectAgentTransfer) {
                        viewModel.walletRepo.lordeRioService.transferFromClubToAgent(
                            viewModel.walletRepo.rpcService.generateId("transactionId"),
                            viewModel.clubId,
                            transferee,
                            amount
                        )
                    } else {
                        viewModel.walletRepo.lordeRioService.transferFromClubToUser(viewModel.walletRepo.rpcService.generateId("transactionId"), viewModel.clubId, transferee, amount)
                    }
                } else if (viewModel.hostsState.value == ClubMemberRole.AGENT && ((!isTransfereeAgent) || isTransfereeMyself)) {
                    viewModel.walletRepo.lordeRioService.transferFromAgentToUser(viewModel.walletRepo.rpcService.generateId("transactionId"), viewModel.clubId, transferee, amount)
                } else {
                    if (Logger.treeCount > 0) Logger.d("Impossible transaction: role: ${viewModel.hostsState.value}, transferee is agent: $isTransfereeAgent")
                }
            }

            viewModel.resetState()
            // A refresh signal of true is sent once per action, however many members were paid.
            viewModel.refreshEvents.emit(true)
        }
    }
}
