/*
 * Builds a value on demand, chosen by kind. Kind 0 gives the sheet's viewModelFactory, kind 1
 * gives the target cast to k_2, and kind 2 gives a new ClubAvatarAdapter around a
 * CreateClubNameSetter. Any other kind sets the replayer window's table background, if an activity
 * is attached.
 */
package app.soltetia

import app.invite.CreateClubNameSetter
import app.clicks.ClubAvatarAdapter
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.createclub.CreateClubDialog
import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet
import io.brivalia.client.ui.table.replayer.ReplayerFragment
import L0.k_2

class DeferredInitializer(
        private val kind: Int,
        private val target: Any
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (target as SolteTiaBottomSheet).viewModelFactory

        1 -> target as k_2

        2 -> ClubAvatarAdapter(CreateClubNameSetter(target as CreateClubDialog))

        else -> {
            (target as ReplayerFragment).activity?.window?.setBackgroundDrawable(
                    target.resources.getDrawable(R.drawable.table_background, null)
            )
            Unit
        }
    }
}
