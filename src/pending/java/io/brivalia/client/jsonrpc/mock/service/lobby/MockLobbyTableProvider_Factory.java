/*
 * Gives a fresh MockLobbyTableProvider on each get or newInstance call, using the no-argument
 * constructor. create returns the single factory that InstanceHolder keeps.
 */
package io.brivalia.client.jsonrpc.mock.service.lobby;

import dagger.internal.Factory;

public final class MockLobbyTableProvider_Factory implements Factory<MockLobbyTableProvider> {
  @Override
  public MockLobbyTableProvider get() {
    return newInstance();
  }

  public static MockLobbyTableProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockLobbyTableProvider newInstance() {
    return new MockLobbyTableProvider();
  }

  public static final class InstanceHolder {
    /**
     * This is created when InstanceHolder is first loaded, and all create calls return this
     * object.
     */
    private static final MockLobbyTableProvider_Factory INSTANCE = new MockLobbyTableProvider_Factory();

    private InstanceHolder() {}

    public static MockLobbyTableProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
