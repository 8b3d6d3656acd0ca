/*
 * Assembles the MockServices bundle from seven providers: the lobby, table, wallet-admin,
 * user-info, clubs, table-results and hand-history mock services. The constructor and create only
 * store the providers. Each get resolves all seven and passes them to the MockServices constructor
 * in a fixed order, so a new bundle is built on every call. Whether two bundles share a service
 * depends on the providers, not on this factory.
 */
package io.brivalia.client.jsonrpc.mock.service;

import dagger.internal.Factory;

import io.brivalia.client.jsonrpc.mock.service.solneno.MockHandHistoryService;
import io.brivalia.client.jsonrpc.mock.service.lobby.LobbyMockService;
import io.brivalia.client.jsonrpc.mock.service.table.TableMockService;

import javax.inject.Provider;

public final class MockServices_Factory implements Factory<MockServices> {
  private final Provider<LobbyMockService> lobbyMockServiceProvider;

  private final Provider<TableMockService> tableMockServiceProvider;

  private final Provider<MockWalletAdminService> mockWalletAdminServiceProvider;

  private final Provider<MockUserInfoService> mockUserInfoServiceProvider;

  private final Provider<MockClubsService> mockClubsServiceProvider;

  private final Provider<MockTableResultsService> mockTableResultsServiceProvider;

  private final Provider<MockHandHistoryService> mockHandHistoryServiceProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates no mock service;
   * the services are only created later, when get runs.
   */
  public MockServices_Factory(Provider<LobbyMockService> lobbyMockServiceProvider,
      Provider<TableMockService> tableMockServiceProvider,
      Provider<MockWalletAdminService> mockWalletAdminServiceProvider,
      Provider<MockUserInfoService> mockUserInfoServiceProvider,
      Provider<MockClubsService> mockClubsServiceProvider,
      Provider<MockTableResultsService> mockTableResultsServiceProvider,
      Provider<MockHandHistoryService> mockHandHistoryServiceProvider) {
    this.lobbyMockServiceProvider = lobbyMockServiceProvider;
    this.tableMockServiceProvider = tableMockServiceProvider;
    this.mockWalletAdminServiceProvider = mockWalletAdminServiceProvider;
    this.mockUserInfoServiceProvider = mockUserInfoServiceProvider;
    this.mockClubsServiceProvider = mockClubsServiceProvider;
    this.mockTableResultsServiceProvider = mockTableResultsServiceProvider;
    this.mockHandHistoryServiceProvider = mockHandHistoryServiceProvider;
  }

  @Override
  public MockServices get() {
    // The providers are resolved left to right in the constructor's parameter order. A provider
    // that throws stops the construction, and the services already resolved are then dropped.
    return newInstance(lobbyMockServiceProvider.get(), tableMockServiceProvider.get(), mockWalletAdminServiceProvider.get(), mockUserInfoServiceProvider.get(), mockClubsServiceProvider.get(), mockTableResultsServiceProvider.get(), mockHandHistoryServiceProvider.get());
  }

  public static MockServices_Factory create(Provider<LobbyMockService> lobbyMockServiceProvider,
      Provider<TableMockService> tableMockServiceProvider,
      Provider<MockWalletAdminService> mockWalletAdminServiceProvider,
      Provider<MockUserInfoService> mockUserInfoServiceProvider,
      Provider<MockClubsService> mockClubsServiceProvider,
      Provider<MockTableResultsService> mockTableResultsServiceProvider,
      Provider<MockHandHistoryService> mockHandHistoryServiceProvider) {
    return new MockServices_Factory(lobbyMockServiceProvider, tableMockServiceProvider, mockWalletAdminServiceProvider, mockUserInfoServiceProvider, mockClubsServiceProvider, mockTableResultsServiceProvider, mockHandHistoryServiceProvider);
  }

  /**
   * Several parameters have distinct mock types, so swapping two arguments here fails to compile.
   * The order must still follow the MockServices constructor.
   */
  public static MockServices newInstance(LobbyMockService lobbyMockService,
      TableMockService tableMockService, MockWalletAdminService mockWalletAdminService,
      MockUserInfoService mockUserInfoService, MockClubsService mockClubsService,
      MockTableResultsService mockTableResultsService,
      MockHandHistoryService mockHandHistoryService) {
    return new MockServices(lobbyMockService, tableMockService, mockWalletAdminService, mockUserInfoService, mockClubsService, mockTableResultsService, mockHandHistoryService);
  }
}
