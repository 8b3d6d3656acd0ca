/*
 * Per-argument factory: each call makes a new loading flow for one member's stats and shares it in
 * the stored scope. ClubsService wraps it in its memberStatsLazy cache.
 */
package app.shareable

import app.clubs2.ClubService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import loading.LoadingFlows

class MemberStatsFunction(private val scope: CoroutineScope, private val service: ClubService) : Function1<SingleMemberArg, SharedFlow<Any?>> {
    override fun invoke(arg: SingleMemberArg): SharedFlow<Any?> = LoadingFlows.share(LoadingFlows.loadingFlow<Any?>(0L, null, { memberStatsCoroutine(service, arg) }, 15), scope)
}
