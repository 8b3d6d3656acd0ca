package io.brivalia.client.extensions

import app.poker.ui.ResourceLookup
import io.brivalia.client.R

/** A cash game's type label in the club details list; the labels read as the type strings, which the list's PLO filter matches. */
fun cashGameTitle(type: String, resourceProvider: ResourceLookup): String = when (GameTypeForStats.fromTypeString(type)) {
    GameTypeForStats.NLHE -> resourceProvider.getString2(R.string.card_game_type_nlhe)
    GameTypeForStats.PLO_4 -> resourceProvider.getString2(R.string.card_game_type_plo4)
    GameTypeForStats.PLO_5 -> resourceProvider.getString2(R.string.card_game_type_plo5)
    GameTypeForStats.PLO_6 -> resourceProvider.getString2(R.string.card_game_type_plo6)
    else -> type
}

/** A tournament's type label in the club details list: its game's label. */
fun tournamentGameTitle(type: String, resourceProvider: ResourceLookup): String = cashGameTitle(type, resourceProvider)
