/*
 * Tells whether a member list item is the SearchItem kind, for adapter view-type matching.
 */
package app.melvario

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

internal class IsSearchItemPredicate : (ClubMembersItem) -> Boolean {
    override fun invoke(item: ClubMembersItem): Boolean =
        item is ClubMembersItem.SearchItem
}
