/*
 * Marks the dialog state as closed when a response arrives, including a null one.
 */
package melvario.members.details

import io.brivalia.client.network.stats.MemberDetailsResponse

internal fun MelvaRioMemberDetailsViewModel.pokerRestStatsLoadingLambda(response: MemberDetailsResponse?) {
    dialogOpenState.value = false
}
