package app.poker.ui

import androidx.fragment.app.Q_2
import androidx.lifecycle.C_2
import androidx.lifecycle.i_2
import kotlinx.coroutines.flow.s0_2

inline fun <T> s0_2<T>.collectFlow(
    lifecycleOwner: Q_2,
    crossinline onEvent: (T) -> Unit
) {
    // Collects only while the owner is at least started.
    collectWhenStarted(this@collectFlow, lifecycleOwner) { event -> onEvent(event) }
}

inline fun <T> C_2<T>.observeLiveData(
    lifecycleOwner: Q_2,
    crossinline onEvent: (T) -> Unit
) {
    // Null values are not passed on to onEvent.
    e(lifecycleOwner, NonNullObserver { onEvent(it) })
}

inline fun <T> i_2<Event<T>>.observeLiveDataEvents(
    lifecycleOwner: Q_2,
    crossinline onEvent: (T) -> Unit
) {
    // Each event is delivered at most once, even when the observer is attached again.
    e(lifecycleOwner, NonNullObserver { it?.getContentIfNotHandled()?.let { event -> onEvent(event)} })
}
