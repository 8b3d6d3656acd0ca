/*
 * Turns a (key, flow) pair into a PairCollectFlow that emits (key, value) for every value that
 * flow produces.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow

data class PairMapLambda(
    private val size: Int
) {
    operator fun invoke(pair: Pair<Any?, Flow<Any?>>): PairCollectFlow {
        val flow = pair.second
        val key = pair.first
        return PairCollectFlow(
            source = flow,
            first = key
        )
    }

}
