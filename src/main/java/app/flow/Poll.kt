package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** A flow that asks [block] for its source (an RPC subscription, which suspends) each time it is collected. */
fun <T> poll(block: suspend () -> Flow<T>): Flow<T> = flow { emitAll(block()) }
