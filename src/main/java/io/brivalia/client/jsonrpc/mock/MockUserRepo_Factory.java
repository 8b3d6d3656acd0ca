/*
 * Supplies MockUserRepo objects: get builds a new repo on every call, while create returns one
 * shared, stateless factory.
 */
package io.brivalia.client.jsonrpc.mock;

import dagger.internal.Factory;

public final class MockUserRepo_Factory implements Factory<MockUserRepo> {
  @Override
  public MockUserRepo get() {
    return newInstance();
  }

  public static MockUserRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockUserRepo newInstance() {
    return new MockUserRepo();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE when InstanceHolder is first used, so create returns one factory
     * without any locking.
     */
    private static final MockUserRepo_Factory INSTANCE = new MockUserRepo_Factory();

    private InstanceHolder() {}

    public static MockUserRepo_Factory instance() {
      return INSTANCE;
    }
  }
}
