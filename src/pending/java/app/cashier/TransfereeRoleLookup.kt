/*
 * Finds the roles entry for memberId and has resolveMemberRole work out that member's role in the
 * club. When roles is null or has no match, a null id is passed.
 */
package app.cashier

import app.clubs2.ClubInfo
import app.clubs2.MemberActivity
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.util.PokerCardUtils

suspend inline fun CashierViewModel.TransfereeRoleLookup(
    roles: List<MemberActivity>?,
    club: ClubInfo?,
    memberId: String
): ClubMemberRole {
    val member = roles?.firstOrNull { it.memberId == memberId }
    return PokerCardUtils.resolveMemberRole(club, member?.memberId)
}
