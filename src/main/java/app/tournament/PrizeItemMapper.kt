/*
 * Turns a Prize into a PrizePlaceUiState row, and tests whether a list item is a club member.
 */
package app.tournament

import app.extensions.TimeFormatter
import app.tournament.mtt.Prize
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

val prizeItemMapper: (Prize) -> PrizePlaceUiState = { prize ->
    val range = prize.fromPlace != prize.toPlace

    PrizePlaceUiState(
        TimeFormatter.format(false, prize.amount),
        if (prize.fromPlace == prize.toPlace) {
            prize.fromPlace.toString()
        } else {
            "${prize.fromPlace} - ${prize.toPlace}"
        },
        null,
        "-",
        range
    )
}

val isClubMember: (ClubMembersItem) -> Boolean = { it is ClubMembersItem.ClubMember }
