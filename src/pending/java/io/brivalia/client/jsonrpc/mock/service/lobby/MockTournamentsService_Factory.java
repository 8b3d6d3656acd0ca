/*
 * Gives a new MockTournamentsService on each get or newInstance call, with no dependencies needed.
 * create always returns the one factory stored in InstanceHolder.
 */
package io.brivalia.client.jsonrpc.mock.service.lobby;

import dagger.internal.Factory;

public final class MockTournamentsService_Factory implements Factory<MockTournamentsService> {
  @Override
  public MockTournamentsService get() {
    return newInstance();
  }

  public static MockTournamentsService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MockTournamentsService newInstance() {
    return new MockTournamentsService();
  }

  public static final class InstanceHolder {
    /**
     * This is made once, when InstanceHolder is first used, and is shared by every create caller.
     */
    private static final MockTournamentsService_Factory INSTANCE = new MockTournamentsService_Factory();

    private InstanceHolder() {}

    public static MockTournamentsService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
