package app.melvario.creditchips

import androidx.lifecycle.viewModelScope
import font.CoroutineDispatchers
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.PokerCardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
            val amount = PokerCardUtils.parseMoneyToCents(viewModel.fastAmount.value as String) ?: return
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
            val walletResult = walletRepo.creditChips(clubId, playerId, amount, memberId)
            // A null wallet result means the credit did not go through, so the follow-up job is
            // not launched.
            if (walletResult == null) {
                return
            }
            val errHandler = viewModel.errorHandler
            val dispatcher = CoroutineDispatchers.dispatcher(errHandler)
            // Started as a separate coroutine in the view model scope, so it outlives this
            // progress-wrapped action.
            viewModel.viewModelScope.launch(dispatcher, block = AcceptMemberRequestAction(viewModel))
        }
    }
}
