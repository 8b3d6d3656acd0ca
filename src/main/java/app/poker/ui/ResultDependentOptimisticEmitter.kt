package app.poker.ui

import kotlinx.coroutines.CoroutineScope
import app.table.flow.SortPredicate
import kotlinx.coroutines.flow.Flow

/**
 * Optimistic emitter whose optimistic value is followed against the values of [source].
 */
open class ResultDependentOptimisticEmitter<T, R>(scope: CoroutineScope,
val source: Flow<R>, val sink: SortPredicate?):
    LoadableStateHolder<T>(scope) {

}
