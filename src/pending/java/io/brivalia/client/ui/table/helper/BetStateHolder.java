/*
 * Plain mutable holder for an h0_2 flow, an EventHandler, a count and a message key.
 */
package io.brivalia.client.ui.table.helper;

import kotlinx.coroutines.flow.h0_2;

import app.table.flow.EventHandler;

public final class BetStateHolder {
	public h0_2 stateFlow;
	public EventHandler eventState;
	public Integer count;
	public String messageKey;
}
