/*
 * Supplies MockRaiseCommandVariantProvider objects through Dagger's Factory interface. get and
 * newInstance each construct a new provider with no arguments. create reuses the single factory
 * held by InstanceHolder instead of allocating one.
 */
package io.brivalia.client.jsonrpc.mock.service.table;

import dagger.internal.Factory;

public final class MockRaiseCommandVariantProvider_Factory implements Factory<MockRaiseCommandVariantProvider> {
  @Override
  public MockRaiseCommandVariantProvider get() {
    return newInstance();
  }

  public static MockRaiseCommandVariantProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockRaiseCommandVariantProvider newInstance() {
    return new MockRaiseCommandVariantProvider();
  }

  public static final class InstanceHolder {
    /**
     * This is set up lazily with InstanceHolder's class initialization, so only one factory object
     * exists.
     */
    private static final MockRaiseCommandVariantProvider_Factory INSTANCE = new MockRaiseCommandVariantProvider_Factory();

    private InstanceHolder() {}

    public static MockRaiseCommandVariantProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
