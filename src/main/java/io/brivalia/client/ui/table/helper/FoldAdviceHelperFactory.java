/*
 * Dagger factory whose get() takes a ResourceLookup from its provider and wraps it in a new
 * TableStateMessageHandler, so each call yields a separate handler.
 */
package io.brivalia.client.ui.table.helper;

import app.poker.ui.ResourceLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoldAdviceHelperFactory
		implements Factory {
	public final Provider<ResourceLookup> foldAdviceSourceProvider;

	public FoldAdviceHelperFactory(Provider<ResourceLookup> foldAdviceSourceProvider) {
		this.foldAdviceSourceProvider = foldAdviceSourceProvider;
	}

	@Override
	public final Object get() {
		ResourceLookup resourceLookup = this.foldAdviceSourceProvider.get();
		return new TableStateMessageHandler(resourceLookup);
	}
}
