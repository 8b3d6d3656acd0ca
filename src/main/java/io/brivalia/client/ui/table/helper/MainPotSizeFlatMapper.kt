/*
 * Chooses one of two flows by the advice flag and pipes the chosen flow into the given collector.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Re-emits either [ifTrueFlow] or [ifFalseFlow], depending on the incoming flag.
 */
class MainPotSizeFlatMapper(private val ifTrueFlow: Flow<Any?>, private val ifFalseFlow: Flow<Any?>) {
    suspend operator fun invoke(upstream: FlowCollector<Any?>, adviceVisible: Boolean) {
        val alternativeFlow: Flow<Any?> = when (adviceVisible) {
            true -> ifTrueFlow
            else -> ifFalseFlow
        }
        // emitAll collects the chosen flow to its end, so this call suspends until that flow
        // completes and never returns for an endless one.
        upstream.emitAll(alternativeFlow)
    }
}
