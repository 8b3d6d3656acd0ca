/*
 * Dagger factory that asks a ConfigFactory for its value, casts it to AppConfigValues and builds a
 * new VersionLabelProvider from it on every get() call.
 */
package io.brivalia.client.ui.table.helper;

import app.config.AppConfigValues;

import dagger.internal.Factory;

import app.di.ConfigFactory;

public final class PotCalculatorFactory implements Factory {
	public final ConfigFactory chipStackProvider;

	public PotCalculatorFactory(ConfigFactory chipStackProvider) {
		this.chipStackProvider = chipStackProvider;
	}

	@Override
	public final Object get() {
		AppConfigValues networkConfig = (AppConfigValues) this.chipStackProvider.get();
		return new VersionLabelProvider(networkConfig);
	}
}
