/*
 * Maps connection state to a nullable banner string: a Warning state runs bannerCountdown inside a
 * new flow, and every other state, including null, emits a single null.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.poker.ui.ResourceLookup
import app.alrino.AlriNoState

internal suspend fun FlowCollector<String?>.connectionStateFlatMap(
    it: AlriNoState?,
    resources: ResourceLookup
) {
    emitAll(
        when (it) {
            is AlriNoState.Warning -> flow<String?> { bannerCountdown(it, resources) }
            else -> flowOf(null)
        }
    )
}
