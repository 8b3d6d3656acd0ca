/*
 * Checks Transaction.buildRow, which turns a transaction between two participants at a table into
 * a display row. The row carries direction, type, signed amount, party name and id, donor id,
 * avatar and a filter category. Both tests share one club and one table. The first sends a deposit
 * from the club to an agent; the second a rake from a league to the club.
 */
package app.fenvevan

import app.extensions.TimeFormatter
import app.lorderio.AgentParticipant
import app.lorderio.ClubParticipant
import app.lorderio.Deposit
import app.lorderio.LeagueParticipant
import app.lorderio.Rake
import app.lorderio.TableActor
import app.lorderio.Transaction
import app.poker.ui.LocalizedResources
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionRowsTest {
    private val resources = LocalizedResources(RuntimeEnvironment.getApplication())
    private val club = ClubParticipant("Club", "C1", "club.png")
    private val table = TableActor("T7", "Main table")

    @Test
    fun aDepositFromTheClubToAnAgentIsAnOutgoingAgentTransferShownUnderTheAcceptor() {
        val agent = AgentParticipant("Agent", "A1", "agent.png")
        // The deposit goes from the club to the agent at table T7 with amount 1 500, and
        // 'club.png' is passed as the avatar.
        val row = Transaction(Deposit(), club, agent, table, 5L, 1500L, "tx1", "v").buildRow(resources, "club.png", null, null)

        assertEquals(ItemStatus.Outgoing, row.direction)
        assertEquals(TransactionType.SEND, row.type)
        // The outgoing row is signed '-', with the amount formatted by TimeFormatter.format with
        // false.
        assertEquals("-" + TimeFormatter.format(false, 1500L), row.amount)
        assertEquals("Agent", row.partyName)
        assertEquals("ID: A1", row.partyId)
        // The donor id shows the table's id, not the club's.
        assertEquals("ID: T7", row.donorId)
        assertEquals(true, row.isAgentWalletTransaction)
        assertEquals(TransactionFilter.Standard, row.category)
    }

    @Test
    fun aRowWithALeaguePartyIsHiddenAndShowsNoParty() {
        val league = LeagueParticipant("League", "L1", "league.png")
        val row = Transaction(Rake(), league, club, table, 5L, 200L, "tx2", "v").buildRow(resources, "club.png", null, null)

        // With the league as donor, the row is Hidden, has a null avatar and an empty party name,
        // yet its amount still starts with '+'.
        assertEquals(TransactionFilter.Hidden, row.category)
        assertNull(row.avatar)
        assertEquals("", row.partyName)
        assertTrue(row.amount.startsWith("+"))
        // The party id is 'Table ' followed by the table's name, not its id.
        assertEquals("Table Main table", row.partyId)
    }
}
