/*
 * Derives a LiveData flag for showing table advice from three inputs: whether the table state
 * offers a matching command, an advice override and a dismiss signal. The flag is true only while
 * the command is offered, the override is not false and no dismissal has happened.
 */
package io.brivalia.client.ui.table.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import io.brivalia.client.ui.table.TableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.poker.model.TableState
import app.poker.ui.Event

class TableAdviceHelper(
    val table: TableViewModel,
    tableState: Flow<TableState>,
    scope: N1.b_2
) {
    /**
     * Null or true leave visibility to the table state; only false hides the advice.
     */
    private val adviceFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Once dismiss sets it, nothing here resets it to null, so dismissal lasts for this helper's
     * lifetime.
     */
    private val dismissFlow = MutableStateFlow<Event<DismissSignal>?>(null)

    /**
     * Lazy sharing starts collecting at the first observer and reports false until then;
     * distinctUntilChanged keeps repeated values from reaching observers.
     */
    val visibleState: LiveData<Boolean> =
        combine(
            combine(
                // Whether the hero currently has a fold option
                flow<Boolean> { tableState.collect(FoldAdviceVisibilityFlow(this)) }.distinctUntilChanged(),
                adviceFlow
            ) { foldAvailable, advice -> foldAvailable && advice != false },
            dismissFlow
        ) { visible, dismissEvent -> visible && dismissEvent == null }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Lazily, false)
            .asLiveData(Dispatchers.Default)

    fun dismiss() {
        dismissFlow.value = Event(DismissSignal)
    }

    object DismissSignal
}
