/*
 * Builds UserSessionInfoProviderImpl objects for dependency injection. The factory keeps three
 * providers, and on each get it fetches a Context, an AuthService and a TrackerApi from them and
 * passes all three to the constructor.
 */
package io.brivalia.client.jsonrpc;

import analytics.TrackerApi;

import auth.AuthService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionInfoProviderImpl_Factory implements Factory<UserSessionInfoProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<TrackerApi> analyticsProvider;

  public UserSessionInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthService> authServiceProvider, Provider<TrackerApi> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserSessionInfoProviderImpl get() {
    // The providers are asked again on every call. Each get therefore constructs a new
    // UserSessionInfoProviderImpl, and it shares dependencies only if those providers return
    // shared objects.
    return newInstance(contextProvider.get(), authServiceProvider.get(), analyticsProvider.get());
  }

  public static UserSessionInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthService> authServiceProvider, Provider<TrackerApi> analyticsProvider) {
    return new UserSessionInfoProviderImpl_Factory(contextProvider, authServiceProvider, analyticsProvider);
  }

  public static UserSessionInfoProviderImpl newInstance(Context context, AuthService authService,
      TrackerApi analytics) {
    return new UserSessionInfoProviderImpl(context, authService, analytics);
  }
}
