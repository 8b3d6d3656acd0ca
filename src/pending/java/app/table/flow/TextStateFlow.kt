/*
 * Feeds a source flow, with consecutive duplicate values dropped, into an emitter on the given
 * scope using an identity transformation.
 */
package app.table.flow

import app.poker.ui.SourceOptimisticEmitter
import app.support.CloseableCoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow

class TextStateFlow<T>(
    scope: CloseableCoroutineScope,
    sourceFlow: Flow<T>
) : SourceOptimisticEmitter<T, String>(
    scope = scope,
    source = sourceFlow.distinctUntilChanged(),
    transformation = { it }
)
