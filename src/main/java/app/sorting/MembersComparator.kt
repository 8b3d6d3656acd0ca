package app.sorting

import app.melvario.ui.MembersItem
import io.brivalia.client.repo.MembersOrder

/**
 * The members list's order (for MelvaRioMembersViewModel): the largest value of the chosen
 * key first (rake, hands or rating; unrated last), then by name.
 */
class MembersComparator(private val order: MembersOrder) : Comparator<MembersItem> {
    override fun compare(first: MembersItem, second: MembersItem): Int {
        val byKey = compareValues(key(second), key(first))
        return if (byKey != 0) byKey else first.displayName.compareTo(second.displayName, ignoreCase = true)
    }

    private fun key(member: MembersItem): Long? = when (order) {
        MembersOrder.RAKE -> member.totalRake
        MembersOrder.HANDS -> member.handsPlayed.toLong()
        MembersOrder.RATING -> member.rating?.toLong()
    }
}
