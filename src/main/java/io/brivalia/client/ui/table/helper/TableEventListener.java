/*
 * Contract for watching a TableState flow inside a closeable coroutine scope and for handling a
 * single updated state.
 */
package io.brivalia.client.ui.table.helper;

import kotlinx.coroutines.flow.Flow;

import app.poker.model.TableState;

import app.support.CloseableCoroutineScope;

public interface TableEventListener {
	void observeState(CloseableCoroutineScope scope, Flow<TableState> state);

	void onEvent(TableState updatedState);
}
