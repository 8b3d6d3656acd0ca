/*
 * Pops the back stack to the big table lobby screen and keeps that screen on top.
 */
package ui.main.activity

import io.brivalia.client.R
import io.brivalia.client.ui.main.activity.MainActivity

class AlriNoObserver(private val activity: MainActivity) {

    suspend fun popToTableLobby() {
        activity.navController.popBackStack(R.id.table_lobby_screen_big, false)
    }

}
