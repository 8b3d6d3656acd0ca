/*
 * Robolectric tests that drive the club view models (join, create, kick, cashier and club details)
 * against the server started by StandIns.start(), which each test closes through use. Each user is
 * a StandInSession with its own rpc and auth, and the host creates or fills the club before
 * another user's view model acts on it. View models publish on the main thread, so awaitMain idles
 * the main looper until a condition holds. Errors given to the ErrorHandler instances collect in
 * the shared errors list, which also stops the waits early and appears in timeout messages. Chip
 * amounts are typed in whole units and read back from wallets in hundredths, so 100 typed reads
 * back as 10,000.
 */
package clubs

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.clubs.NotEnoughPermissions
import app.shareable.ParticipantsApi
import app.repo.WalletRepository
import app.club.members.MemberListItem
import app.cashier.CashierViewModel
import app.clubdetails.ClubDetailsItem
import app.clubdetails.ClubDetailsViewModel
import app.lobby.model.LobbyService
import app.lobby.model.MultiTableTournamentParams
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.NormalBlindStructure
import app.poker.model.ClubId
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import di.ClientGraph
import io.brivalia.client.ui.widget.compose.StatType
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.config.AppConfig
import app.invite.CreateClubViewModel
import app.logout.OnboardingPreferencesImpl
import app.melvario.creditchips.KickDialogViewModel
import app.melvario.creditchips.CreditChipsToNewPlayerDialogViewModel
import app.poker.ui.ErrorHandler
import app.poker.ui.LocalizedResources
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.LocalUrlSource
import app.repo.MelvarioRepo
import app.repo.PersonalDataRepo
import app.repo.StickerState
import app.ui.binding.ActionRowBinding4
import app.ui.binding.FragmentClubDetailsBinding
import app.shareable.ClubsService
import avatar.AvatarCatalog
import clubs.joinclub.JoinClubViewModel
import clubs.joinclub.OnJoinClubClickedCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import gazebo.leagues.LeaguesService
import io.brivalia.client.R
import io.brivalia.client.StandIns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.fenvevan.TransactionListItem
import app.extensions.TimeFormatter
import app.transactions.TransactionsViewModel
import app.ui.binding.ShimmerListBinding
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The club jobs against the game stand-in: join, create, and kick a member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClubJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app))
    private val errors = mutableListOf<Throwable>()

    /** Runs the main looper until [done] holds (the view models work on the main thread). */
    private fun awaitMain(done: () -> Boolean) {
        // The wait gives up after 60 seconds; each pass idles the main looper, then sleeps 20 ms
        // so background work can progress.
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The final check fails with the collected errors in its message if the deadline passed
        // first.
        assertTrue("timed out; errors: $errors", done())
    }

    @Test
    fun joiningAClubThatDoesNotExistShowsTheClubNotExistsMessage() = StandIns.start().use {
        val player = StandInSession(app, "u2")
        val viewModel = JoinClubViewModel(false, clubRepo(player), analytics, player.auth, StickerState(), LocalizedResources(app))
        // runBlocking finishes the join call; the message is then delivered through the main
        // looper, which the next line pumps.
        runBlocking { OnJoinClubClickedCoroutine(viewModel, "NO-SUCH-CLUB").run() }
        awaitMain { viewModel.messageResIdLive.value != null }
        assertEquals(R.string.popup_club_not_exist, viewModel.messageResIdLive.value)
    }

    @Test
    fun creatingAClubMakesTheUserItsOwner() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val repo = clubRepo(host)
        // Errors go into the shared list, so the wait below can end on a failure instead of
        // running to the timeout.
        val viewModel = CreateClubViewModel({ errors += it }, repo, analytics,
            PersonalDataRepo(host.rpc, host.auth, AvatarCatalog(), AppConfig(), LocalizedResources(app)),
            OnboardingPreferencesImpl(app.getSharedPreferences("test", 0)))
        // The name is also marked valid, so onCreateClubClicked gets past its check.
        viewModel.clubName.value = "Aces"
        viewModel.nameValid.value = true
        viewModel.onCreateClubClicked()
        awaitMain { viewModel.navigation.value != null || errors.isNotEmpty() }
        // single() throws unless the host has exactly one club, so this also checks that no second
        // club was made.
        val club = runBlocking { ClubService(host.rpc, "Clubs").getClubs().single() }
        assertEquals("Aces" to "u1", club.name to club.ownerId)
        // The repo for the same session counts that one club as active.
        assertEquals(1, runBlocking { repo.countActiveClubs() })
    }

    @Test
    fun theCreditChipsDialogShowsNoClubChipsToAMemberWhoNeitherHostsNorManages() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val member = StandInSession(app, "u2")
        val clubId = clubWithMember(ClubService(host.rpc, "Clubs"))
        val repo = MelvarioRepo(ClubService(member.rpc, "Clubs"), LeaguesService(member.rpc, "Leagues"), member.auth)
        val viewModel = CreditChipsToNewPlayerDialogViewModel("u3", "u3", clubId, clubRepo(member), repo,
            WalletRepository(member.rpc, member.auth, ParticipantsApi(Dispatchers.Unconfined, member.rpc)), ErrorHandler { errors += it }, analytics, member.auth)
        // The club has chips, but a plain member's balance is 0, so no amount can be sent.
        awaitMain { viewModel.obraLorState.value != null }
        assertEquals(0L, viewModel.obraLorState.value)
    }

    @Test
    fun theKickDialogRemovesTheMemberFromTheClub() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs)
        val repo = MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth)
        // Precondition: u2 must be a member before the kick for the later check to mean anything.
        assertTrue(runBlocking { repo.observeClub(clubId).filterNotNull().first().userIds.contains("u2") })

        val viewModel = KickDialogViewModel(repo, ErrorHandler { errors += it })
        // memberId and clubId are set before the listener, which acts on both.
        viewModel.memberId = "u2"
        viewModel.clubId = clubId
        viewModel.onYesListener()
        awaitMain { viewModel.navigation.value != null || errors.isNotEmpty() }
        // Comparing to an empty list prints any collected errors if the kick failed.
        assertEquals(emptyList<Throwable>(), errors)
        assertFalse(runBlocking { repo.observeClub(clubId).filterNotNull().first().userIds.contains("u2") })

        // The owner cannot be removed: the server's fault goes to the error handler and the dialog stays.
        val owner = KickDialogViewModel(repo, ErrorHandler { errors += it })
        owner.memberId = "u1"
        owner.clubId = clubId
        owner.onConfirmKickListener()
        awaitMain { errors.isNotEmpty() }
        // single() also requires that exactly one error arrived for the owner's kick.
        assertTrue(errors.single() is NotEnoughPermissions)
        // Navigation stays null, so the dialog does not close on the failure.
        assertEquals(null, owner.navigation.value)
    }

    @Test
    fun theCashierSendsChipsToASelectedMemberAndClaimsThemBack() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs)
        val wallets = WalletRepository(host.rpc, host.auth, ParticipantsApi(Dispatchers.Unconfined, host.rpc))
        // Each call queries u2's balance afresh, as a single entry for this club.
        val playerChips = { runBlocking { wallets.lordeRioService.getUserBalances(listOf("u2"), null, clubId).single().balance } }
        val viewModel = CashierViewModel(clubId, MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth), host.auth, wallets, analytics, ErrorHandler { throw it })
        // A no-op observer keeps isSubmitEnabled active, so its value is kept current for the
        // waits to read.
        val submit = viewModel.isSubmitEnabled.also { it.observeForever { } }
        awaitMain { viewModel.memberItems.value.any { it is MemberListItem.MemberItem && it.id == "u2" } }
        viewModel.onMemberChecked("u2", true)
        // The amount is typed into searchQuery; the submit state follows it.
        viewModel.searchQuery.value = "100"
        awaitMain { submit.value == true }
        // More than the club holds (10,000.00 for a new club) cannot be sent.
        viewModel.searchQuery.value = "20000"
        awaitMain { submit.value == false }
        // Nor 6,000.00 to each of two members (12,000.00 in all), though 100 to each can.
        viewModel.onMemberChecked("u1", true)
        // Each amount is typed in turn, and the loop waits for the button state it should produce
        // before moving on.
        for ((text, enabled) in listOf("100" to true, "6000" to false)) {
            viewModel.searchQuery.value = text
            awaitMain { submit.value == enabled }
        }
        // Only u2 stays selected, so the send goes to one member.
        viewModel.onMemberChecked("u1", false)
        viewModel.searchQuery.value = "100"
        viewModel.sendOut()
        awaitMain { viewModel.dialogRequests.value != null }
        // Sending 100 gives u2 10,000 in hundredths.
        assertEquals(10_000L, playerChips())
        // The selection is emptied after a send.
        assertEquals(0, viewModel.selectedCount.value)

        viewModel.onMemberChecked("u2", true)
        viewModel.searchQuery.value = "40"
        // Clearing the previous result lets the next wait end only on the claim's own dialog
        // request.
        viewModel.dialogRequests.value = null
        viewModel.claimBack()
        awaitMain { viewModel.dialogRequests.value != null }
        // Claiming 40 back takes 4,000 from 10,000, leaving 6,000.
        assertEquals(6_000L, playerChips())
    }

    @Test
    fun theHostsCashierFillsAnAgentsOwnWalletAndTheAgentsCashierSendsOutOfIt() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        // The setup makes u2 an agent, then u3 joins and the host approves the request.
        val clubId = clubWithMember(hostClubs) { displayId, id ->
            hostClubs.assignAgent(agentUserId = "u2", clubId = id)
            clubRepo(StandInSession(app, "u3")).joinClub(displayId, "u2")
            hostClubs.approveJoinRequest(userId = "u3", clubId = id)
        }
        val wallets = { s: StandInSession -> WalletRepository(s.rpc, s.auth, ParticipantsApi(Dispatchers.Unconfined, s.rpc)) }
        // Balances for the user are summed across every entry returned for this club.
        val chips = { who: String -> runBlocking { wallets(host).lordeRioService.getUserBalances(listOf(who), null, clubId).sumOf { it.balance } } }
        // Each send uses its own cashier for session s: the amount must enable submit, the over
        // value must disable it, and the amount is typed again so the send goes out with it.
        fun send(s: StandInSession, to: String, amount: String, over: String) {
            val viewModel = CashierViewModel(clubId, MelvarioRepo(ClubService(s.rpc, "Clubs"), LeaguesService(s.rpc, "Leagues"), s.auth), s.auth, wallets(s), analytics, ErrorHandler { throw it })
            val submit = viewModel.isSubmitEnabled.also { it.observeForever { } }
            awaitMain { viewModel.memberItems.value.any { it is MemberListItem.MemberItem && it.id == to } }
            viewModel.onMemberChecked(to, true)
            for ((text, enabled) in listOf(amount to true, over to false, amount to true)) {
                viewModel.searchQuery.value = text
                awaitMain { submit.value == enabled }
            }
            viewModel.sendOut()
            awaitMain { viewModel.dialogRequests.value != null }
        }
        // The host's chips to an agent go to the agent's own wallet, not to the agent's player chips.
        send(host, "u2", "100", "20000")
        // The host's 100 goes to the agent's own wallet, so u2's player chips stay at 0.
        assertEquals(0L, chips("u2"))
        // The agent sends out of that wallet, never more than it holds.
        send(StandInSession(app, "u2"), "u3", "40", "200")
        assertEquals(4_000L, chips("u3"))
    }

    @Test
    fun theTransactionSheetFillsAnAgentsOwnWalletForAHostAndClaimsFromIt() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val hostClubs = ClubService(host.rpc, "Clubs")
        val clubId = clubWithMember(hostClubs) { _, id -> hostClubs.assignAgent(agentUserId = "u2", clubId = id) }
        val wallets = WalletRepository(host.rpc, host.auth, ParticipantsApi(Dispatchers.Unconfined, host.rpc))
        val users = UserInfoRepo(ParticipantsApi(Dispatchers.IO, host.rpc), ClubsService(host.rpc, CoroutineScope(Dispatchers.Default), host.auth),
            UserRelationsRepo(host.rpc), ClientGraph(app).get())
        val sheet = cashier.CashierTransactionViewModel(clubId, "u2", "u1", MelvarioRepo(hostClubs, LeaguesService(host.rpc, "Leagues"), host.auth), wallets, ErrorHandler { errors += it }, users)
        val send = sheet.isSendButtonEnabled.also { it.observeForever { } }
        // A host's sheet for an agent, to the agent's own wallet: its player chips stay untouched.
        awaitMain { sheet.transacteeRole.value == io.brivalia.client.repo.ClubMemberRole.AGENT && sheet.melvaRioState.value == io.brivalia.client.repo.ClubMemberRole.HOST }
        // An agent transfer sends to the agent's wallet rather than the agent's player balance.
        sheet.isAgentTransfer.value = true
        sheet.amountInput.value = "100"
        awaitMain { send.value == true }
        // The send job runs within runBlocking's scope, so it completes before the wait below.
        runBlocking { cashier.SendCoroutine(sheet)(this) }
        awaitMain { sheet.transacteeWallet.value?.balance == 10_000L }
        // The agent's player balance is still 0 after the wallet reached 10,000.
        assertEquals(0L, runBlocking { wallets.lordeRioService.getUserBalances(listOf("u2"), null, clubId).sumOf { it.balance } })
        sheet.amountInput.value = "40"
        runBlocking { cashier.ClaimCoroutine(sheet)(this) }
        // Claiming 40 back leaves the wallet at 10,000 − 4,000 = 6,000.
        awaitMain { sheet.transacteeWallet.value?.balance == 6_000L }
        // After the claim the sheet asks for the cashier result dialog.
        assertTrue(sheet.dialogRequests.value is app.nav.actions.NavigationActions.CashierTransactionResultAction)
    }

    @Test
    fun theClubDetailsTabListsTheClubsGamesOfThePeriodByGameType() = StandIns.start().use {
        val host = StandInSession(app, "u1")
        val clubs = ClubService(host.rpc, "Clubs")
        val clubId = runBlocking {
            // A tournament is created in the new club, starting one hour (3,600,000 ms) from now,
            // so the details tab has a game to list.
            clubs.createClub(clubParams = CreateClubParams("Aces", null, null, null, null)).also { id ->
                LobbyService(host.rpc, "LobbyManager").createTournament(params = MultiTableTournamentParams(ClubId(id), "Sunday Cup",
                    NormalBlindStructure(), 1_000, 0, 6, NoLimitHoldemGame(), 2, System.currentTimeMillis() + 3_600_000,
                    null, null, null, null, null, null))
            }
        }
        val users = UserInfoRepo(ParticipantsApi(Dispatchers.IO, host.rpc), ClubsService(host.rpc, CoroutineScope(Dispatchers.Default), host.auth),
            UserRelationsRepo(host.rpc), ClientGraph(app).get())
        val viewModel = ClubDetailsViewModel(clubId, StatType.CLUB, LocalizedResources(app),
            MelvarioRepo(clubs, LeaguesService(host.rpc, "Leagues"), host.auth), users, host.auth, analytics)
        // Bound to the tab's layout, as its fragment binds it.
        val binding = ActionRowBinding4.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Lunapark)), null, false) as FragmentClubDetailsBinding
        binding.setModel(viewModel)
        // updateSubscriptions starts the loading that fills membersCount and items.
        viewModel.updateSubscriptions()
        awaitMain { viewModel.membersCount.value == "1" }
        // The newest list in the replay cache must hold exactly one row, the tournament created
        // above.
        val row = viewModel.items.replayCache.last().single() as ClubDetailsItem.ClubDetailsTournamentItem
        assertEquals("Sunday Cup" to "NLHE", row.tournamentId to row.tournamentGameType)
        // The model's data arrived after the first bind, so invalidateAll marks every expression
        // dirty and the next execute re-reads the model.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals("1", binding.membersText.text.toString())
        // The PLO chip keeps PLO games only.
        binding.plosTab.performClick()
        awaitMain { viewModel.membersCount.value == "0" }
    }
}
