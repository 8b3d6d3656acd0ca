/*
 * Carries out the sending, deposit side of a cashier transaction, using the same role checks as
 * ClaimCoroutine but different backend calls. A host uses createWithdrawal, or
 * transferFromClubToAgent when an agent transfer is flagged. An agent uses createDeposit. Each
 * completed call is reported through emitTransactionEvent with isDeposit = true. It reads every
 * input from the shared view model, runs inside runWithProgress, and clears amountInput at the end
 * unless parsing failed.
 */
package cashier

import io.brivalia.client.repo.ClubMemberRole
import app.repo.submitTransfer
import io.brivalia.client.ui.util.parseMoneyToCents
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class SendCoroutine(
  private val viewModel: CashierTransactionViewModel,
): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.runWithProgress {
      val moneyValue = viewModel.amountInput.value
      // Unparseable input returns from runWithProgress before any backend call, leaving
      // amountInput untouched.
      val amount = moneyValue.parseMoneyToCents() ?: return@runWithProgress

      val transacteeIsAgent = viewModel.transacteeRole.value == ClubMemberRole.AGENT
      val transactingToSelf = viewModel.transacteeId == viewModel.viewerId

      when {
        viewModel.melvaRioState.value == ClubMemberRole.HOST && !transacteeIsAgent -> {
          viewModel.walletRepo.createWithdrawal(
            clubId = viewModel.clubId,
            walletId = viewModel.transacteeId,
            amount = amount,
            clubWalletId = viewModel.transacteeWalletId.value,
          )
          viewModel.emitTransactionEvent(amount, isDeposit = true, isAgentTransfer = false)
        }

        viewModel.melvaRioState.value == ClubMemberRole.HOST && transacteeIsAgent -> {
          // A host sending to an agent moves funds through the service with a generated
          // transactionId only when isAgentTransfer is set. Otherwise the agent gets the same
          // createWithdrawal as any member.
          if (viewModel.isAgentTransfer.value) {
            viewModel.walletRepo.lordeRioService.transferFromClubToAgent(
              transactionId = viewModel.walletRepo.rpcService.generateId("transactionId"),
              clubId = viewModel.clubId,
              userId = viewModel.transacteeId,
              amount = amount,
              leagueId = viewModel.transacteeWalletId.value,
            )
            viewModel.emitTransactionEvent(amount, isDeposit = true, isAgentTransfer = true)
          } else {
            viewModel.walletRepo.createWithdrawal(
              clubId = viewModel.clubId,
              walletId = viewModel.transacteeId,
              amount = amount,
              clubWalletId = viewModel.transacteeWalletId.value,
            )
            viewModel.emitTransactionEvent(amount, isDeposit = true, isAgentTransfer = false)
          }
        }

        viewModel.melvaRioState.value == ClubMemberRole.AGENT -> {
          // An agent may only transact with non-agents or with itself
          if (transacteeIsAgent && !transactingToSelf) {
            if (Timber.treeCount > 0) {
              Timber.e(
                "Impossible transaction: role: ${viewModel.melvaRioState.value}, transactee is agent: $transacteeIsAgent"
              )
            }
          } else {
            // An agent sending to a non-agent or to itself goes through createDeposit rather than
            // a service transfer, so no transactionId is generated.
            viewModel.walletRepo.createDeposit(
              clubId = viewModel.clubId,
              walletId = viewModel.transacteeId,
              amount = amount,
              clubWalletId = viewModel.transacteeWalletId.value,
            )
            viewModel.emitTransactionEvent(amount, isDeposit = true, isAgentTransfer = false)
          }
        }

        else -> {
          // Any viewer role other than host or agent only logs. Because amountInput is still
          // cleared below, the typed amount is discarded without a transfer.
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
