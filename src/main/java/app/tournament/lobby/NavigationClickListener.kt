package app.tournament.lobby

import android.view.View
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment

/** The lobby toolbar's up button: leaves the tournament lobby through its view model. */
class NavigationClickListener(private val fragment: TournamentLobbyHostFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.navigateBack()
    }
}
