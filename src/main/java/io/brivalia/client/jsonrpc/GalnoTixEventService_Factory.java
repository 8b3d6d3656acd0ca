package io.brivalia.client.jsonrpc;

import dagger.internal.Factory;

/**
 * Stateless factory; every get call builds a new GalnoTixEventService, while create always
 * hands back the one shared factory.
 */
public final class GalnoTixEventService_Factory implements Factory<GalnoTixEventService> {
  @Override
  public GalnoTixEventService get() {
    return newInstance();
  }

  public static GalnoTixEventService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalnoTixEventService newInstance() {
    return new GalnoTixEventService();
  }

  /**
   * Holder class delays building the shared factory until create or instance is first called.
   */
  public static final class InstanceHolder {
    private static final GalnoTixEventService_Factory INSTANCE = new GalnoTixEventService_Factory();

    private InstanceHolder() {}

    public static GalnoTixEventService_Factory instance() {
      return INSTANCE;
    }
  }
}
