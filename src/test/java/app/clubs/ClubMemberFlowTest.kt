/*
 * Checks that ClubMemberFlow maps each role emitted by its source flow to one club card built from
 * a fixed Area. The whole finite flow is collected with toList. One test covers the user's own
 * club with a balance; the other covers a club with unknown ownership and no balance.
 */
package app.clubs

import app.lobby2.Area
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.lobby.ClubListItemType
import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The host's clubs carousel: each club's card follows the user's role in it. */
class ClubMemberFlowTest {
    /**
     * Only isMyClub and obraLor vary; every other Area field is fixed, so differences between
     * cards come from these two and the role.
     */
    private fun area(isMyClub: Boolean?, obraLor: Long?) = Area(
        "c1", null, "Club", "1", "123456", 2, isMyClub, null, null, "http://avatar", obraLor,
        null, null, false, AreaType.OTHER, false, null,
    )

    @Test
    fun eachRoleGivesTheClubsCardWithItsRoleAndBalance() = runBlocking {
        // Two roles in give two cards out, in the same order.
        val cards = ClubMemberFlow(flowOf(ClubMemberRole.NONE, ClubMemberRole.MANAGER), area(true, 1500L)).toList()
        assertEquals(listOf(ClubMemberRole.NONE, ClubMemberRole.MANAGER), cards.map { it.role })
        val card = cards.last()
        assertEquals("c1", card.id)
        assertEquals(ClubListItemType.MY_CLUB, card.clubType)
        assertEquals(false, card.isLeague)
        assertEquals("http://avatar", card.avatarUrl)
        // The balance is the area's obraLor run through TimeFormatter.format.
        assertEquals(app.extensions.TimeFormatter.format(1500L), card.balance)
    }

    @Test
    fun aClubOfOthersWithoutBalanceHasNoTypeAndAnEmptyBalance() = runBlocking {
        val card = ClubMemberFlow(flowOf(ClubMemberRole.AGENT), area(null, null)).toList().single()
        // A null isMyClub gives no card type, and a null obraLor gives an empty balance string.
        assertNull(card.clubType)
        assertEquals("", card.balance)
    }
}
