/*
 * Per-argument factory behind ClubsService's membersStatsLazy: each call builds a loading flow for
 * the given players' stats and shares it in the stored scope.
 */
package app.shareable

import app.clubs2.ClubService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import loading.LoadingFlows

class MembersStatsFunction(private val scope: CoroutineScope, private val service: ClubService) : Function1<MembersStatsArg, SharedFlow<Any?>> {
    override fun invoke(arg: MembersStatsArg): SharedFlow<Any?> = LoadingFlows.share(LoadingFlows.loadingFlow<Any?>(0L, null, { membersStatsCoroutine(service, arg) }, 15), scope)
}
