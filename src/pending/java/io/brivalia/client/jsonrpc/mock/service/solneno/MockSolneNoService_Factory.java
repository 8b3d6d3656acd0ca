package io.brivalia.client.jsonrpc.mock.service.solneno;

import dagger.internal.Factory;

/**
 * Dagger factory for a dependency-free service; get() builds a new MockSolneNoService on every
 * call, so nothing is cached here.
 */
public final class MockSolneNoService_Factory implements Factory<MockSolneNoService> {
  @Override
  public MockSolneNoService get() {
    return newInstance();
  }

  public static MockSolneNoService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockSolneNoService newInstance() {
    return new MockSolneNoService();
  }

  /**
   * Lazy holder: INSTANCE is created on first use of this class, and class initialization makes
   * that thread-safe.
   */
  public static final class InstanceHolder {
    private static final MockSolneNoService_Factory INSTANCE = new MockSolneNoService_Factory();

    private InstanceHolder() {}

    public static MockSolneNoService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
