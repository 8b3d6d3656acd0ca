package app.poker.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Emits the mapped optimistic value while one is set, otherwise the latest value of this flow.
 */
fun Flow<Any?>.optimisticOverride(optimisticFlow:LoadableStateHolder<Any?>): Flow<Any?> {
    val optimisticValue: (Boolean?) -> Any? = { it }
    // Repeated network values are dropped, and nothing is emitted until both flows have produced a
    // value.
    return combine(this.distinctUntilChanged(), optimisticFlow) { networkStateFlow, uiState ->
        when(uiState){
            is OptimisticState.Value<*>->{
                // While an optimistic value is set it wins over whatever the network flow emits.
                optimisticValue(uiState.value)
            }
            is OptimisticState.Idle->{
                networkStateFlow
            }
        }
    }
}

/**
 * Cancels a still running optimistic emission, publishes [eventName] as the optimistic state
 * and launches the job that follows the asynchronous result of [block].
 */
fun  ResultDependentOptimisticEmitter<Any?, Any?>.setUntilConditionMatchesAsyncResult(eventName: Boolean?, timeOutMs:Long, block:suspend ()->Any?){

    // The block runs once each time the combined operation is collected, not here.
    val asyncResultFlow = flow { emit(block()) }

    val operation = combine(
        this.source,
        asyncResultFlow,
        ConditionFlowCollector(this, null) as suspend (Any?, Any?) -> Boolean
    )
    // A still running job is cancelled first, so only the newest optimistic value is followed.
    pendingValue?.takeIf { it.isActive }?.run { cancel(CancellationException("Cancelling previous optimistic emission, new value is $eventName")) }

    // The optimistic state is published before the job starts, so the UI shows it at once.
    this.state.value = OptimisticState.Value(eventName)
    setUntil(operation, timeOutMs)
}

/**
 * Same as setUntilConditionMatchesAsyncResult, using the holder's default timeout.
 */
fun ResultDependentOptimisticEmitter<Any?, Any?>.emitOptimisticDefault(eventName:Boolean?, block:suspend ()->Any?){
    setUntilConditionMatchesAsyncResult(eventName, LoadableStateHolder.Companion.TIMEOUT.inWholeMilliseconds, block)
}

/** The source's value with the optimistic one over it, in the form the tournament lobby calls. */
@Suppress("UNCHECKED_CAST")
fun <T> combineOptimistic(source: Flow<T>, optimisticFlow: LoadableStateHolder<*>): Flow<T> =
    source.optimisticOverride(optimisticFlow as LoadableStateHolder<Any?>) as Flow<T>

/** emitOptimisticDefault in the form the tournament lobby calls. */
@Suppress("UNCHECKED_CAST")
fun emitOptimistic(emitter: ResultDependentOptimisticEmitter<*, *>, eventName: Boolean?, block: suspend () -> Any?) =
    (emitter as ResultDependentOptimisticEmitter<Any?, Any?>).emitOptimisticDefault(eventName, block)
