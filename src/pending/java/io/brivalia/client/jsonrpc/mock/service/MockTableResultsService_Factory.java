/*
 * Supplies MockTableResultsService objects: get constructs a new service on every call with no
 * arguments, and create returns a single stateless factory that callers share.
 */
package io.brivalia.client.jsonrpc.mock.service;

import dagger.internal.Factory;

public final class MockTableResultsService_Factory implements Factory<MockTableResultsService> {
  @Override
  public MockTableResultsService get() {
    return newInstance();
  }

  public static MockTableResultsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockTableResultsService newInstance() {
    return new MockTableResultsService();
  }

  public static final class InstanceHolder {
    /**
     * Nested in a holder class, so the JVM creates this factory once, on first access, with no
     * explicit synchronization.
     */
    private static final MockTableResultsService_Factory INSTANCE = new MockTableResultsService_Factory();

    private InstanceHolder() {}

    public static MockTableResultsService_Factory instance() {
      return INSTANCE;
    }
  }
}
