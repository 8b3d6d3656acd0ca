package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * A cold flow that runs [block] (a service call wrapped in a flow) on each collection and emits
 * what its flow emits (PromoRepo's calls).
 */
fun <T> rpcFlow(block: suspend () -> Flow<T>): Flow<T> = flow { emitAll(block()) }
