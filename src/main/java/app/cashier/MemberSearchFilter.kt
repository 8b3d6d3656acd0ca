/*
 * Case-insensitively keeps items whose name or displayId contains q; a null list gives null.
 */
package app.cashier

import app.club.members.MemberListItem

private fun memberSearchFilter(list: List<MemberListItem.MemberItem>?, q: String) =
    list?.filter { it.name.contains(q, true) || it.displayId.contains(q, true) }
