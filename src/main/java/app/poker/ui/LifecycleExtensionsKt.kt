package app.poker.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

inline fun <T> Flow<T>.collectFlow(
    lifecycleOwner: LifecycleOwner,
    crossinline onEvent: (T) -> Unit
) {
    // Collects only while the owner is at least started.
    collectWhenStarted(this@collectFlow, lifecycleOwner) { event -> onEvent(event) }
}

inline fun <T> LiveData<T>.observeLiveData(
    lifecycleOwner: LifecycleOwner,
    crossinline onEvent: (T) -> Unit
) {
    // Null values are not passed on to onEvent.
    observe(lifecycleOwner) { if (it != null) onEvent(it) }
}

inline fun <T> LiveData<Event<T>>.observeLiveDataEvents(
    lifecycleOwner: LifecycleOwner,
    crossinline onEvent: (T) -> Unit
) {
    // Each event is delivered at most once, even when the observer is attached again.
    // NonNullObserver unwraps each Event itself: onEvent gets its content.
    observe(lifecycleOwner, NonNullObserver<T> { onEvent(it) })
}
