package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * PromoRepo's name for [poll]: a cold flow that runs [block] (a service call wrapped in a flow) on
 * each collection and emits what its flow emits.
 */
fun <T> rpcFlow(block: suspend () -> Flow<T>): Flow<T> = poll(block)
