/*
 * On each destination change, passes the new destination id to the activity view model in a
 * coroutine on viewModelScope. It also writes a screen-category label to the screen tracker. The
 * label comes from a when over destination ids that groups related screens under one string. The
 * tracker is written directly, not inside the launched coroutine.
 */
package ui.main.activity

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import io.brivalia.client.R
import io.brivalia.client.ui.main.activity.MainActivity
import kotlinx.coroutines.launch

class DestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val id = destination.id

        with(activity.viewModel()) {
            viewModelScope.launch {
                updateDestination(uri = id)
            }
            // For example, table_screen_big maps to "table" and club_replay_list maps to
            // "club_manage". Any id not listed gives "unknown".
            val status = when (id) {
                R.id.auth_screen, R.id.auth_register_screen, R.id.auth_login_screen -> "auth_screen"
                R.id.lobby_screen -> "club_lobby"
                R.id.table_lobby_screen, R.id.table_lobby_screen_big -> "table_lobby"
                R.id.table_screen, R.id.table_screen_big -> "table"
                R.id.club_settings_screen, R.id.club_create_screen, R.id.club_btn_screen, R.id.club_edit_screen,
                R.id.club_members_screen, R.id.club_billing_info_screen, R.id.club_replay_list -> "club_manage"
                R.id.club_nickname_change_screen, R.id.club_nickname_change_first_screen -> "nickname_change"
                R.id.player_profile_screen -> "profile"
                R.id.search_club_dialog_fragment -> "club_search"
                R.id.join_club_screen -> "club_join"
                else -> "unknown"
            }

            // Set on every change, so the tracker always holds the label of the latest
            // destination.
            screenTracker.currentScreen.value = status
        }
    }

}
