package app.table.flow

import app.poker.ui.SourceOptimisticEmitter
import app.support.CloseableCoroutineScope
import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.Flow

/**
 * The transformation is identity, so the text comes unchanged from the wrapped source.
 */
class TextStateFlow<T>(
    scope: CloseableCoroutineScope,
    sourceFlow: Flow<T>
) : SourceOptimisticEmitter<T, String>(
    scope = scope,
    source = U_2.k(sourceFlow),
    transformation = { it }
)
