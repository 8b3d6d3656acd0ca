/*
 * Turns a nullable info stream into UI state and end-of-operation events. Each info is folded with
 * the previous scan, the seed is dropped, and the result is shared eagerly with a replay of one,
 * so the state mapping and the end detector read the same scans.
 */
package app.alrino

import app.support.CloseableCoroutineScope
import app.viewmodel.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn

/**
 * Folds the tech-works info stream into [AlriNoScan]s, exposes the derived [alriNoState]
 * (with `Idle` as the initial value) and signals [alriNoFinished] when an operation ends.
 */
class AlriNoVm(
    scope: CloseableCoroutineScope,
    alriNoInfo: SharedFlow<AlriNoInfo?>,
) {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val alriNoFinished: SharedFlow<Unit> = events.asSharedFlow()
    val alriNoState: StateFlow<AlriNoState>

    init {
        // coldStartActive holds only through an unbroken run of in-progress infos that starts with
        // the first info; e.g. in progress, in progress, idle, in progress gives true, true,
        // false, false.
        val scans = alriNoInfo
            .scan(AlriNoScan()) { prev, info ->
                AlriNoScan(
                    current = info,
                    prevWasInProgress = prev.current?.isInProgress == true,
                    isFirst = false,
                    coldStartActive = info?.isInProgress == true && (prev.isFirst || prev.coldStartActive),
                )
            }
            // skip the initial seed
            .filter { !it.isFirst }
            .shareIn(scope, SharingStarted.Eagerly, 1)
        alriNoState = scans
            .map { it.alriNoState }
            .stateInWhileSubscribed(scope, AlriNoState.Idle)
        scans
            .onEach {
                // Fires once per change from in progress to not in progress or null.
                if (it.prevWasInProgress && it.current?.isInProgress != true) {
                    events.tryEmit(Unit)
                }
            }
            .launchIn(scope)
    }
}
