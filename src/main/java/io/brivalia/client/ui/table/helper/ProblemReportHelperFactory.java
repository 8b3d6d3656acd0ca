/*
 * Dagger factory that assembles a ProblemReportHelper from five dependencies: an AuthService,
 * LogRepoDependencies, a VersionLabelProvider, an Android Context and a TimeProvider. Each get()
 * resolves all five again, in constructor order, and passes them straight to the helper's
 * constructor.
 */
package io.brivalia.client.ui.table.helper;

import android.content.Context;

import auth.AuthService;

import app.poker.ui.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repo.LogRepoDependencies;
import app.repo.LogRepoDependenciesFactory;

public final class ProblemReportHelperFactory
		implements Factory {
	public final Provider<AuthService> sessionProvider;

	public final LogRepoDependenciesFactory settingsProvider;

	public final PotCalculatorFactory lobbyHelperFactory;

	public final Provider<Context> contextProvider;

	public final Provider<TimeProvider> emailRepositoryProvider;

	public ProblemReportHelperFactory(Provider<AuthService> sessionProvider, LogRepoDependenciesFactory settingsProvider, PotCalculatorFactory lobbyHelperFactory, Provider<Context> contextProvider, Provider<TimeProvider> emailRepositoryProvider) {
		this.sessionProvider = sessionProvider;
		this.settingsProvider = settingsProvider;
		this.lobbyHelperFactory = lobbyHelperFactory;
		this.contextProvider = contextProvider;
		this.emailRepositoryProvider = emailRepositoryProvider;
	}

	@Override
	public final Object get() {
		AuthService authService = this.sessionProvider.get();
		LogRepoDependencies logRepoDependencies = (LogRepoDependencies) this.settingsProvider.get();
		// Calls PotCalculatorFactory.get() directly rather than through a Provider, so every
		// helper gets its own freshly built VersionLabelProvider; this cast and the one above
		// assume those factories return exactly these types, or a ClassCastException follows.
		VersionLabelProvider versionLabelProvider = (VersionLabelProvider) this.lobbyHelperFactory.get();
		Context context = this.contextProvider.get();
		TimeProvider timeProvider = this.emailRepositoryProvider.get();
		return new ProblemReportHelper(authService, logRepoDependencies, versionLabelProvider, context, timeProvider);
	}
}
