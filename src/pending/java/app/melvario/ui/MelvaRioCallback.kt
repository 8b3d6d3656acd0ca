/*
 * Handles a value sent to a fragment, with the action chosen by kind. Kind 0 shares the given text
 * through the system share chooser from a MelvaRioFragment. Any other kind submits an agent list
 * to the adapter of a MelvaRioAgentDetailsDialogFragment.
 */
package app.melvario.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment

class MelvaRioCallback(private val kind: Int, private val fragment: Fragment) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind){
            0->{
                // A non-String value or a fragment that is not a MelvaRioFragment throws
                // ClassCastException here.
                val deeplink = value as String
                // ACTION_SEND with text/plain lets the chooser list apps that accept shared text.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, deeplink)
                }
                (fragment as MelvaRioFragment).startActivity(
                    Intent.createChooser(
                        sendIntent,
                        (fragment as MelvaRioFragment).getString(R.string.club_host_share)
                    )
                )
            }
            else->{
                // The element type is not checked at runtime, and the fragment must be the agent
                // details dialog or the cast throws.
                val state = value as List<MelvaRioAgentItem>
                (fragment as MelvaRioAgentDetailsDialogFragment).adapter.submitList(state)
            }
        }

    }
}
