/*
 * Colours the club details second-card value text by the sign at the start of the given string. A
 * leading minus gets one colour resource, a leading plus another, and anything else a third.
 */
package app.clubdetails

import app.resources.ColorResolver
import app.text.StringSearch
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import io.brivalia.client.ui.widget.compose.StatType

class ClubDetailsScoreColorCoroutine(
    val fragment: ClubDetailsFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        // colour resource chosen by the sign marker in the value
        val hue = when {
            StringSearch.startsWith(value, "-") -> 2131035065
            StringSearch.startsWith(value, "+") -> 2131035066
            else -> 2131035085
        }

        // League-head stats keep their current text colour.
        if (fragment.getViewModel().createStatsQuery != StatType.LEAGUE_HEAD) {
            fragment.binding.secondCardSlot.valueText.setTextColor(ColorResolver.getColor(fragment.requireContext(), hue))
        }
    }
}
