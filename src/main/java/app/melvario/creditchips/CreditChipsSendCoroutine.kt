package app.melvario.creditchips

import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseMoneyToCents
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the credit action under the view model's progress indicator; the scope passed in is unused.
 */
class CreditChipsSendCoroutine(private val viewModel: CreditChipsToNewPlayerDialogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runWithProgress(CreditChipsSendCoroutine.CreditSendAction(viewModel))
    }
    class CreditSendAction(private val viewModel: CreditChipsToNewPlayerDialogViewModel) : suspend () -> Unit {
        override suspend fun invoke() {
            // An amount that fails to parse as cents ends the action silently, so nothing is sent.
            val amount = (viewModel.fastAmount.value as String).parseMoneyToCents() ?: return
            // Only hosts and managers may credit chips
            val role = viewModel.memberRoleState
            // Any role other than host or manager, including an unset one, stops before any wallet
            // call.
            if (role.value != ClubMemberRole.HOST && role.value != ClubMemberRole.MANAGER) {
                return
            }
            val memberId = viewModel.memberIdFlow.value as String

            val walletRepo = viewModel.walletRepo
            val clubId = viewModel.clubId
            val playerId = viewModel.playerId
            val walletResult = walletRepo.createWithdrawal(clubId, playerId, amount, memberId)
            // A null wallet result means the credit did not go through, so the follow-up job is
            // not launched.
            if (walletResult == null) {
                return
            }
            // Started as a separate coroutine in the view model scope, so it outlives this
            // progress-wrapped action; failures go to the view model's error handler.
            viewModel.acceptMemberRequest()
        }
    }
}
