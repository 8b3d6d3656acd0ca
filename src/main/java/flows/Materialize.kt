package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

/**
 * Turns values and the failure that ends the flow into Results, so they can pass through an
 * operator that never completes (shareIn).
 */
fun <T> Flow<T>.materialize(): Flow<Result<T>> =
    map { Result.success(it) }.catch { emit(Result.failure(it)) }

/**
 * Undoes materialize: values go on, a failure is thrown to the collector and ends the flow.
 */
fun <T> Flow<Result<T>>.dematerialize(): Flow<T> =
    transformWhile { result ->
        emit(result.getOrThrow())
        true
    }
