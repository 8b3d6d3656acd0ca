/*
 * Moves a typed amount back from each selected member to the club or agent in the counter dialog.
 * The endpoint for each member is chosen from the caller's role in hostsState and the transferee's
 * resolved role. The amount is parsed once from debouncedSearch, and each transfer gets its own
 * freshly generated transactionId. Once every member has been handled, the dialog is reset and a
 * refresh is emitted, all inside viewModel.runWithProgress.
 */
package counter

import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseMoneyToCents
import io.brivalia.client.ui.util.resolveMemberRole
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import timber.log.Timber as Logger

class OnClaimBackClicked(private val viewModel: CounterDialogViewModel) {
    suspend operator fun invoke() {
        viewModel.runWithProgress {
            // Null text, or text that parseMoneyToCents cannot read, ends the whole action with no
            // transfer, reset or refresh.
            val amount = (viewModel.debouncedSearch.value ?: return@runWithProgress).parseMoneyToCents() ?: return@runWithProgress

            // Walks a toList copy of the selection, so the ids handled are fixed when the loop
            // starts.
            viewModel.selectedMemberIds.value.toList().map { transferee ->
                // Resolve the transferee's club role from their wallet entry
                val transfereeRole = viewModel.memberWallets.combine(viewModel.clubsState) { wallets, club ->
                    val walletInfo = wallets?.firstOrNull { it.ownerId.userId == transferee }
                    club.resolveMemberRole(walletInfo?.ownerId?.userId ?: transferee)
                }.first()

                // The role is the first value the combine produces from both sources.
                val isTransfereeAgent = transfereeRole == ClubMemberRole.AGENT
                val isTransfereeMyself = transferee == viewModel.userIdState.value
                // This flag is read only in the HOST branch, where an agent who is the caller
                // themself falls back to a user-to-club transfer.
                val canDirectAgentTransfer = isTransfereeAgent && !isTransfereeMyself

                // Example: a MANAGER claiming from an agent fails this test and both later ones,
                // so it lands in the log branch. An AGENT caller claiming from a different agent
                // does the same.
                if ((viewModel.hostsState.value == ClubMemberRole.HOST || viewModel.hostsState.value == ClubMemberRole.MANAGER) && !isTransfereeAgent) {
                    viewModel.walletRepo.lordeRioService.transferFromUserToClub(viewModel.walletRepo.rpcService.generateId("transactionId"), viewModel.clubId, transferee, amount)
                } else if (viewModel.hostsState.value == ClubMemberRole.HOST && isTransfereeAgent) {
                    if (canDirectAgentTransfer) {
                        viewModel.walletRepo.lordeRioService.transferFromAgentToClub(
                            viewModel.walletRepo.rpcService.generateId("transactionId"),
                            viewModel.clubId,
                            transferee,
                            amount
                        )
                    } else {
                        viewModel.walletRepo.lordeRioService.transferFromUserToClub(viewModel.walletRepo.rpcService.generateId("transactionId"), viewModel.clubId, transferee, amount)
                    }
                } else if (viewModel.hostsState.value == ClubMemberRole.AGENT && (!isTransfereeAgent || isTransfereeMyself)) {
                    viewModel.walletRepo.lordeRioService.transferFromUserToAgent(
                        viewModel.walletRepo.rpcService.generateId("transactionId"),
                        viewModel.clubId,
                        transferee,
                        amount
                    )
                } else {
                    // Nothing is transferred for this member, and the message is written only when
                    // at least one Timber tree is planted.
                    if (Logger.treeCount > 0) Logger.d("Impossible transaction: role: ${viewModel.hostsState.value}, transferee is agent: $isTransfereeAgent")
                }
            }

            // Runs once after all selected members are processed, whichever branch each one took.
            viewModel.resetState()
            viewModel.refreshEvents.emit(true)
        }
    }
}
