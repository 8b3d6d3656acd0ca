/*
 * Exposes the first AlriNoInfo entry from the Administration service subscription as a StateFlow.
 * The subscription is wrapped in poll and shared in the caller's scope through
 * shareInWhileSubscribed.
 */
package app.repo

import app.gazebo.admin.AdministrationService
import app.flow.poll
import app.viewmodel.shareInWhileSubscribed
import app.registry.RpcClient
import app.alrino.AlriNoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class AdministrationRepo(
    scope: CoroutineScope,
    rpcClient: RpcClient,
) {
    private val administration = AdministrationService(rpcClient, "Administration")

    val state: StateFlow<AlriNoInfo?> = poll {
        administration
            .subscribeToAlriNoInfo()
            .map { stateList ->
                stateList.firstOrNull()?.let {
                    // Only the first list entry is mapped. An empty list yields null, and a
                    // missing duration or start time becomes 0.
                    AlriNoInfo(
                        durationMinutes = it.durationMinutes ?: 0,
                        startAtMs = it.startAtMs ?: 0,
                        isInProgress = it.isInProgress
                    )
                }
            }
    }.shareInWhileSubscribed(scope)
}
