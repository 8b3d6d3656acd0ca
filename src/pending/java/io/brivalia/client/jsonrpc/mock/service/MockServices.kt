/*
 * Gathers the seven injected mock service instances into one list, in constructor order, so
 * callers can handle them all through the MockService type. allServices returns that same stored
 * list on every read rather than building a new one.
 */
package io.brivalia.client.jsonrpc.mock.service

import io.brivalia.client.jsonrpc.mock.service.solneno.MockHandHistoryService
import io.brivalia.client.jsonrpc.mock.service.lobby.LobbyMockService
import io.brivalia.client.jsonrpc.mock.service.table.TableMockService

/**
 * Collects all mock services
 */
class MockServices(
    lobbyMockService: LobbyMockService,
    tableMockService: TableMockService,
    mockWalletAdminService: MockWalletAdminService,
    mockUserInfoService: MockUserInfoService,
    mockClubsService: MockClubsService,
    mockTableResultsService: MockTableResultsService,
    mockHandHistoryService: MockHandHistoryService
) {
    /**
     * The order here is the order callers see through allServices, and entries are neither
     * filtered nor deduplicated.
     */
    private val all = listOf(
        lobbyMockService,
        tableMockService,
        mockWalletAdminService,
        mockUserInfoService,
        mockClubsService,
        mockTableResultsService,
        mockHandHistoryService
    )

    val allServices:List<MockService> get() = all
}
