package app.table.flow

import app.poker.ui.ResultDependentOptimisticEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An optimistic value over [source]: it holds until the source's state version reaches the one
 * the request returns, or at once when the request returns none.
 */
class OptimisticStateFlow<T>(scope: CoroutineScope, source: Flow<Any?>) :
    ResultDependentOptimisticEmitter<T, Any?>(scope, source, SortPredicate(0))
