/*
 * Appends the period to the given pair without altering its values, producing a triple of nullable
 * string, game-type details and period.
 */
package melvario.members.details

import data.StatsPeriod
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails

internal fun MelvaRioMemberDetailsViewModel.pokerRestStatsZipLambda(statsAndDetails: Pair<String?, GameTypeMemberDetails>, userRole: StatsPeriod): Triple<String?, GameTypeMemberDetails, StatsPeriod> {
    return Triple(statsAndDetails.first, statsAndDetails.second, userRole)
}
