/*
 * Handles a fragment result with a tournament table address. It resolves the address's primary id
 * through the host view model to a known address and adds that address's primary id to the
 * selected ongoing games.
 */
package app.tables.host

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class TournamentTableAddressListener(
    private val fragment: TablesHostFragment
) : FragmentResultListener {
    public override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val parcelable = bundle.getParcelable<AbstractGameAddress>("tournament_table_address_arg")
        // A missing parcelable, a null primary id or an id with no matching address leaves the
        // selection unchanged.
        parcelable?.primaryId?.let { gameId ->
            val vm = fragment.hostViewModel
            vm.findAddressByGameId(gameId)?.let { newAddress ->
                vm.ongoingGamesManager.ongoingGamesFacade.selectedGames.value += newAddress.primaryId
            }
        }
    }
}
