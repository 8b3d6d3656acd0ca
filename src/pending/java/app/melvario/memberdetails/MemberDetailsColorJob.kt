/*
 * Picks a colour resource from the loyalty tier, resolves it in the dialog's context and applies
 * it to the preview table text.
 */
package app.melvario.memberdetails

import androidx.core.content.ContextCompat
import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog

class MemberDetailsColorJob(
    val dialog: GameMemberDetailsDialog
) : suspend (String?) -> Unit {
    override suspend fun invoke(loyaltyTier: String?) {
        // determine the color based on the loyalty tier.
        val color = when {
            // '-' is checked first, so "+-" gives the negative colour; null gives white.
            loyaltyTier?.contains("-") == true -> R.color.rake_double_negative
            loyaltyTier?.contains("+") == true -> R.color.rake_double_positive
            else -> R.color.white
        }

        // set the color of the table
        dialog.binding.content.table.previewTable.setTextColor(
            ContextCompat.getColor(dialog.requireContext(), color)
        )
    }
}
