package app.cashier

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

/**
 * Kinds 0 and 1 return Unit; any other kind casts its argument to ClubMembersItem and throws on
 * other types.
 */
class MemberFilterLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(memberDocument: Any?): Any? = when (kind) {
        // Empty callback taking a string
        0 -> Unit

        // Empty placement callback
        1 -> Unit

        // Whether the members list item is a header
        else -> (memberDocument as ClubMembersItem) is ClubMembersItem.HeaderMembers
    }
}
