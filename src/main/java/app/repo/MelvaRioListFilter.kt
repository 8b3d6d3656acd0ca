/*
 * Member list filter with the online filter off and rating order by default. defaultFilter spells
 * out those same values explicitly.
 */
package app.repo

import io.brivalia.client.repo.MembersOrder

data class MelvaRioListFilter(
    val isOnlineFilterEnabled: Boolean = false,
    val sortedBy: MembersOrder = MembersOrder.RATING,
) {

    companion object {
        fun defaultFilter() = MelvaRioListFilter(
            isOnlineFilterEnabled = false,
            sortedBy = MembersOrder.RATING,
        )
    }
}
