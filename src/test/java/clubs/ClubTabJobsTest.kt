package clubs

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.extensions.TimeFormatter
import app.fenvevan.TransactionListItem
import app.mapper.AvatarMapper
import app.poker.ui.LocalizedResources
import app.repo.FilterRepository
import app.repo.ClubRepo
import app.repo.LocalUrlSource
import app.repo.MelvaRioAgentsFilter
import app.repo.MelvaRioListFilter
import app.repo.MelvarioRepo
import app.repo.WalletRepository
import app.repo.LeagueRepo
import app.repo.PeriodFilter
import app.repo.ConfigHolder
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.melvario.memberdetails.GameMemberDetailsViewModel
import app.melvario.league.MelvaRioLeagueViewModel
import app.melvario.league.ClubListItem
import app.nav.actions.NavigationActions
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.transactions.TransactionsViewModel
import app.ui.binding.ShimmerListBinding
import gazebo.leagues.LeaguesService
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.repo.AgentsOrder
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem
import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData
import app.melvario.AgentDetailsViewModel
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsViewModel
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel
import io.brivalia.client.repo.ClubMemberRole
import app.clubmembers.MemberStatsMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

internal fun clubRepo(s: StandInSession) =
    ClubRepo(s.rpc, LocalUrlSource(), ClubsService(s.rpc, CoroutineScope(Dispatchers.Default), s.auth))

/** u1's club "Aces", which u2 joined; [more] adds to it, given its display id and id (shared by the clubs tests). */
internal fun clubWithMember(hostClubs: ClubService, more: suspend (String, String) -> Unit = { _, _ -> }) = runBlocking {
    hostClubs.createClub(clubParams = CreateClubParams("Aces", null, null, null, null)).also { id ->
        val displayId = hostClubs.getClubs().single().displayId!!
        clubRepo(StandInSession(RuntimeEnvironment.getApplication(), "u2")).joinClub(displayId, null)
        hostClubs.approveJoinRequest(userId = "u2", clubId = id)
        more(displayId, id)
    }
}

