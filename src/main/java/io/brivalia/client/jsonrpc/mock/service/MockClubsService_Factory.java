/*
 * Supplies MockClubsService objects: each get constructs a fresh service with no arguments, and
 * create always returns the same stateless factory instance.
 */
package io.brivalia.client.jsonrpc.mock.service;

import dagger.internal.Factory;

public final class MockClubsService_Factory implements Factory<MockClubsService> {
  @Override
  public MockClubsService get() {
    return newInstance();
  }

  public static MockClubsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockClubsService newInstance() {
    return new MockClubsService();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this single factory lazily and thread-safely.
     */
    private static final MockClubsService_Factory INSTANCE = new MockClubsService_Factory();

    private InstanceHolder() {}

    public static MockClubsService_Factory instance() {
      return INSTANCE;
    }
  }
}
