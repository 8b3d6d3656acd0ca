/*
 * Builds MockTableStateProvider objects from three dependencies: a seat provider, a
 * command-variant provider and the app Config. The factory holds one provider for each. get draws
 * one value from each of them and passes the three, in that order, to newInstance, which calls the
 * state provider's constructor. create wraps the given providers in a new factory on every call.
 */
package io.brivalia.client.jsonrpc.mock.service.table;

import app.config.Config;

import dagger.internal.Factory;

import di.Provider;

public final class MockTableStateProvider_Factory implements Factory<MockTableStateProvider> {
  private final Provider<MockTableSeatProvider> mockTableSeatProvider;

  /**
   * The declared type is MockCommandVariantProvider, so whichever implementation the Dagger graph
   * binds here is what the state provider receives.
   */
  private final Provider<MockCommandVariantProvider> commandVariantProvider;

  private final Provider<Config> configProvider;

  public MockTableStateProvider_Factory(Provider<MockTableSeatProvider> mockTableSeatProvider,
      Provider<MockCommandVariantProvider> commandVariantProvider,
      Provider<Config> configProvider) {
    this.mockTableSeatProvider = mockTableSeatProvider;
    this.commandVariantProvider = commandVariantProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MockTableStateProvider get() {
    // The arguments must follow the constructor's order of seat provider, command-variant
    // provider, then config. Each provider is asked anew on every get call.
    return newInstance(mockTableSeatProvider.get(), commandVariantProvider.get(), configProvider.get());
  }

  public static MockTableStateProvider_Factory create(
      Provider<MockTableSeatProvider> mockTableSeatProvider,
      Provider<MockCommandVariantProvider> commandVariantProvider,
      Provider<Config> configProvider) {
    return new MockTableStateProvider_Factory(mockTableSeatProvider, commandVariantProvider, configProvider);
  }

  public static MockTableStateProvider newInstance(MockTableSeatProvider mockTableSeatProvider,
      MockCommandVariantProvider commandVariantProvider, Config config) {
    return new MockTableStateProvider(mockTableSeatProvider, commandVariantProvider, config);
  }
}
