/*
 * Keeps members whose userId is in the set; a null set returns members unchanged.
 */
package app.cashier

import app.melvario.ui.MembersItem

private fun memberIdFilter(members: List<MembersItem>?, set: Set<String>?) =
    when {
        set == null -> members
        members == null -> null
        else -> members.filter { it.userId in set }
    }
