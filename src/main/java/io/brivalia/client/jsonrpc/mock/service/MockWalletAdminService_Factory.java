/*
 * Supplies MockWalletAdminService objects. Each get constructs a new service with no arguments,
 * and create returns the one shared factory, which keeps no state of its own.
 */
package io.brivalia.client.jsonrpc.mock.service;

import dagger.internal.Factory;

public final class MockWalletAdminService_Factory implements Factory<MockWalletAdminService> {
  @Override
  public MockWalletAdminService get() {
    return newInstance();
  }

  public static MockWalletAdminService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockWalletAdminService newInstance() {
    return new MockWalletAdminService();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so the JVM creates it once, on first access, with no explicit
     * locking.
     */
    private static final MockWalletAdminService_Factory INSTANCE = new MockWalletAdminService_Factory();

    private InstanceHolder() {}

    public static MockWalletAdminService_Factory instance() {
      return INSTANCE;
    }
  }
}
