/*
 * Carries out the outgoing, non-deposit side of a cashier transaction as a suspend function that
 * is invoked with a coroutine scope. All of its input and state come from the shared
 * CashierTransactionViewModel. Inside runWithProgress it parses amountInput to cents and picks a
 * backend call from the viewer's role (melvaRioState), the transactee's role and isAgentTransfer.
 * It reports each completed call through emitTransactionEvent with isDeposit = false, then clears
 * amountInput.
 */
package cashier

import io.brivalia.client.repo.ClubMemberRole
import app.repo.submitTransfer
import io.brivalia.client.ui.util.parseMoneyToCents
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class ClaimCoroutine(
  private val viewModel: CashierTransactionViewModel,
): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.runWithProgress {
      val moneyValue = viewModel.amountInput.value
      // If parseMoneyToCents cannot turn the input into cents, the block ends here. No call is
      // made, no event is emitted, and amountInput keeps its text.
      val amount = moneyValue.parseMoneyToCents() ?: return@runWithProgress

      val transacteeIsAgent = viewModel.transacteeRole.value == ClubMemberRole.AGENT
      val transactingToSelf = viewModel.transacteeId == viewModel.viewerId

      when {
        viewModel.melvaRioState.value == ClubMemberRole.HOST && !transacteeIsAgent -> {
          viewModel.walletRepo.submitTransfer(
            clubId = viewModel.clubId,
            walletId = viewModel.transacteeId,
            amount = amount,
            clubWalletId = viewModel.transacteeWalletId.value,
          )
          viewModel.emitTransactionEvent(amount, isDeposit = false, isAgentTransfer = false)
        }

        // When a host transacts with an agent, isAgentTransfer chooses the path. When it is set,
        // the service's agent-to-club transfer is used, with a freshly generated transactionId.
        // Otherwise the plain wallet transfer used for non-agents is made.
        viewModel.melvaRioState.value == ClubMemberRole.HOST && transacteeIsAgent -> {
          if (viewModel.isAgentTransfer.value) {
            viewModel.walletRepo.lordeRioService.transferFromAgentToClub(
              transactionId = viewModel.walletRepo.rpcService.generateId("transactionId"),
              clubId = viewModel.clubId,
              userId = viewModel.transacteeId,
              amount = amount,
              leagueId = viewModel.transacteeWalletId.value,
            )
            viewModel.emitTransactionEvent(amount, isDeposit = false, isAgentTransfer = true)
          } else {
            viewModel.walletRepo.submitTransfer(
              clubId = viewModel.clubId,
              walletId = viewModel.transacteeId,
              amount = amount,
              clubWalletId = viewModel.transacteeWalletId.value,
            )
            viewModel.emitTransactionEvent(amount, isDeposit = false, isAgentTransfer = false)
          }
        }

        viewModel.melvaRioState.value == ClubMemberRole.AGENT -> {
          // An agent may only transact with non-agents or with itself
          if (transacteeIsAgent && !transactingToSelf) {
            // The message is built only when a Timber tree is planted. In this case nothing is
            // submitted and no event is emitted, yet amountInput is still cleared below.
            if (Timber.treeCount > 0) {
              Timber.e(
                "Impossible transaction: role: ${viewModel.melvaRioState.value}, transactee is agent: $transacteeIsAgent"
              )
            }
          } else {
            viewModel.walletRepo.lordeRioService.transferFromUserToAgent(
              transactionId = viewModel.walletRepo.rpcService.generateId("transactionId"),
              clubId = viewModel.clubId,
              userId = viewModel.transacteeId,
              amount = amount,
              leagueId = viewModel.transacteeWalletId.value,
            )
            viewModel.emitTransactionEvent(amount, isDeposit = false, isAgentTransfer = false)
          }
        }

        else -> {
          if (Timber.treeCount > 0) {
            Timber.e(
              "Impossible transaction: role: ${viewModel.melvaRioState.value}, transactee is agent: $transacteeIsAgent"
            )
          }
        }
      }

      viewModel.amountInput.value = ""
    }
  }
}
