/*
 * Dagger factory that returns a new MockHandHistoryService on each get, while create always
 * returns one shared factory instance.
 */
package io.brivalia.client.jsonrpc.mock.service.solneno;

import dagger.internal.Factory;

public final class MockHandHistoryService_Factory implements Factory<MockHandHistoryService> {
  @Override
  public MockHandHistoryService get() {
    return newInstance();
  }

  public static MockHandHistoryService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockHandHistoryService newInstance() {
    return new MockHandHistoryService();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, so every create call returns this same
     * object.
     */
    private static final MockHandHistoryService_Factory INSTANCE = new MockHandHistoryService_Factory();

    private InstanceHolder() {}

    public static MockHandHistoryService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
