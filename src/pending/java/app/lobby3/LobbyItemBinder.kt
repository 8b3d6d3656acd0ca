package app.lobby3

import app.lobby2.LobbyItemClickHandler
import app.ui.binding.MembersBinding

class LobbyItemBinder(
    private val binding: MembersBinding,
    private val owner: SeatsAdapter
): (LobbyItem, (LobbyItem, LobbyItemClickHandler)->(Unit))->(Unit) {

    override fun invoke(item: LobbyItem, listener: (LobbyItem, LobbyItemClickHandler) -> Unit) {
        // This is null for non-tournament items, so the binding and the edit and save listeners
        // receive null.
        val tournament = item as? LobbyItem.TournamentLobbyItem
        binding.setViewModel(tournament)
        val itemButtonListener = UserInfoViewModel(listener, item)
        // Listeners are reassigned on every bind, so a reused view never keeps the previous item's
        // handlers.
        binding.itemButton.setOnClickListener(itemButtonListener)
        binding.editButton.setOnClickListener(EditClickListener(tournament, owner))
        binding.saveButton.setOnClickListener(SaveClickListener(tournament, owner))
        binding.contentFrame.setOnClickListener(TableAnimation(binding, owner))
    }
}
