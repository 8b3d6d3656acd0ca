/*
 * Dagger factory that picks its product by caseIndex: 0 yields an AdviceDurationCalculator built
 * from app config values, and any other value yields a RemoteConfigDebugSummary built from a
 * FirebaseRemoteConfig. The one delegate serves both cases and is cast differently in each.
 */
package io.brivalia.client.ui.table.helper;

import app.clubmembers.MemberStatsMapperFactory;

import app.config.AppConfigValues;

import dagger.internal.Factory;

import app.devtools.logging.RemoteConfigDebugSummary;

import app.di.CoreServiceFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Serves two bindings; caseIndex selects which one get() builds.
 */
public final class TableHelperSwitchFactory implements Factory {
	public final int caseIndex;
	public final Factory delegateProvider;

	public TableHelperSwitchFactory(Factory delegateProvider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.delegateProvider = delegateProvider;
	}

	@Override
	public final Object get() {
		// The delegate must match the index: 0 needs a MemberStatsMapperFactory, anything else a
		// CoreServiceFactory, or the cast throws ClassCastException.
		switch (this.caseIndex) {
			case 0:
				AppConfigValues adviceConfig = (AppConfigValues) ((MemberStatsMapperFactory) this.delegateProvider).get();
				return new AdviceDurationCalculator(adviceConfig);
			default:
				FirebaseRemoteConfig configRepository = (FirebaseRemoteConfig) ((CoreServiceFactory) this.delegateProvider).get();
				return new RemoteConfigDebugSummary(configRepository);
		}
	}
}
