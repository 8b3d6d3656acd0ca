package app.cashier

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.club.members.MemberListItem
import app.clubs2.ClubInfo
import app.extensions.TimeFormatter
import app.lorderio.Wallet
import app.nav.actions.NavigationActions
import app.poker.ui.ErrorHandler
import errors.asCoroutineHandler
import app.repo.FirebaseAnalyticsTracker
import app.repo.MelvarioRepo
import app.repo.WalletRepository
import app.userinfo.User
import app.userinfo.UserInfoService
import auth.AuthService
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance
import io.brivalia.client.ui.util.parseMoneyToCents
import io.brivalia.client.ui.util.resolveMemberRole
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The cashier tab of a club (read by CashierFragment, its binding CashierBalanceBinding and the pieces beside it
 * in app/cashier). It lists the club's members with their chip balances; the host or a
 * manager sends chips out of the club's wallet to the selected members or claims them back into it, an agent
 * does the same from the agent's own wallet. The amount is typed into [searchQuery]; [memberFilter] is the text
 * the fragment's list filter narrows the members by.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CashierViewModel(
    val clubId: String,
    private val melvaRioRepo: MelvarioRepo,
    private val authService: AuthService,
    val walletRepo: WalletRepository,
    val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val errorHandler: ErrorHandler,
) : CommonViewModel() {

    /** The amount text (both transfer loops parse it). */
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery
    val memberFilter = MutableStateFlow("")
    val balanceType = MutableStateFlow(SelectTypeBalance.CHIPS)
    val selectedMemberIds = MutableStateFlow(mutableSetOf<String>())
    val selectedCount = MutableStateFlow(0)
    val isSelectionEnabled = MutableStateFlow(false)
    val memberItems = MutableStateFlow<List<MemberListItem>>(listOf(MemberListItem.Loading))
    val refreshTrigger = MutableSharedFlow<Unit>(1)

    private val currentUserId: String? get() = authService.credentialsState.value?.id

    private val club = refreshTrigger.onStart { emit(Unit) }.flatMapLatest { melvaRioRepo.observeClub(clubId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val roleState: StateFlow<ClubMemberRole> = melvaRioRepo.memberRole(clubId, null)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ClubMemberRole.NONE)

    private val canManageMembers get() = roleState.value != ClubMemberRole.NONE && roleState.value != ClubMemberRole.AGENT

    /** Sending out and claiming back are for the host, managers and agents. */
    val isActionsVisible: StateFlow<Boolean> = roleState.map { it != ClubMemberRole.NONE }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val wallets: Flow<List<Wallet>> = club.filterNotNull().map { it.userIds }.flatMapLatest { ids ->
        if (ids.isEmpty()) flowOf(emptyList()) else flow { emitAll(walletRepo.lordeRioService.subscribeToUserBalances(ids, null, clubId)) }
    }.onStart { emit(emptyList()) }

    /** The balance the transfer is taken from: the club's chips, the agent's own chips or the club's crystals. */
    private val sourceBalance: StateFlow<Long> = combine(club, balanceType) { club, type ->
        when (type) {
            SelectTypeBalance.CHIPS -> club?.balance
            SelectTypeBalance.AGENT -> club?.mineAgentBalance
            SelectTypeBalance.CRYSTAL -> club?.obraLor
        } ?: 0L
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    val memberBalance: Flow<String?> = wallets.map { list -> TimeFormatter.format(false, list.sumOf { it.balance }) }
    val obraLor: Flow<String?> = club.map { TimeFormatter.format(false, it?.obraLor) }
    val agentBalance: Flow<String?> = club.map { TimeFormatter.format(false, it?.mineAgentBalance) }
    val selectedBalance: Flow<SelectTypeBalance> = balanceType

    /** Only an amount whose total over the selected members is within the source balance, with at least one member selected; crystals move neither way here. */
    val isSubmitEnabled: LiveData<Boolean> = combine(searchQuery, sourceBalance, selectedCount, balanceType) { text, source, count, type ->
        val amount = parseAmount(text, type)
        type != SelectTypeBalance.CRYSTAL && amount != null && amount > 0L && count != 0 && amount <= source / count
    }.asLiveData()

    val isClaimButtonEnabled: LiveData<Boolean> = combine(searchQuery, selectedCount, balanceType) { text, count, type ->
        val amount = parseAmount(text, type)
        type != SelectTypeBalance.CRYSTAL && amount != null && amount > 0L && count != 0
    }.asLiveData()

    val amountSubtitle: StateFlow<Int> = selectedCount
    val isMemberRowEnabled: StateFlow<Boolean> = MutableStateFlow(false)
    val isMemberFilterEnabled: StateFlow<Boolean> = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Every role but AGENT starts on the club's chips.
            val role = roleState.first { it != ClubMemberRole.NONE }
            balanceType.value = if (role == ClubMemberRole.AGENT) SelectTypeBalance.AGENT else SelectTypeBalance.CHIPS
        }
        viewModelScope.launch {
            // The cashier's open event with the signed-in user's id.
            ClubCashierOpenLogger(this@CashierViewModel).emit(currentUserId)
        }
        viewModelScope.launch {
            melvaRioRepo.memberRows(club, wallets, { it in selectedMemberIds.value }, ::onMemberChecked)
                .collect { memberItems.value = it.ifEmpty { listOf(MemberListItem.Empty) } }
        }
    }

    fun updateSubscriptions() {
        viewModelScope.launch { refreshTrigger.emit(Unit) }
    }

    fun selectTypeBalance(type: SelectTypeBalance) {
        balanceType.value = type
    }

    /** The checkbox of a member row (SubscriptionSelectionLambda). */
    fun onMemberChecked(memberId: String, checked: Boolean) {
        if (checked) selectedMemberIds.value.add(memberId) else selectedMemberIds.value.remove(memberId)
        selectedCount.value = selectedMemberIds.value.size
        isSelectionEnabled.value = selectedCount.value > 0
        memberItems.value = memberItems.value.map {
            if (it is MemberListItem.MemberItem && it.id == memberId) it.copy(isChecked = checked) else it
        }
    }

    /** The link over the list: clears the selection when there is one, else selects every member. */
    fun updateSelection(hasSelection: Boolean) {
        val members = memberItems.value.filterIsInstance<MemberListItem.MemberItem>()
        selectedMemberIds.value.clear()
        if (!hasSelection) selectedMemberIds.value.addAll(members.map { it.id })
        selectedCount.value = selectedMemberIds.value.size
        isSelectionEnabled.value = selectedCount.value > 0
        memberItems.value = memberItems.value.map {
            if (it is MemberListItem.MemberItem) it.copy(isChecked = it.id in selectedMemberIds.value) else it
        }
    }

    fun sendOut() = transfer(sendOut = true)

    fun claimBack() = transfer(sendOut = false)

    private fun transfer(sendOut: Boolean) {
        val type = balanceType.value
        val amount = parseAmount(searchQuery.value, type) ?: return
        val wallet = walletRepo.lordeRioService
        // A refused transfer (the server's InsufficientFunds, ...) goes to the app's error handler.
        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            runWithProgress {
                val targets = selectedMemberIds.value.toList()
                for (memberId in targets) {
                    val transactionId = walletRepo.rpcService.generateId("transactionId")
                    val transfereeIsAgent = club.value.resolveMemberRole(memberId) == ClubMemberRole.AGENT && memberId != currentUserId
                    when {
                        canManageMembers && transfereeIsAgent && sendOut -> wallet.transferFromClubToAgent(transactionId, clubId, memberId, amount)
                        canManageMembers && transfereeIsAgent -> wallet.transferFromAgentToClub(transactionId, clubId, memberId, amount)
                        canManageMembers && sendOut -> wallet.transferFromClubToUser(transactionId, clubId, memberId, amount)
                        canManageMembers -> wallet.transferFromUserToClub(transactionId, clubId, memberId, amount)
                        roleState.value == ClubMemberRole.AGENT && sendOut -> wallet.transferFromAgentToUser(transactionId, clubId, memberId, amount)
                        roleState.value == ClubMemberRole.AGENT -> wallet.transferFromUserToAgent(transactionId, clubId, memberId, amount)
                    }
                }
                if (sendOut) firebaseAnalyticsRepo.logEvent(FirebaseAnalyticsTracker.chipsSentEvent(clubId, TimeFormatter.format(false, amount)), currentUserId)
                val names = memberItems.value.filterIsInstance<MemberListItem.MemberItem>().filter { it.id in targets }.joinToString { it.name }
                resetState()
                setDialogRequest(NavigationActions.CashierTransactionResultAction(TimeFormatter.format(false, amount), names, sendOut))
            }
        }
    }

    private fun resetState() {
        searchQuery.value = ""
        updateSelection(true)
    }

    private fun parseAmount(text: String, type: SelectTypeBalance): Long? =
        if (type == SelectTypeBalance.CRYSTAL) text.toLongOrNull() else text.parseMoneyToCents()
}

/**
 * The club's members as checkable rows, each with its chips from [wallets] (the cashier's and the counter's lists);
 * [isChecked] and [onChecked] carry the screen's selection.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun MelvarioRepo.memberRows(
    club: Flow<ClubInfo?>, wallets: Flow<List<Wallet>?>, isChecked: (String) -> Boolean, onChecked: (String, Boolean) -> Unit,
): Flow<List<MemberListItem.MemberItem>> {
    val users: Flow<List<User>> = club.filterNotNull().map { it.userIds }.distinctUntilChanged().flatMapLatest { ids ->
        if (ids.isEmpty()) flowOf(emptyList()) else flow { emitAll(UserInfoService(clubApi.rpc, "UserInfo").subscribeToUsers(ids)) }
    }
    return combine(club, users, wallets) { club, users, wallets ->
        users.map { user ->
            val balance = wallets?.firstOrNull { it.ownerId.userId == user.userId }?.balance
            MemberListItem.MemberItem(
                user.userId, user.displayId, user.avatar.orEmpty(), user.displayName, false,
                TimeFormatter.format(false, balance ?: 0L), club.resolveMemberRole(user.userId), null,
                isChecked(user.userId), {}, onChecked,
            )
        }
    }
}
