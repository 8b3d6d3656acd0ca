package app.poker.ui

import app.support.CloseableCoroutineScope
import app.table.flow.SortPredicate
import kotlinx.coroutines.flow.Flow

/**
 * Optimistic emitter whose optimistic value is followed against the values of [source].
 */
open class ResultDependentOptimisticEmitter<T, R>(scope: CloseableCoroutineScope,
val source: Flow<R>, val sink: SortPredicate?):
    LoadableStateHolder<T>(scope) {

}
