/*
 * Builds MockTableSeatProvider objects, each depending on a MockPokerCombinationProvider. The
 * factory stores a provider of that dependency. On each get call it pulls a combination provider
 * from it and passes it to newInstance, which calls the seat provider's constructor.
 */
package io.brivalia.client.jsonrpc.mock.service.table;

import dagger.internal.Factory;

import di.Provider;

public final class MockTableSeatProvider_Factory implements Factory<MockTableSeatProvider> {
  private final Provider<MockPokerCombinationProvider> combinationProvider;

  public MockTableSeatProvider_Factory(Provider<MockPokerCombinationProvider> combinationProvider) {
    this.combinationProvider = combinationProvider;
  }

  @Override
  public MockTableSeatProvider get() {
    // The dependency is fetched again on every call, so sharing between seat providers follows the
    // scoping of combinationProvider.
    return newInstance(combinationProvider.get());
  }

  public static MockTableSeatProvider_Factory create(
      Provider<MockPokerCombinationProvider> combinationProvider) {
    return new MockTableSeatProvider_Factory(combinationProvider);
  }

  public static MockTableSeatProvider newInstance(
      MockPokerCombinationProvider combinationProvider) {
    return new MockTableSeatProvider(combinationProvider);
  }
}
