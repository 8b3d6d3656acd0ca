/*
 * Drives a cashier screen for moving money between the viewer and one club member, the transactee.
 * The viewer's role, the club and the transactee's member data are started eagerly as shared
 * flows. Derived flows use them to choose which wallet balance to watch. The text in amountInput
 * is checked against the source balance to enable sending, and against the transactee wallet
 * balance to enable claiming. Results reach the UI as LiveData, and emitTransactionEvent turns a
 * finished transaction into a result dialog request.
 */
package cashier

import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ErrorHandler
import app.nav.actions.NavigationActions
import app.poker.ui.dataFlow as loadedValues
import app.poker.ui.loadableStateIn
import app.poker.ui.loadingFlow
import app.repo.MelvarioRepo
import app.repo.UserInfoRepo
import app.repo.WalletRepository
import app.repo.observeAgentWallets
import app.repo.observeBalance
import app.repo.observeWallet
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseMoneyToCents
import io.brivalia.client.ui.util.roleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import app.cashier2.CashierTransactionMember
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
class CashierTransactionViewModel(
    val clubId: String,
    val transacteeId: String,
    val viewerId: String?,
    melvarioRepo: MelvarioRepo,
    val walletRepo: WalletRepository,
    private val errorHandler: ErrorHandler,
    private val userInfo: UserInfoRepo,
) : CommonViewModel() {
    /**
     * The state starts at NONE, so every check based on the role reads as "no role" until the
     * repository emits.
     */
    val melvaRioState = melvarioRepo.memberRole(clubId, viewerId).stateIn(viewModelScope, SharingStarted.Eagerly, ClubMemberRole.NONE)
    val isAgent = shareInWhileSubscribed(viewModelScope, melvaRioState.map { it == ClubMemberRole.AGENT })

    /**
     * Null clubs are dropped and the latest club is replayed to late collectors, so every combine
     * that uses club waits for the first real club.
     */
    private val club = melvarioRepo.resolveClub(clubId).filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * This holds the club's leagueId and stays null until the club arrives; sourceBalance passes
     * it to the wallet repository as the wallet id.
     */
    val transacteeWalletId =
        club.map { it.leagueId }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val amountInput = MutableStateFlow("")
    val amountText = amountInput.asLiveData(Dispatchers.Default)

    private val transacteeMember =
        userInfo.observeUserMessages(transacteeId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * For each member emission, this takes only the first value of observeUserMessages for that
     * member's userId. It stays null while the member is null.
     */
    private val walletInfo =
        transacteeMember.map { member ->
            member?.userId?.let { userInfo.observeUserMessages(it).first() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val transacteeRole =
        combine(transacteeMember, club) { member, club -> club.roleOf(member?.userId) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ClubMemberRole.NONE)

    /**
     * This is read only once, at construction, from transacteeRole.value, which may still be the
     * NONE initial value then. After that it changes only through direct writes.
     */
    val isAgentTransfer = MutableStateFlow(transacteeRole.value == ClubMemberRole.AGENT && transacteeId != viewerId)

    /**
     * This is true only when the viewer is HOST and the transactee is AGENT.
     */
    val isTransactionDestinationVisible =
        shareInWhileSubscribed(
            viewModelScope,
            combine(transacteeRole, melvaRioState) { transacteeRole, viewerRole ->
                viewerRole == ClubMemberRole.HOST && transacteeRole == ClubMemberRole.AGENT
            },
        )

    // A viewing agent sees the balance of their own agent wallet, everyone else the club balance.
    private val sourceBalance =
        viewModelScope.loadableStateIn(
            combine(transacteeWalletId, melvaRioState) { walletId, role ->
                if (role == ClubMemberRole.AGENT && viewerId != null) {
                    // Only the first agent wallet returned for the viewer is used; an empty list
                    // is skipped.
                    walletRepo.observeAgentWallets(walletId, clubId, listOf(viewerId)).mapNotNull { it.firstOrNull()?.balance }
                } else {
                    walletRepo.observeBalance(walletId, clubId)
                }
            }.flatMapLatest { it },
        )

    val sourceBalanceText = sourceBalance.loadedValues().map { formatAmount(it) }.asLiveData(Dispatchers.Default)
    val sourceBalanceLoading = sourceBalance.loadingFlow().asLiveData(Dispatchers.Default)

    val transacteeWallet =
        combine(club, transacteeRole, isAgentTransfer) { club, role, isAgentTransfer ->
            val isSelf = transacteeId == viewerId
            // Agent wallets are observed only for an agent who is not the viewer and only while
            // isAgentTransfer is set. Every other case watches the regular wallet.
            if (role == ClubMemberRole.AGENT && !isSelf) {
                if (isAgentTransfer) {
                    walletRepo.observeAgentWallets(club.leagueId, club.clubId, listOf(transacteeId)).mapNotNull { it.firstOrNull() }
                } else {
                    walletRepo.observeWallet(club.leagueId, club.clubId, listOf(transacteeId))
                }
            } else {
                walletRepo.observeWallet(club.leagueId, club.clubId, listOf(transacteeId))
            }
        }.flatMapLatest { it }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * An amount that cannot be parsed gives null and keeps the button disabled. For example, a
     * parsed 500 cents against a balance of 400 fails `it <= balance`. Zero is also rejected, and
     * so is any state while isLoading is true.
     */
    val isSendButtonEnabled =
        combine(amountInput, sourceBalance.loadedValues(), isLoading.asFlow()) { amountStr, balance, isLoading ->
            amountStr.parseMoneyToCents()?.let { it > 0L && !isLoading && it <= balance } ?: false
        }.asLiveData(Dispatchers.Default)

    /**
     * This works like isSendButtonEnabled, but the limit is the transactee wallet balance. It
     * emits nothing until a non-null wallet exists.
     */
    val isClaimButtonEnabled =
        combine(amountInput, transacteeWallet.filterNotNull(), isLoading.asFlow()) { amountStr, wallet, isLoading ->
            amountStr.parseMoneyToCents()?.let { it > 0L && !isLoading && it <= wallet.balance } ?: false
        }.asLiveData(Dispatchers.Default)

    /**
     * Nothing is emitted until the wallet, the member, the club, isAgentTransfer and the role have
     * each produced a value. After that, any change rebuilds the item.
     */
    private val _items =
        viewModelScope.loadableStateIn(
            combine(
                transacteeWallet.filterNotNull(),
                combine(transacteeMember.filterNotNull(), walletInfo) { member, info -> member to info },
                club,
                isAgentTransfer,
                transacteeRole,
            ) { wallet, (member, info), club, isAgentTransfer, role ->
                val showsAgentTransfer = role == ClubMemberRole.AGENT && isAgentTransfer
                // Combined with walletInfo: until the info arrives the item gets empty strings,
                // and it is rebuilt when the info arrives.
                val avatarUrl = info?.avatar ?: ""
                // The item id comes from the fetched user info, not from transacteeId.
                val userId = info?.userId ?: ""
                val name = info?.displayName ?: ""
                val nickname = info?.displayId ?: ""
                val balanceText = formatAmount(wallet.balance)
                val memberRole = club.roleOf(member.userId)
                // isTransactionToAgent is set only when the transactee is an AGENT and
                // isAgentTransfer is set.
                CashierTransactionMember(id = userId, displayId = nickname, avatar = avatarUrl, name = name, amount = balanceText, role = memberRole, isTransactionToAgent = showsAgentTransfer)
            },
        )

    val items = _items.loadedValues().asLiveData()
    val itemsLoading = _items.loadingFlow().asLiveData()

    fun emitTransactionEvent(
        amount: Long,
        isDeposit: Boolean,
        isAgentTransfer: Boolean,
    ) {
        val amountLabel = formatAmount(amount)
        // If the user info has not arrived yet, the dialog shows an empty name.
        val name = walletInfo.value?.displayName ?: ""
        setDialogRequest(NavigationActions.CashierTransactionResultAction(amountLabel, name, isDeposit))
    }

    /**
     * A null amount gives an empty string instead of a formatted zero.
     */
    private fun formatAmount(cents: Long?): String =
        cents
            ?.let {
                CompactNumberFormatter.format(it, CentsFormatConfig.DEFAULT)
            }.orEmpty()
}