/** The club management tabs' jobs against the game stand-in: transactions and agents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClubTabJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private val time = object : app.poker.ui.TimeProvider {
        override fun observe(intervalMs: Long) = kotlinx.coroutines.flow.emptyFlow<Long>()
        override fun now() = 0L
    }

    /** Runs the main looper until [done] holds (the view models work on the main thread). */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The lists' filters as the filter sheets keep them: the agents' order and the members' filter. */
    private class Filters(agents: MelvaRioAgentsFilter) : FilterRepository {
        private val agentsFilter = MutableStateFlow(agents)
        private val membersFilter = MutableStateFlow(MelvaRioListFilter())
        override fun getAgentsFilter() = agentsFilter
        override fun getMembersFilter() = membersFilter
        override fun setMembersFilter(listener: MelvaRioListFilter) { membersFilter.value = listener }
        override fun setAgentMembersFilter(listener: MelvaRioListFilter) = Unit
        override fun getManagersFilter() = throw UnsupportedOperationException()
        override fun getAgentMembersFilter() = membersFilter
        override fun setLeagueManagersFilter(filter: app.repo.ManagerListFilter2) = Unit
        override fun getLeagueManagersFilter() = throw UnsupportedOperationException()
        override fun setAgentsFilter(selection: MelvaRioAgentsFilter) = Unit
        override fun setManagersFilter(filter: app.repo.ManagerListFilter2) = Unit
    }

    @Test
    fun theTransactionsTabListsTheClubsTransfersUnderTheirDayAndFiltersThemByType() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs)
        val wallets = WalletRepository(host.rpc, host.auth, ParticipantsApi(Dispatchers.Unconfined, host.rpc))
        runBlocking { wallets.createWithdrawal(clubId, "u2", 10_000L, null) }
        val viewModel = TransactionsViewModel(clubId, MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth), wallets, host.auth, clubRepo(host), LocalizedResources(app))
        // The tab loads on resume: today's header over the club's transfer to the member.
        viewModel.onResume()
        awaitMain { viewModel.items.value?.items?.size == 2 }
        val (header, row) = viewModel.items.value!!.items
        assertEquals(TransactionListItem.DateHeaderItem(app.getString(R.string.transactions_today)), header)
        val record = (row as TransactionListItem.TransactionRecordItem).transaction
        assertEquals(TransactionType.SEND to "-" + TimeFormatter.format(false, 10_000L), record.type to record.amount)
        awaitMain { viewModel.balance.value == TimeFormatter.format(false, 990_000L) }

        // The binding's rake tab leaves no row: the "no match" message shows; sent out shows the row again.
        val binding = ShimmerListBinding.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Lunapark)), null, false)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        binding.includedToolbar.dateView.performClick()
        assertEquals(TransactionSelectedType.RAKE, viewModel.selectedType.value)
        awaitMain { viewModel.emptyMessage.value == app.getString(R.string.nothing_found) }
        binding.includedToolbar.amountView.performClick()
        awaitMain { viewModel.items.value?.items?.size == 2 && viewModel.emptyMessage.value == null }
    }

    @Test
    fun theAgentsTabListsTheClubsAgentWithTheMembersUnderIt() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs) { displayId, id ->
            hostClubs.assignAgent(agentUserId = "u2", clubId = id)
            // A player who joins through the agent's id counts under that agent.
            clubRepo(StandInSession(app, "u3")).joinClub(displayId, "u2")
            hostClubs.approveJoinRequest(userId = "u3", clubId = id)
        }
        // The list's sort order as the agents filter keeps it (FilterRepository.getMessages).
        val filters = Filters(MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT))
        val repo = MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth)
        val viewModel = MelvaRioAgentsViewModel(clubId, repo, LocalizedResources(app), AvatarMapper(), filters)
        val items = viewModel.listItems.also { it.observeForever { } }
        viewModel.onRefresh()
        // The agent's row, and its downline summary once loaded (it loads after the row).
        awaitMain { items.value.orEmpty().let { l -> l.any { it is AgentListItem.ClubAgent } && l.any { it is AgentListItem.DownlineSummary && !it.isLoading } } }
        val list = items.value!!
        assertEquals(AgentListItem.HeaderCaption(1, isFilterSelected = false), list.single { it is AgentListItem.HeaderCaption })
        val agent = list.single { it is AgentListItem.ClubAgent } as AgentListItem.ClubAgent
        assertEquals(Triple("u2", "1", AgentsOrder.AGENT_MEMBER_COUNT), Triple(agent.id, agent.agentGroupMembers, agent.sortingProgram))
        // The tab's adapter makes a row for every item (period row first) and the agent's row shows the agent.
        val adapter = io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter({}, {}, {}, {}, {}, {}).apply { submitList(list) }
        val rows = list.indices.map { i -> adapter.onCreateViewHolder(android.widget.FrameLayout(app), adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) } }
        val shown = ArrayList<android.view.View>().also { rows[list.indexOf(agent)].itemView.findViewsWithText(it, agent.name, android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(agent.name.isNotEmpty() && shown.isNotEmpty())
        // The agent's details (its dialog waits): the members under the agent, the agent left out, with their totals.
        val details = AgentDetailsViewModel(clubId, AgentDetailsData(agent.id, agent.name, "", null, false), repo, { throw it },
            MemberStatsMapper(LocalizedResources(app), time), filters, WalletRepository(host.rpc, host.auth, ParticipantsApi(Dispatchers.Unconfined, host.rpc)))
        val members = details.visibleMembers.also { it.observeForever { } }
        awaitMain { members.value != null && details.walletTotal.value != null && details.handsText.value != null }
        assertEquals(listOf("u3"), members.value!!.filterIsInstance<ClubMembersItem.ClubMember>().map { it.id })
        assertEquals(ClubMembersItem.HeaderMembers(1, true, "0", false), members.value!!.first())
    }

    @Test
    fun theLeagueTabTellsTheLeaguesOwnerClubFromAMemberClub() = StandIns.start().use {
        val owner = StandInSession(app, "u1")
        val member = StandInSession(app, "u2")
        fun viewModel(s: StandInSession, clubId: String) = MelvarioRepo(ClubService(s.rpc, "Clubs"), LeaguesService(s.rpc, "Leagues"), s.auth).let { repo ->
            MelvaRioLeagueViewModel(clubId, repo, LeagueRepo(s.rpc), repo, LocalizedResources(app)) }
        val ownerLeagues = LeaguesService(owner.rpc, "Leagues")
        val (ownerClub, memberClub) = runBlocking {
            ClubService(owner.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) to
                ClubService(member.rpc, "Clubs").createClub(clubParams = CreateClubParams("Kings", null, null, null, null))
        }
        // Before any league the tab offers create or join: its buttons ask for that dialog.
        val alone = viewModel(member, memberClub)
        awaitMain { alone.hasClub.value == false }
        alone.emitClubVisibility(true)
        assertEquals(NavigationActions.CreateOrJoinLeagueAction(true, memberClub), alone.dialogRequests.value)
        val leagueId = runBlocking { ownerLeagues.createLeague(ownerClubId = ownerClub, name = "Royal") }
        val displayId = runBlocking { ownerLeagues.getLeague(leagueId).displayId }
        runBlocking { LeaguesService(member.rpc, "Leagues").joinLeague(leagueDisplayId = displayId, clubId = memberClub); ownerLeagues.approveJoinRequest(clubId = memberClub, leagueId = leagueId) }
        // The owner club gets the league management page, a member club the club-in-league page; both show the league's id.
        val head = viewModel(owner, ownerClub)
        val inLeague = viewModel(member, memberClub)
        awaitMain { head.showManagementScreen.value == true && inLeague.showClubInLeagueScreen.value == true &&
            listOf(head.clubSubtitle.value, inLeague.clubSubtitle.value) == listOf(displayId, displayId) &&
            inLeague.clubName.value == "Aces" } // the league's clubs load after the club's own league id
        assertEquals(listOf(false, false), listOf(head.showClubInLeagueScreen.value, inLeague.showManagementScreen.value))
    }

    @Test
    fun theMembersTabListsTheClubsMembersAndWaitingPlayersAndSearchesThem() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs) { displayId, _ -> clubRepo(StandInSession(app, "u3")).joinClub(displayId, null) }
        val filters = Filters(MelvaRioAgentsFilter(AgentsOrder.RAKE))
        val viewModel = MelvaRioMembersViewModel(clubId, MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth), { throw it },
            host.auth, MemberStatsMapper(LocalizedResources(app), time), filters, LocalizedResources(app))
        // The tab loads on start (the fragment's refresh request).
        viewModel.viewModelScope.launch { viewModel.refreshRequests.emit(Unit) }
        awaitMain { viewModel.resolvedMembersFlow.value.orEmpty().any { it is ClubMembersItem.ClubMember } }
        val list = viewModel.resolvedMembersFlow.value!!
        val rows = list.filterIsInstance<ClubMembersItem.ClubMember>()
        // The waiting player under the "new" header, then the members' header and the host and member.
        assertEquals(listOf("u3", "u1", "u2"), rows.map { it.id })
        assertEquals(ClubMembersItem.HeaderNew(1), list[list.indexOf(rows[0]) - 1])
        assertEquals(ClubMembersItem.HeaderMembers(2, true, "0", false), list[list.indexOf(rows[1]) - 1])
        assertEquals(ClubMemberRole.HOST to true, rows[1].role to rows[0].isNew)
        // A search keeps only the matching member; the waiting player's section goes with its header.
        viewModel.searchQuery.value = rows[2].displayId
        awaitMain { viewModel.resolvedMembersFlow.value!!.filterIsInstance<ClubMembersItem.ClubMember>().map { it.id } == listOf("u2") }
        assertTrue(viewModel.resolvedMembersFlow.value!!.none { it is ClubMembersItem.HeaderNew })
        // The online-only filter (the filter sheet's) counts as one filter and hides the waiting player.
        viewModel.searchQuery.value = ""
        filters.setMembersFilter(MelvaRioListFilter(isOnlineFilterEnabled = true))
        awaitMain { viewModel.resolvedMembersFlow.value!!.any { it is ClubMembersItem.HeaderMembers && it.filterCounter == "1" } }
        assertTrue(viewModel.resolvedMembersFlow.value!!.none { it is ClubMembersItem.ClubMember && it.isNew })
    }

    @Test
    fun theLeagueClubsSheetListsTheWaitingAndMemberClubsAndSearchesThem() = StandIns.start().use {
        val owner = StandInSession(app, "u1")
        val leagues = LeaguesService(owner.rpc, "Leagues")
        // u2's club asks to join u1's league.
        val leagueId = runBlocking {
            leagues.createLeague(ownerClubId = ClubService(owner.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)), name = "Royal").also { id ->
                val member = StandInSession(app, "u2")
                LeaguesService(member.rpc, "Leagues").joinLeague(leagueDisplayId = leagues.getLeague(id).displayId,
                    clubId = ClubService(member.rpc, "Clubs").createClub(clubParams = CreateClubParams("Kings", null, null, null, null)))
            }
        }
        val viewModel = league.clubs.LeagueClubsDialogViewModel(leagueId, LeagueRepo(owner.rpc), LocalizedResources(app), MelvarioRepo(ClubService(owner.rpc, "Clubs"), leagues, owner.auth))
        val items = viewModel.clubItems
        viewModel.viewModelScope.launch { items.collect {} }
        // The waiting club under the "new" header, then the members' header and the owner club.
        awaitMain { items.value.orEmpty().size == 4 }
        assertEquals(listOf(ClubListItem.HeaderNew(1), ClubListItem.HeaderClub(1)), items.value!!.filter { it !is ClubListItem.ClubLeague })
        assertEquals(listOf("Kings" to true, "Aces" to false), items.value!!.filterIsInstance<ClubListItem.ClubLeague>().map { it.clubName to it.isNew })
        // A search keeps the matching clubs only, without headers.
        viewModel.searchQuery.value = "ace"
        awaitMain { items.value!!.map { (it as? ClubListItem.ClubLeague)?.clubName } == listOf("Aces") }
    }

    @Test
    fun theGameMemberDetailsShowTheMembersProfileChipsAndThePeriodsStats() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs)
        val wallets = WalletRepository(host.rpc, host.auth, ParticipantsApi(Dispatchers.Unconfined, host.rpc))
        runBlocking { wallets.createWithdrawal(clubId, "u2", 10_000L, null) }
        val users = UserInfoRepo(ParticipantsApi(Dispatchers.IO, host.rpc), ClubsService(host.rpc, CoroutineScope(Dispatchers.Default), host.auth),
            UserRelationsRepo(host.rpc), di.ClientGraph(app).get())
        val viewModel = GameMemberDetailsViewModel(clubId, "u2", null,
            MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth), { throw it }, host.auth, LocalizedResources(app),
            ConfigHolder(null), users, wallets) // no REST stats read here
        val chips = viewModel.pokerAmountShared.also { f -> viewModel.viewModelScope.launch { f.collect {} } }
        listOf(viewModel.memberFieldState, viewModel.rawValueState, viewModel.sortLabel).forEach { f -> viewModel.viewModelScope.launch { f.collect {} } }
        // The member's club stats (its chips in the club, hands this week) for a host of a club in no league (club tab).
        awaitMain { chips.replayCache.lastOrNull() == TimeFormatter.format(false, 10_000L) && !viewModel.memberFieldState.value.isNullOrEmpty() }
        assertEquals(io.brivalia.client.ui.widget.compose.MembersTab.CLUB to "0", viewModel.selectedMemberState.value to viewModel.rawValueState.value)
        // All time is labelled as such; the loading flag clears when the stats arrive.
        viewModel.sortOptionState.value = PeriodFilter.OverallPeriod
        awaitMain { viewModel.sortLabel.value == app.getString(R.string.overall) && !viewModel.loadingState7.value }
    }
}
