/*
 * Takes a request key and a result Bundle, ignores both, and only dismisses the dialog it was
 * built with.
 */
package melvario.league.createorjoin

import android.os.Bundle
import io.brivalia.client.ui.clubs.melvario.league.createorjoin.CreateOrJoinLeagueDialog

class DialogResultListener(
        private val dialog: CreateOrJoinLeagueDialog
) : Function2<String, Bundle, Unit> {
    override fun invoke(
            requestKey: String,
            result: Bundle
    ) {
        dialog.dismiss()
    }
}
