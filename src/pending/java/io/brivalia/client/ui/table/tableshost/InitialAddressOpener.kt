/*
 * Looks up the address for an initial table id and opens it in the ongoing games; a missing
 * address ends the call without opening anything.
 */
package io.brivalia.client.ui.table.tableshost

internal class InitialAddressOpener(private val viewModel: TablesHostViewModel) {
        suspend fun invoke(initialTableId: String) {
            val address = viewModel.findAddressByGameId(initialTableId)
                ?: return

            viewModel.ongoingGamesManager.ongoingGames.open(address)
        }
    }
