/*
 * Builds LobbyMockService objects for Dagger from two stored providers. Each get call asks one
 * provider for a MockLobbyTableProvider and the other for a MockTournamentsService, then hands
 * both to the service constructor through newInstance. create makes a new factory around the given
 * providers every time, rather than reusing a shared instance.
 */
package io.brivalia.client.jsonrpc.mock.service.lobby;

import dagger.internal.Factory;

import di.Provider;

public final class LobbyMockService_Factory implements Factory<LobbyMockService> {
  private final Provider<MockLobbyTableProvider> lobbyTableProvider;

  private final Provider<MockTournamentsService> mockTournamentsProvider;

  public LobbyMockService_Factory(Provider<MockLobbyTableProvider> lobbyTableProvider,
      Provider<MockTournamentsService> mockTournamentsProvider) {
    this.lobbyTableProvider = lobbyTableProvider;
    this.mockTournamentsProvider = mockTournamentsProvider;
  }

  @Override
  public LobbyMockService get() {
    // Both providers are queried on every call, so whether separate services share their
    // dependencies depends on how those providers scope their objects.
    return newInstance(lobbyTableProvider.get(), mockTournamentsProvider.get());
  }

  public static LobbyMockService_Factory create(Provider<MockLobbyTableProvider> lobbyTableProvider,
      Provider<MockTournamentsService> mockTournamentsProvider) {
    return new LobbyMockService_Factory(lobbyTableProvider, mockTournamentsProvider);
  }

  public static LobbyMockService newInstance(MockLobbyTableProvider lobbyTableProvider,
      MockTournamentsService mockTournamentsService) {
    return new LobbyMockService(lobbyTableProvider, mockTournamentsService);
  }
}
