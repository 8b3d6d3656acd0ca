/*
 * Tells whether a member list item is the FooterEmpty kind, for adapter view-type matching.
 */
package app.melvario

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

internal class IsFooterEmptyPredicate : (ClubMembersItem) -> Boolean {
    override fun invoke(item: ClubMembersItem): Boolean =
        item is ClubMembersItem.FooterEmpty
}
