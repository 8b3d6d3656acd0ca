/*
 * Holds the typed chip amount, the club balance and whether sending is allowed. Club info and the
 * viewer's member role together decide the balance: null without club info, zero for roles other
 * than host or manager, otherwise the live wallet value. The balance feeds both the formatted text
 * and the check that the typed amount fits within it.
 */
package app.melvario.creditchips

import androidx.lifecycle.viewModelScope
import app.extensions.TimeFormatter
import app.poker.ui.ErrorHandler
import app.repo.ClubRepo
import app.repo.MelvarioRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.WalletRepository
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.stateInWhileSubscribed
import app.repo.obraLor
import auth.AuthService
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseMoneyToCents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CreditChipsToNewPlayerDialogViewModel(
    val playerId: String,
    val playerName: String,
    val clubId: String,
    clubsRepo: ClubRepo,
    internal val melvaRioRepo: MelvarioRepo,
    internal val walletRepo: WalletRepository,
    internal val errorHandler: ErrorHandler,
    internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    authService: AuthService
) : CommonViewModel() {
    internal val clubState = stateInScope(viewModelScope, clubsRepo.createObraLor(clubId))
    internal val memberRoleState = stateInScope(viewModelScope, melvaRioRepo.memberRole(clubId, null))

    val fastAmount = MutableStateFlow("")
    val quickAmount100 = MutableStateFlow("100")
    val quickAmount500 = MutableStateFlow("500")
    val quickAmount1000 = MutableStateFlow("1000")

    /**
     * Drops null users, so collectors wait until someone is signed in.
     */
    internal val currentUserIdFlow = authService.currentUser()
        .filterNotNull()
        .map { user -> user.id }

    /**
     * Shared eagerly, so it follows the club id from creation; it is null until club info arrives.
     */
    internal val memberIdFlow = clubState.map { clubInfo -> clubInfo?.clubId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * flatMapLatest drops the previous balance source when club info or role changes, and
     * distinctUntilChanged suppresses repeated balances.
     */
    val obraLorState: StateFlow<Long?> = stateInScope(viewModelScope,
        combine(
            clubState,
            memberRoleState
        ) { clubInfo, memberRole ->
            when {
                // A null balance keeps the send button disabled.
                clubInfo == null -> flowOf(null)

                // Only hosts and managers see the club balance
                memberRole != ClubMemberRole.HOST && memberRole != ClubMemberRole.MANAGER -> flowOf(0L)

                else -> walletRepo.obraLor(clubInfo.clubId, clubInfo.clubId)
            }
        }
            .flatMapLatest { it }
            .distinctUntilChanged()
    )

    /**
     * A null formatter result becomes an empty string.
     */
    val obraLorText: StateFlow<String> = obraLorState
        .map { balance -> TimeFormatter.format(false, balance).orEmpty() }
        .stateInWhileSubscribed(viewModelScope, initialValue = "")

    val isSendButtonEnabled: StateFlow<Boolean> = combine(
        fastAmount,
        obraLorState
    ) { fastAmount, obraLor ->
        val amount = fastAmount.parseMoneyToCents()
        // The parsed amount must fall between one and the balance inclusive; with an amount of 500
        // and a balance of 300 the button stays disabled, and a balance of 0 disables it for any
        // amount.
        amount != null && obraLor != null && amount in 1..obraLor
    }
        .stateInWhileSubscribed(viewModelScope, initialValue = false)

    fun setFastAmount(fastAmount: String) {
        this.fastAmount.value = fastAmount
    }

    companion object
}
