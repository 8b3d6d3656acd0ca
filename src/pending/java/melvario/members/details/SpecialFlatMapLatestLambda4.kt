/*
 * Builds a cold flow in which each collection runs one stats request for the triple's values and
 * emits one response, or null.
 */
package melvario.members.details

import data.StatsPeriod
import io.brivalia.client.network.stats.MemberDetailsResponse
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MelvaRioMemberDetailsViewModel.specialFlatMapLatestLambda4(request: Triple<String?, GameTypeMemberDetails, StatsPeriod>): Flow<MemberDetailsResponse?> {
    val (memberName, details, userRole) = request
    return flow {
        // The builder's own collector is passed in, so the fetch emits straight into this flow.
        pokerRestStatsFetchLambda(this, userRole, memberName, details)
    }
}
