/*
 * Builds TableMockService objects from a MockTableStateProvider. Each get call draws a state
 * provider from the stored provider and passes it through newInstance to the service constructor.
 * create returns a new factory around the given provider.
 */
package io.brivalia.client.jsonrpc.mock.service.table;

import dagger.internal.Factory;

import di.Provider;

public final class TableMockService_Factory implements Factory<TableMockService> {
  private final Provider<MockTableStateProvider> tableStateProvider;

  public TableMockService_Factory(Provider<MockTableStateProvider> tableStateProvider) {
    this.tableStateProvider = tableStateProvider;
  }

  @Override
  public TableMockService get() {
    // Asks tableStateProvider on each call, so whether services share table state depends on that
    // provider's scoping.
    return newInstance(tableStateProvider.get());
  }

  public static TableMockService_Factory create(
      Provider<MockTableStateProvider> tableStateProvider) {
    return new TableMockService_Factory(tableStateProvider);
  }

  public static TableMockService newInstance(MockTableStateProvider tableStateProvider) {
    return new TableMockService(tableStateProvider);
  }
}
