/*
 * Colors the fragment's status label by the sign in value: red for a minus, green for a plus, gray
 * otherwise.
 */
package melvario.members.details

import androidx.core.content.ContextCompat
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment

class MemberStatusColorUpdate(private val fragment: MelvaRioMemberDetailsDialogFragment) {

    var value: String? = null

    fun update() {
        val text = value
        // Minus is checked first, so "+1-2" turns red; null or "0" gives gray.
        val id = when {
            text != null && text.contains("-") -> R.color.text_red

            text != null && text.contains("+") -> R.color.text_green

            else -> R.color.text_gray
        }
        // requireContext throws if the fragment is detached, so call update only while it is
        // attached.
        fragment.binding.progress.statusLabel.statusText.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), id),
        )
    }
}
