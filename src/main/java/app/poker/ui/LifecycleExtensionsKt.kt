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
    observe(lifecycleOwner, NonNullObserver<T> { onEvent(it) })
}

inline fun <T> LiveData<Event<T>>.observeLiveDataEvents(
    lifecycleOwner: LifecycleOwner,
    crossinline onEvent: (T) -> Unit
) {
    // Each event is delivered at most once, even when the observer is attached again.
    observe(lifecycleOwner, NonNullObserver<Event<T>> { it?.getContentIfNotHandled()?.let { event -> onEvent(event)} })
}
