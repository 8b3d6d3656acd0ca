/*
 * Sets the league details second-card value text colour from the leading sign of the given string.
 * A leading minus and a leading plus each get their own colour resource, and anything else gets a
 * third. Unlike the club details version, it applies the colour for every stat type.
 */
package app.clubdetails

import app.resources.ColorResolver
import app.text.StringSearch
import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment

class LeagueDetailsScoreColorCoroutine(
    val fragment: LeagueDetailsBottomSheetFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        // colour resource chosen by the sign marker in the value
        val hue = when {
            StringSearch.startsWith(value, "-") -> 2131035065
            StringSearch.startsWith(value, "+") -> 2131035066
            else -> 2131035085
        }

        fragment.binding.secondCardSlot.valueText.setTextColor(ColorResolver.getColor(fragment.requireContext(), hue))
    }
}
