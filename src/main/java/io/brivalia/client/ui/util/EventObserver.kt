package io.brivalia.client.ui.util

import androidx.lifecycle.Observer
import app.poker.ui.Event

/**
 * Hands each event's content to [onEvent] once: a null event, and content already handled, are
 * skipped (the rule of this file's flow form, `app.poker.ui.EventCollector`).
 * Its caller is the table screen's `viewModel.events.observe(owner, EventObserver(...))`.
 */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let(onEvent)
    }
}
