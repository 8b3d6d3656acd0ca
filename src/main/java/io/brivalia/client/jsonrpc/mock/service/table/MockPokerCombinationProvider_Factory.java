/*
 * Supplies a new MockPokerCombinationProvider on each get or newInstance call, using the
 * no-argument constructor. create returns the single factory kept in InstanceHolder rather than
 * building one.
 */
package io.brivalia.client.jsonrpc.mock.service.table;

import dagger.internal.Factory;

public final class MockPokerCombinationProvider_Factory implements Factory<MockPokerCombinationProvider> {
  @Override
  public MockPokerCombinationProvider get() {
    return newInstance();
  }

  public static MockPokerCombinationProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockPokerCombinationProvider newInstance() {
    return new MockPokerCombinationProvider();
  }

  public static final class InstanceHolder {
    /**
     * This is set up when InstanceHolder is first touched, and every later create call returns the
     * same object.
     */
    private static final MockPokerCombinationProvider_Factory INSTANCE = new MockPokerCombinationProvider_Factory();

    private InstanceHolder() {}

    public static MockPokerCombinationProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
