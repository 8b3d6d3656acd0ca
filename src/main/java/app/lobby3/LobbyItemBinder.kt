/*
 * Binds one lobby row by setting the tournament as the binding's view model, then wiring the row,
 * edit, save and content-frame clicks to listeners that carry the tournament or the adapter.
 */
package app.lobby3

import app.lobby2.LobbyItemClickHandler
import app.ui.binding.MembersBinding

class LobbyItemBinder(
    private val binding: MembersBinding,
    private val owner: SeatsAdapter
): (LobbyItem, LobbyItemClickHandler)->(Unit) {

    override fun invoke(item: LobbyItem, listener: LobbyItemClickHandler) {
        // Items that are not tournaments become null instead of failing the cast, so the view
        // model and listeners receive null.
        val tournament = item as? LobbyItem.TournamentLobbyItem
        binding.setViewModel(tournament)
        val itemButtonListener = TournamentClickListener(listener, tournament)
        binding.rootLayout.setOnClickListener(itemButtonListener)
        binding.editButton.setOnClickListener(TournamentMenuListener(tournament, owner))
        binding.saveButton.setOnClickListener(TournamentTapListener(tournament, owner))
        binding.contentFrame.setOnClickListener(SearchQueryListener(binding, owner))
    }
}
