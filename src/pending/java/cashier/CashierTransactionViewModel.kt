package cashier

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ErrorHandler
import common.loadedValues
import common.loadingStates
import common.stateInLoadable
import app.repo.MelvarioRepo
import app.repo.UserInfoRepo
import app.repo.WalletRepository
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseAmount
import io.brivalia.client.ui.util.roleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.cashier2.CashierTransactionMember
import app.viewmodel.CommonViewModel
import viewmodel.shareInLazily
import app.viewmodel.shareInWhileSubscribed
import viewmodel.stateInEagerly

class CashierTransactionViewModel(
    private val clubId: String,
    private val transacteeId: String,
    private val viewerId: String?,
    melvarioRepo: MelvarioRepo,
    private val walletRepo: WalletRepository,
    private val errorHandler: ErrorHandler,
    private val userInfo: UserInfoRepo,
) : CommonViewModel() {
    val melvaRioState = stateInEagerly(viewModelScope, melvarioRepo.observeUserRole(clubId, null))
    /**
     * Lets isAgent reflect the viewer's role, not the transactee's.
     */
    val isAgent = shareInWhileSubscribed(viewModelScope, melvaRioState.map { it == ClubMemberRole.AGENT })

    private val club = shareInLazily(viewModelScope, melvarioRepo.resolveClub(clubId).filterNotNull())

    /**
     * Holds null until the club resolves, so sourceBalance may first query with a null wallet id.
     */
    private val transacteeWalletId =
        club.map { it.ownerId }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val amountInput = MutableStateFlow("")
    val amountText = amountInput.asLiveData(Dispatchers.Default)

    private val transacteeMember =
        melvarioRepo.observeMember(clubId, transacteeId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val walletInfo =
        shareInWhileSubscribed(
            viewModelScope,
            transacteeMember.map { member ->
                member?.userId?.let { userInfo.passiveUserInfo(it).first() }
            },
        )

    val transacteeRole =
        combine(transacteeMember, club) { member, club -> roleOf(club, member?.userId) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ClubMemberRole.NONE)

    /**
     * Evaluated once at construction, while transacteeRole still holds its NONE start value, so
     * this starts false unless that flow already emitted AGENT; later role changes do not update
     * it.
     */
    val isAgentTransfer = MutableStateFlow(transacteeRole.value == ClubMemberRole.AGENT && transacteeId != viewerId)

    /**
     * The destination choice only appears when a host acts on an agent.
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
        stateInLoadable(
            viewModelScope,
            combine(transacteeWalletId, melvaRioState) { walletId, role ->
                if (role == ClubMemberRole.AGENT && viewerId != null) {
                    // Only the first agent wallet returned for the viewer is used; an empty list
                    // makes first() throw.
                    walletRepo.observeAgentWallets(walletId, clubId, listOf(viewerId)).map { it.first().balance }
                } else {
                    walletRepo.observeBalance(walletId, clubId)
                }
            }.flatMapLatest { it },
        )

    val sourceBalanceText = loadedValues(sourceBalance).map { formatAmount(it) }.asLiveData(Dispatchers.Default)
    val sourceBalanceLoading = loadingStates(sourceBalance).asLiveData(Dispatchers.Default)

    val transacteeWallet =
        combine(club, transacteeRole, isAgentTransfer) { club, role, isAgentTransfer ->
            val isSelf = transacteeId == viewerId
            // Agent wallets are only considered for another member who is an agent; a self
            // transfer or a non-agent always goes to the regular wallet.
            if (role == ClubMemberRole.AGENT && !isSelf) {
                if (isAgentTransfer) {
                    walletRepo.observeAgentWallets(club.ownerId, club.id, listOf(transacteeId))
                } else {
                    walletRepo.observeWallet(club.ownerId, club.id, listOf(transacteeId))
                }
            } else {
                walletRepo.observeWallet(club.ownerId, club.id, listOf(transacteeId))
            }
        }.flatMapLatest { it }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A non-positive or unparsable amount, or one above the loaded source balance, disables
     * sending. The button stays off until a balance has loaded.
     */
    val isSendButtonEnabled =
        combine(amountInput, loadedValues(sourceBalance), isLoading) { amountStr, balance, isLoading ->
            parseAmount(amountStr)?.let { it > 0L && !isLoading && it <= balance } ?: false
        }.asLiveData(Dispatchers.Default)

    /**
     * Claiming is capped by the transactee's wallet balance rather than the source balance, and
     * waits until that wallet is known.
     */
    val isClaimButtonEnabled =
        combine(amountInput, transacteeWallet.filterNotNull(), isLoading) { amountStr, wallet, isLoading ->
            parseAmount(amountStr)?.let { it > 0L && !isLoading && it <= wallet.balance } ?: false
        }.asLiveData(Dispatchers.Default)

    private val _items =
        stateInLoadable(
            viewModelScope,
            combine(
                transacteeWallet.filterNotNull(),
                transacteeMember.filterNotNull(),
                club,
                isAgentTransfer,
                transacteeRole,
            ) { wallet, member, club, isAgentTransfer, role ->
                val showsAgentTransfer = role == ClubMemberRole.AGENT && isAgentTransfer
                // Read as a snapshot, not combined: if walletInfo has not emitted yet, or has no
                // collector, the item gets empty strings and is not rebuilt when the info arrives.
                val avatarUrl = walletInfo.value?.avatarUrl ?: ""
                val userId = walletInfo.value?.userId ?: ""
                val name = walletInfo.value?.name ?: ""
                val nickname = walletInfo.value?.nickname ?: ""
                val balanceText = formatAmount(wallet.balance)
                val memberRole = roleOf(club, member.userId)
                CashierTransactionMember(avatarUrl, nickname, userId, name, balanceText, memberRole, showsAgentTransfer)
            },
        )

    val items = loadedValues(_items).asLiveData()
    val itemsLoading = loadingStates(_items).asLiveData()

    fun emitTransactionEvent(
        amount: Long,
        isClaim: Boolean,
        isSaveer: Boolean,
    ) {
        val amountLabel = formatAmount(amount)
        val name = walletInfo.value?.name ?: ""
        // With no user info loaded yet, the confirmation shows an empty name.
        events.value = CashierTransactionEvent.confirm(amountLabel, name, isClaim, isSaveer)
    }

    /**
     * A null amount formats as an empty string, not as zero.
     */
    private fun formatAmount(cents: Long?): String =
        cents
            ?.let {
                CompactNumberFormatter.format(it, CentsFormatConfig.DEFAULT)
            }.orEmpty()
}
