/*
 * Turns a club's wallet records into a filterable, day-sectioned list and a balance label for a
 * transactions screen. A refresh signal re-fetches the club, and that feeds both the record query
 * (by club or by member account, limited by a page size) and the balance query, which is chosen by
 * the member role. Records then pass, in order, through the month window, the search text and the
 * type switches. That result drives the empty message, the empty flag and the grouped items.
 * Records load only once reloadRequest is non-null and refreshTrigger has emitted, because combine
 * waits for every source. Failures are pushed to shared flows exposed as LiveData and do not end
 * the streams.
 */
package app.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.calendar.isSameDay
import app.clubs2.ClubInfo
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.toState
import app.poker.ui.ResourceLookup as ResourceProvider
import app.poker.ui.dataFlow
import app.poker.ui.loadableStateIn
import app.repo.MelvarioRepo as ClubHostRepository
import app.repo.ClubRepo as ClubsRepository
import app.repo.WalletRepository
import app.repo.agentBalance
import app.repo.clubTransactions
import app.repo.memberTransactions
import app.repo.obraLor
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType
import app.fenvevan.TransactionListItem
import app.transactions.model.TransactionsMode
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class TransactionsViewModel(
    val clubId: String,
    melvaRioRepo: ClubHostRepository,
    walletRepo: WalletRepository,
    authService: AuthService,
    clubsRepo: ClubsRepository,
    private val resourceProvider: ResourceProvider
) : CommonViewModel() {

    companion object

    val state = TransactionsState()

    /**
     * Replay of one lets the record combine, which collects later and has no onStart of its own,
     * still see the last refresh signal.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)
    val selectedType = MutableStateFlow(TransactionSelectedType.ALL)

    /**
     * The month whose bounds updateMonthLabel writes; setDateRange resets it to today.
     */
    var selectedMonth: LocalDate = LocalDate.now()
    val monthLabel = MutableStateFlow("")
    /**
     * Both bounds are set by updateMonthLabel in init before any flow is built, so the month
     * filter finds dates here.
     */
    val monthStart = MutableStateFlow<LocalDate?>(null)
    val monthEnd = MutableStateFlow<LocalDate?>(null)
    val monthPickerVisible = MutableStateFlow(false)
    /** A record whose details the fragment opens; the rows open theirs through dialogRequests. */
    val expanded = MutableStateFlow<TransactionDetailsInfo?>(null)

    val memberAccountId: StateFlow<String?>
    val searchQuery = MutableStateFlow("")
    /**
     * A counter that stays null until the first onResume. Each increment is a new value, so the
     * record query re-runs even when nothing else changed.
     */
    val reloadRequest = MutableStateFlow<Int?>(null)
    /**
     * Set by pullToRefresh and cleared once filtered records arrive or the query fails. Its value
     * at filter time is copied into each ListState.
     */
    val loading = MutableStateFlow(false)
    val isListLoading: LiveData<Boolean> = loading.asLiveData()

    val emptyMessage: StateFlow<String?>
    val isEmptyMessageVisible: StateFlow<Boolean>
    val isListEmpty: StateFlow<Boolean>
    val items: StateFlow<ListState<TransactionListItem>?>
    val recordsError: LiveData<Throwable>
    val isAgent: StateFlow<Boolean>
    val balance: StateFlow<String>
    val balanceError: LiveData<Throwable>
    /** True until the first balance arrives (the binding's shimmer over the balance). */
    val isBalanceLoading: LiveData<Boolean>
    /**
     * The single buffer slot lets a catch block emit without waiting on a slow collector. With no
     * collector, the failure is dropped.
     */
    private val recordFailures = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    private val balanceFailures = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    init {
        // Used only for the agent balance query.
        val userId = authService.currentUser()
            .filterNotNull().map { session -> session.id }

        updateMonthLabel()

        // Shared eagerly with replay one, so the record, account and balance chains reuse one club
        // fetch per refresh.
        val club = (
            refreshTrigger.onStart { emit(Unit) }
                .flatMapLatest { clubsRepo.createObraLor(clubId) }
        ).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

        memberAccountId = club.map { it?.clubId }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Both are local and nothing here changes them, so records are queried by club with a
        // limit of 200.
        val mode = MutableStateFlow<TransactionsMode>(TransactionsMode.ByClub)
        val pageSize = MutableStateFlow(200L)

        // flatMapLatest cancels the running query whenever any input changes, so only the newest
        // request's records reach the list.
        val transactions = combine(
            reloadRequest.filterNotNull(),
            pageSize,
            mode,
            club,
            refreshTrigger
        ) { _, limit, selectedMode, selectedClub, _ ->
            Triple(limit, selectedMode, selectedClub)
        }.flatMapLatest { (limit, selectedMode, selectedClub) ->
            val source = when (selectedMode) {
                is TransactionsMode.ByClub -> walletRepo.clubTransactions(
                    clubId = clubId,
                    limit = limit,
                    club = selectedClub,
                    resourceProvider = resourceProvider
                )
                is TransactionsMode.ByMember -> {
                    // Reads the current account id without collecting it, so a later account
                    // change alone does not re-run this query.
                    val accountId = memberAccountId.value
                    if (!accountId.isNullOrEmpty()) {
                        walletRepo.memberTransactions(
                            accountId = accountId,
                            limit = limit,
                            club = selectedClub,
                            resourceProvider = resourceProvider
                        )
                    } else {
                        flowOf(emptyList())
                    }
                }
            }
            // The catch ends only this inner query: it clears the spinner and reports the failure,
            // while the outer flow stays alive so the next trigger retries.
            source.map { records -> Pair(records, selectedMode) }
                .catch { loading.value = false; recordFailures.emit(it) }
        }

        // Keeps only the records of the selected month
        val rawRecords = viewModelScope.loadableStateIn(
            combine(transactions.filterNotNull(), monthStart, monthEnd) { loaded, start, end ->
                val filtered = loaded.first.filter { record ->
                    val date = Instant.ofEpochMilli(record.timestamp)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                    // Both bounds are inclusive and compared as system-zone dates: with a window
                    // from the 1st to the 31st, a record late on the 31st is kept and one just
                    // after midnight on the next day is dropped.
                    !date.isBefore(start!!) && !date.isAfter(end!!)
                }
                ListState(filtered, loading.value)
            }.onEach { loading.value = false }.catch { recordFailures.emit(it) }
        )

        // Matches party name or id without case, and an empty query keeps every record. The pair
        // keeps the month-filtered page so the empty message can tell "nothing this month" from
        // "nothing matches".
        val filteredByQuery = combine(rawRecords.dataFlow(), searchQuery) { page, query ->
            val filtered = page.items.filter { record ->
                record.partyName.contains(query, ignoreCase = true) ||
                    record.partyId.contains(query, ignoreCase = true)
            }
            Pair(page, ListState(filtered, page.isLoading))
        }

        val filteredBySwitches = (
            combine(
                selectedType,
                filteredByQuery,
                state.sentOut,
                state.claimedBack,
                state.rake
            ) { type, pages, sentOut, claimedBack, rake ->
                when (type) {
                    // The chosen type rewrites the three switches. Because they are inputs to this
                    // same combine, a change triggers another pass that filters with the new
                    // flags.
                    TransactionSelectedType.ALL -> {
                        state.claimedBack.value = false
                        state.sentOut.value = false
                        state.rake.value = false
                    }
                    TransactionSelectedType.RAKE -> {
                        state.claimedBack.value = false
                        state.sentOut.value = false
                        state.rake.value = true
                    }
                    TransactionSelectedType.SENT_OUT -> {
                        state.sentOut.value = true
                        state.claimedBack.value = false
                        state.rake.value = false
                    }
                    TransactionSelectedType.CLAIMED_BACK -> {
                        state.claimedBack.value = true
                        state.sentOut.value = false
                        state.rake.value = false
                    }
                }
                // With no switch on every record passes
                val showAll = !(claimedBack || sentOut || rake)
                val filtered = pages.second.items.filter { record ->
                    showAll || when (record.type) {
                        TransactionType.SEND -> sentOut
                        TransactionType.RECEIVE -> claimedBack
                        TransactionType.RAKE -> rake
                        else -> false
                    }
                }
                Pair(pages.first, ListState(filtered, pages.second.isLoading))
            }
        ).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

        // Three cases: no records in the month gives the first string, surviving records give
        // null, and month records all removed by search or switches give the second string.
        emptyMessage = filteredBySwitches.map { pages ->
            if (pages.first.items.isEmpty()) {
                resourceProvider.getString2(2132017373)
            } else if (pages.second.items.isNotEmpty()) {
                null
            } else {
                resourceProvider.getString2(2132017393)
            }
        }.toState(viewModelScope, null)

        isEmptyMessageVisible = emptyMessage.map { it != null }.toState(viewModelScope, false)

        isListEmpty = filteredBySwitches.map { it.second.items.isEmpty() }.toState(viewModelScope, false)

        // Splits the records into day sections headed by today, yesterday or the full date
        items = stateInScope(viewModelScope, filteredBySwitches.map { pages ->
            val page = pages.second
            // A header is added only when it differs from the previous record's header, so a list
            // of today, today, yesterday becomes header, record, record, header, record.
            val records = page.items
            val grouped = ArrayList<TransactionListItem>()
            val today = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val locale = LocaleProvider.current()
            val format = SimpleDateFormat("d MMMM yyyy, EEEE", locale)
            var lastHeader: String? = null
            records.map { record ->
                val day = Calendar.getInstance()
                day.timeInMillis = record.timestamp
                val header = if (isSameDay(day, today)) {
                    resourceProvider.getString2(2132018365)
                } else if (isSameDay(day, yesterday)) {
                    resourceProvider.getString2(2132017419)
                } else {
                    // The pattern yields day, month and year, then the weekday after a comma;
                    // splitting at ", " lets only the weekday be lowercased.
                    val parts = format.format(day.time).split(", ")
                    parts[0] + ", " + parts[1].lowercase(LocaleProvider.current())
                }
                if (header != lastHeader) {
                    grouped.add(TransactionListItem.DateHeaderItem(header))
                    lastHeader = header
                }
                grouped.add(TransactionListItem.TransactionRecordItem(record))
            }
            ListState(grouped, page.isLoading)
        })

        recordsError = recordFailures.asLiveData()

        // Re-fetched on each refresh, and null until the first role arrives.
        val userRole = refreshTrigger.onStart { emit(Unit) }
            .flatMapLatest { melvaRioRepo.memberRole(clubId, null) }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        isAgent = userRole.map { role -> role == ClubMemberRole.AGENT }.toState(viewModelScope, false)

        melvaRioRepo.userRole(clubId)
            .map { role -> role == UserRole.SOLO_HOST }
            .toState(viewModelScope, false)

        // With no club the balance is null. An agent's balance is queried with the signed-in user
        // id, and other roles use obraLor. The inner catch reports and ends only that source, and
        // distinctUntilChanged drops repeated equal amounts.
        val obraLor = viewModelScope.loadableStateIn(
            combine(club, userRole, userId) { selectedClub, role, agent ->
                if (selectedClub == null) {
                    flowOf(null)
                } else if (role == ClubMemberRole.AGENT) {
                    walletRepo.agentBalance(selectedClub.clubId, selectedClub.clubId, agent)
                } else {
                    walletRepo.obraLor(selectedClub.clubId, selectedClub.clubId)
                }
            }.flatMapLatest { source -> source.catch { balanceFailures.emit(it) } }
                .distinctUntilChanged().catch { balanceFailures.emit(it) }
        )

        // A null amount shows "0". The empty initial value means no balance has arrived yet.
        balance = obraLor.dataFlow().map { amount ->
            amount?.let { TimeFormatter.format(false, it) } ?: "0"
        }.toState(viewModelScope, "")

        balanceError = balanceFailures.asLiveData()
        // Stays true while the balance text is still the empty initial value.
        isBalanceLoading = balance.map { it.isEmpty() }.asLiveData()
    }

    /** The fragment's resume: one refresh signal (OnResumeLambda), and the list's load request. */
    fun onResume() {
        // Bumping the counter triggers a fresh record query, as described on reloadRequest.
        reloadRequest.value = (reloadRequest.value ?: 0) + 1
        viewModelScope.launch { OnResumeLambda(this@TransactionsViewModel).invoke(this) }
    }

    /** The list's pull to refresh: shows the spinner until the reloaded records arrive. */
    fun pullToRefresh() {
        // Set before the reload so the spinner shows; it is cleared when filtered records arrive
        // or the query fails.
        loading.value = true
        onResume()
    }

    /** A range picked in the month picker: its days label the period and bound the list; the month steps restart from today. */
    fun setDateRange(from: Date, to: Date) {
        // Each end is shown as short weekday, day and short month, joined by a dash. The bounds
        // become system-zone dates, so the filter includes both picked days.
        val format = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
        monthLabel.value = format.format(from) + " - " + format.format(to)
        monthStart.value = from.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        monthEnd.value = to.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        selectedMonth = LocalDate.now()
    }

    fun updateMonthLabel() {
        // YearMonth supplies the real last day, so a 30-day month ends on the 30th and a leap-year
        // February on the 29th.
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", LocaleProvider.current())
        monthLabel.value = selectedMonth.format(formatter)
        val yearMonth = YearMonth.of(selectedMonth.year, selectedMonth.month)
        monthStart.value = yearMonth.atDay(1)
        monthEnd.value = yearMonth.atEndOfMonth()
    }
}
