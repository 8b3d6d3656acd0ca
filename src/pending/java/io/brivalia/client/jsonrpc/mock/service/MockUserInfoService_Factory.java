/*
 * Supplies MockUserInfoService objects: every get call constructs a new service, while create
 * hands back one factory shared by all callers.
 */
package io.brivalia.client.jsonrpc.mock.service;

import dagger.internal.Factory;

public final class MockUserInfoService_Factory implements Factory<MockUserInfoService> {
  @Override
  public MockUserInfoService get() {
    return newInstance();
  }

  public static MockUserInfoService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockUserInfoService newInstance() {
    return new MockUserInfoService();
  }

  public static final class InstanceHolder {
    /**
     * Class-initialization semantics create this instance once, on first access, without explicit
     * locking.
     */
    private static final MockUserInfoService_Factory INSTANCE = new MockUserInfoService_Factory();

    private InstanceHolder() {}

    public static MockUserInfoService_Factory instance() {
      return INSTANCE;
    }
  }
}
