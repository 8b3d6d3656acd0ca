/*
 * Supplies MockDefaultCommandVariantProvider objects through Dagger's Factory interface. Both get
 * and newInstance build a new provider with its no-argument constructor on every call. create
 * always returns the one factory held by InstanceHolder.
 */
package io.brivalia.client.jsonrpc.mock.service.table;

import dagger.internal.Factory;

public final class MockDefaultCommandVariantProvider_Factory implements Factory<MockDefaultCommandVariantProvider> {
  @Override
  public MockDefaultCommandVariantProvider get() {
    return newInstance();
  }

  public static MockDefaultCommandVariantProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockDefaultCommandVariantProvider newInstance() {
    return new MockDefaultCommandVariantProvider();
  }

  public static final class InstanceHolder {
    /**
     * This is built the first time InstanceHolder is used, so the shared factory appears on the
     * first create call.
     */
    private static final MockDefaultCommandVariantProvider_Factory INSTANCE = new MockDefaultCommandVariantProvider_Factory();

    private InstanceHolder() {}

    public static MockDefaultCommandVariantProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
