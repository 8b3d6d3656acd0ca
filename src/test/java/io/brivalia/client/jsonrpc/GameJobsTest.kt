/*
 * Drives the app's own repositories and services through several jobs a signed-in user does,
 * against the game server that StandIns.start() brings up and that use closes after each test,
 * with one StandInSession per user id. Most tests first build a club through club(): the owner
 * creates it, the member asks to join and the owner approves, so later calls see the member in it.
 * Each test then writes through one session and reads back through a flow, waiting with first {
 * predicate } for the expected value, because updates arrive asynchronously and an earlier
 * emission may still hold the old state. Every blocking step goes through run, which bounds it at
 * sixty seconds.
 */
package io.brivalia.client.jsonrpc

import app.chats.ChatMessageText
import app.clubs2.ClubService
import app.poker.ui.TimeProvider
import app.repo.ChatRepo
import app.shareable.ChatService
import app.shareable.ShareableTournamentService
import io.brivalia.client.entities.TournamentTableAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import app.clubs2.CreateClubParams
import app.promo.AlreadyClaimed
import app.promo.SuccessfullyClaimed
import app.repo.LeagueRepo
import app.repo.MelvarioRepo
import app.repo.PromoRepo
import app.repo.getLeagueManagers
import app.repo.getManagers
import app.repo.StickerCatalog
import app.repo.StickerRepo
import app.repo.UserRelationsRepo
import app.repo.WalletRepository
import app.repo.submitTransfer
import app.shareable.ParticipantsApi
import app.stickers.Sticker
import app.userrelations.ColorTag
import app.userrelations.SetColorTag
import app.userrelations.SetTextNote
import app.userrelations.TextNote
import clubs.StandInSession
import gazebo.leagues.LeaguesService
import io.brivalia.client.StandIns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs past sign-in through the app's own repositories and services, against the game stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameJobsTest {
    /**
     * Robolectric's application, handed to every StandInSession as its context.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Blocks the test thread on block and cancels it after 60 000 ms, so a flow whose awaited
     * value never comes ends the test with a timeout instead of hanging it.
     */
    private fun <T> run(block: suspend () -> T): T = runBlocking { withTimeout(60_000) { block() } }

    /** A club that [owner] makes and [member] joins with the owner's approval; returns its id. */
    private fun club(owner: StandInSession, member: StandInSession): String = run {
        // The owner's ClubService is kept for the approval, while the member gets a ClubService on
        // its own connection, so the join request comes from the member's user id.
        val clubs = ClubService(owner.rpc, "Clubs")
        // The id createClub returns is passed straight to joinClub as its displayId and to
        // approveJoinRequest as its clubId.
        val clubId = clubs.createClub(clubParams = CreateClubParams("Aces", null, null, true, null))
        ClubService(member.rpc, "Clubs").joinClub(displayId = clubId)
        // Approval comes after the join, since it acts on the member's pending request for this
        // club.
        clubs.approveJoinRequest(userId = member.userId, clubId = clubId)
        clubId
    }

    @Test
    fun chipsTheClubSendsAndClaimsShowInTheMembersWallet() = StandIns.start().use {
        val owner = StandInSession(app, "u1")
        val member = StandInSession(app, "u2")
        val clubId = club(owner, member)
        // The owner's WalletRepository acts as the cashier; createWithdrawal names the member's
        // wallet "u2" and 500 chips, which the member's wallet must then show.
        val cashier = WalletRepository(owner.rpc, owner.auth, ParticipantsApi(Dispatchers.IO, owner.rpc))
        run { cashier.createWithdrawal(clubId = clubId, walletId = "u2", amount = 500, clubWalletId = null) }
        val wallet = WalletRepository(member.rpc, member.auth, ParticipantsApi(Dispatchers.IO, member.rpc))
        // observeWallet may first emit an older balance, so first { it == 500L } waits for the new
        // one; a balance that never reaches 500 ends in run's timeout rather than in this
        // equality.
        assertEquals(500L, run { wallet.observeWallet(clubId, null).first { it == 500L } })
        // The cashier's claim takes chips back from the member.
        run { cashier.submitTransfer(clubId = clubId, walletId = "u2", amount = 200, clubWalletId = null) }
        // The 500 sent less the 200 claimed leaves 300, again awaited as an exact value.
        assertEquals(300L, run { wallet.observeWallet(clubId, null).first { it == 300L } })
    }

    @Test
    fun anAssignedManagerIsListedWithTheirProfileAndTheLeagueListStaysEmpty() = StandIns.start().use {
        val owner = StandInSession(app, "u1")
        val clubId = club(owner, StandInSession(app, "u2"))
        // The club service makes u2 a club manager; no league is involved, so u2 must not come
        // back as a league manager.
        run { ClubService(owner.rpc, "Clubs").assignManagers(managerUserIds = listOf("u2"), clubId = clubId) }
        val repo = MelvarioRepo(ClubService(owner.rpc, "Clubs"), LeaguesService(owner.rpc, "Leagues"), owner.auth)
        // The managers list may first emit without u2, so this waits for an emission that contains
        // it.
        val managers = run { repo.getManagers(clubId).first { list -> list.any { it.id == "u2" } } }
        val u2 = managers.single { it.id == "u2" }
        // The listed profile must carry a non-empty name and member display id, the right to
        // manage players, and no league-manager flag.
        assertTrue(u2.name.isNotEmpty() && u2.memberDisplayID.isNotEmpty() && u2.canManagePlayers && !u2.isLeagueManager)
        // With no league created, the first emission of getLeagueManagers is already the empty
        // list.
        assertEquals(emptyList<Any>(), run { repo.getLeagueManagers(clubId).first() })
    }

    @Test
    fun aLeagueManagerAssignedThroughTheLeagueRepoIsListedAsTheClubsLeagueManager() = StandIns.start().use {
        val owner = StandInSession(app, "u1")
        val clubId = club(owner, StandInSession(app, "u2"))
        // createLeague with this club as owner returns the league id that LeagueRepo works with
        // below.
        val leagueId = run { LeaguesService(owner.rpc, "Leagues").createLeague(ownerClubId = clubId, name = "Aces League") }
        val leagues = LeagueRepo(owner.rpc)
        run { leagues.assignManagers(managerIds = listOf("u2"), leagueId = leagueId) }
        // The league's first state lists exactly one club, the one that created it.
        assertEquals(listOf(clubId), run { leagues.observeLeague(leagueId).first().single().clubs.map { it.clubId } })
        val repo = MelvarioRepo(ClubService(owner.rpc, "Clubs"), LeaguesService(owner.rpc, "Leagues"), owner.auth)
        // Waits past any empty emission for the first non-empty list of league managers.
        val listed = run { repo.getLeagueManagers(clubId).first { it.isNotEmpty() } }
        // Only u2 was assigned, yet the expected list starts with the owner u1, in this order.
        assertEquals(listOf("u1", "u2"), listed.map { it.id })
    }

    @Test
    fun aNoteAndAColourTagKeptOnAPlayerComeBackAsTheirRelations() = StandIns.start().use {
        // u2's session makes a call before u1 keeps anything on u2.
        StandInSession(app, "u2").let { run { ClubService(it.rpc, "Clubs").getClubs() } }
        val relations = UserRelationsRepo(StandInSession(app, "u1").rpc)
        run {
            // Two separate requests on the same player: one text note and one colour tag.
            relations.userRelationsService.sendRequest(request = SetTextNote("u2", "plays tight"))
            relations.userRelationsService.sendRequest(request = SetColorTag("u2", "#FF0000"))
        }
        // Waits until both relations are back, that is until the list holds two entries.
        val kept = run { relations.observeUserRelations(listOf("u2")).first { it.size == 2 } }
        // Each relation is read as a TextNote's text or else cast to ColorTag, so any other type
        // fails on the cast; comparing as a set ignores the order they come in.
        assertEquals(setOf("plays tight", "#FF0000"), kept.map { (it as? TextNote)?.text ?: (it as ColorTag).color }.toSet())
    }

    @Test
    fun aTableChatMessageReachesTheOtherPlayerAndAStickerTheTable() = StandIns.start().use {
        val hero = StandInSession(app, "u1")
        val villain = StandInSession(app, "u2")
        // The hero's queued message goes to the table's chat; the villain's chats flow keeps only table messages.
        val scope = CoroutineScope(Dispatchers.IO)
        // A clock whose observe never ticks and whose now is always 0, enough for
        // ShareableTournamentService here.
        val clock = object : TimeProvider { override fun observe(intervalMs: Long) = emptyFlow<Long>(); override fun now() = 0L }
        // trySend puts the message and its table address on heroChannel without suspending; the
        // ChatRepo takes it from there and sends it to the table's chat.
        ChatRepo(hero.rpc, ChatService(scope, hero.rpc), ShareableTournamentService(hero.rpc, scope, clock), hero.auth, scope)
            .heroChannel.trySend("gl" to TournamentTableAddress("tn1", "t1", null))
        // The villain's chats flow for table t1 may start empty, so this waits for the first
        // non-empty emission.
        val seen = run { ChatService(scope, villain.rpc).chatsLazy.observe(listOf("t1")).first { it.isNotEmpty() } }
        assertEquals("gl", (seen.single().content as ChatMessageText).text)
        // The villain's seat of the hero shows it as its chat bubble (`SeatViewModel.chatMessages`: `getChatMessages`).
        val bubble = run { ChatRepo(villain.rpc, ChatService(scope, villain.rpc), ShareableTournamentService(villain.rpc, scope, clock), villain.auth, scope)
            .getChatMessages("u1", TournamentTableAddress("tn1", "t1", null), false).first { it != null } }
        assertEquals("gl", (bubble!!.content as ChatMessageText).text)
        // The shared scope is cancelled once the chat checks are done, which stops the chat
        // services built on it before the sticker part starts.
        scope.cancel()

        // The hero sends the sticker at table t1 aimed at u2.
        run { StickerRepo(hero.rpc, StickerCatalog()).client.sendSticker(tableId = "t1", targetUserId = "u2", sticker = Sticker("sticker://applause")) }
        // Waits for an emission holding at least one non-null event; the next line then expects
        // exactly one.
        val events = run { StickerRepo(villain.rpc, StickerCatalog()).client.subscribeToStickerEvents("t1").first { it.any { e -> e != null } } }
        assertEquals("sticker://applause", events.single().sticker.stickerUri)
    }

    @Test
    fun theDailyRewardIsClaimedOnceADay() = StandIns.start().use {
        val promo = PromoRepo(StandInSession(app, "u1").rpc)
        // The first claim of the day must succeed.
        assertTrue(run { promo.claimDailyLoginReward().first() } is SuccessfullyClaimed)
        // A second claim in the same day must come back as already claimed, not as a second
        // success.
        assertTrue(run { promo.claimDailyLoginReward().first() } is AlreadyClaimed)
        // The rewards info read after both claims marks today as claimed.
        assertTrue(run { promo.observeDailyLoginRewardsInfo().first() }.claimedToday)
    }
}
