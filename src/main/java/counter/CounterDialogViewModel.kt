/*
 * Holds the counter sheet's state. The club is observed at once and again on each refresh event;
 * its user ids drive a balance subscription, and the repository's memberRows joins the club, the
 * wallets and the selection into rows kept in memberRows. The typed amount and the checked count
 * gate the send and claim buttons. The selection is a mutable set changed in place, so
 * selectedCount and memberRows are set by hand after each change.
 */
package counter

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cashier.memberRows
import app.club.members.MemberListItem
import app.extensions.TimeFormatter
import app.lorderio.Wallet
import app.poker.ui.ErrorHandler
import app.repo.MelvarioRepo
import app.repo.WalletRepository
import app.viewmodel.CommonViewModel
import auth.AuthService
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.parseMoneyToCents
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * The counter sheet of the tables host (read by CounterDialog, its binding MelvaRioMembersBinding and
 * the pieces in counter; the cashier's CashierViewModel is the same shape). The club's members with their chips; the
 * typed amount ([memberSearchQuery]) is sent out to the checked members or claimed back from them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CounterDialogViewModel(
    val clubId: String,
    melvaRioRepo: MelvarioRepo,
    authService: AuthService,
    val walletRepo: WalletRepository,
    val errorHandler: ErrorHandler,
) : CommonViewModel() {
    val memberSearchQuery = MutableStateFlow("")
    val debouncedSearch: LiveData<String> = memberSearchQuery.asLiveData()
    /**
     * The set is mutated in place, so this flow does not emit on a change; readers take .value
     * each time.
     */
    val selectedMemberIds = MutableStateFlow(mutableSetOf<String>())
    val selectedCount = MutableStateFlow(0)
    val selectAll = MutableStateFlow(false)
    val memberRows = MutableStateFlow<List<MemberListItem.MemberItem>>(emptyList())
    val memberFilter = MutableStateFlow("")
    /**
     * Matches name or display id ignoring case; an empty filter keeps every row, since any string
     * contains "".
     */
    val memberRowsFlow: Flow<List<MemberListItem.MemberItem>> = combine(memberRows, memberFilter) { rows, filter ->
        rows.filter { it.name.contains(filter, true) || it.displayId.contains(filter, true) }
    }
    val refreshEvents = MutableSharedFlow<Boolean>()
    val userIdState: StateFlow<String?> = authService.credentialsState.map { it?.id }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val hostsState: StateFlow<ClubMemberRole> = melvaRioRepo.memberRole(clubId, null).stateIn(viewModelScope, SharingStarted.Eagerly, ClubMemberRole.NONE)
    /**
     * onStart's emission starts the club observation at once; each later refreshEvents emission
     * makes flatMapLatest cancel the running observeClub and start a new one.
     */
    val clubsState = refreshEvents.onStart { emit(true) }.flatMapLatest { melvaRioRepo.observeClub(clubId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * distinctUntilChanged stops club updates with the same ids from restarting the balance
     * subscription.
     */
    private val userIds = clubsState.filterNotNull().map { it.userIds }.distinctUntilChanged()
    /**
     * No ids gives an empty list without subscribing; onStart emits an empty list so rows can
     * build before any balance arrives.
     */
    val memberWallets: Flow<List<Wallet>?> = userIds.flatMapLatest { ids ->
        if (ids.isEmpty()) flowOf(emptyList()) else flow { emitAll(walletRepo.lordeRioService.subscribeToUserBalances(ids, null, clubId)) }
    }.onStart { emit(emptyList()) }
    val memberItemCount: StateFlow<Int> = memberRows.map { it.size }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val hasMemberRows: StateFlow<Boolean> = memberRows.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val ownerName: StateFlow<String?> = clubsState.map { it?.name }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The balance the chips go out from: the club's, or an agent's own. */
    private val sourceBalance: StateFlow<Long> = combine(clubsState, hostsState) { club, role ->
        (if (role == ClubMemberRole.AGENT) club?.mineAgentBalance else club?.balance) ?: 0L
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
    val totalBalanceText: StateFlow<String?> = sourceBalance.map { TimeFormatter.format(false, it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val isSendButtonEnabled: LiveData<Boolean> = combine(memberSearchQuery, sourceBalance, selectedCount) { text, source, count ->
        val amount = text.parseMoneyToCents()
        // count != 0 is checked before the division. Example: source 1000 cents and 3 checked
        // gives 1000 / 3 = 333, so 333 enables send and 334 does not.
        amount != null && amount > 0L && count != 0 && amount <= source / count
    }.asLiveData()
    /**
     * Claiming has no balance limit: only a positive amount and at least one checked member.
     */
    val isClaimButtonEnabled: LiveData<Boolean> = combine(memberSearchQuery, selectedCount) { text, count ->
        (text.parseMoneyToCents() ?: 0L) > 0L && count != 0
    }.asLiveData()

    init {
        viewModelScope.launch {
            // The predicate reads the set's current contents whenever rows are built; row checks
            // go to TransfereeSelectionHandler with this view model.
            melvaRioRepo.memberRows(clubsState, memberWallets, { it in selectedMemberIds.value }, TransfereeSelectionHandler(this@CounterDialogViewModel))
                .collect { memberRows.value = it }
        }
    }

    /** The link over the list: clears the selection when there is one, else checks every member. */
    fun setAllSelected(hasSelection: Boolean) {
        selectedMemberIds.value.clear()
        // Reads memberRows, not memberRowsFlow, so rows hidden by memberFilter are checked too.
        if (!hasSelection) selectedMemberIds.value.addAll(memberRows.value.map { it.id })
        selectedCount.value = selectedMemberIds.value.size
        selectAll.value = selectedCount.value > 0
        // Rows are copied with fresh isChecked values, because changing the set emitted nothing.
        memberRows.value = memberRows.value.map { it.copy(isChecked = it.id in selectedMemberIds.value) }
    }

    fun resetState() {
        memberSearchQuery.value = ""
        // Passing true clears the selection.
        setAllSelected(true)
    }
}
