/*
 * Turns short time-unit codes and game-type strings from stats into display text. localizeTimeUnit
 * picks Russian or English forms from the current locale's language and returns unknown codes
 * unchanged. The two game-type extensions parse the receiver with GameTypeForStats.fromTypeString
 * and then fetch a string resource by id. Unknown or unmatched types fall back to one shared
 * resource.
 */
package io.brivalia.client.extensions

import app.poker.ui.ResourceLookup
import app.extensions.LocaleProvider

fun localizeTimeUnit(s: String): String {
    val isRu = LocaleProvider.current().language == "ru"
    return when(s) {
        "min" -> if (isRu) "мин" else "min"
        "h" -> if (isRu) "ч" else "h"
        "d"  -> if (isRu) "д" else "d"
        "< 1min" -> if (isRu) "< 1 мин" else "< 1min"
        else -> s
    }
}

// Arguments of getString are string resource ids.
fun String.getGameTypeLabel(resourceProvider: ResourceLookup): String {
    return when (GameTypeForStats.fromTypeString(this)) {
        GameTypeForStats.NLHE -> resourceProvider.getString2(2132017654)
        GameTypeForStats.PLO_4 -> resourceProvider.getString2(2132018099)
        GameTypeForStats.PLO_5 -> resourceProvider.getString2(2132018100)
        GameTypeForStats.PLO_6 -> resourceProvider.getString2(2132018101)
        else -> resourceProvider.getString2(2132018006)
    }
}

fun String.getGameTypeHint(resourceProvider: ResourceLookup): String {
    return when (GameTypeForStats.fromTypeString(this)) {
        GameTypeForStats.NLHE -> resourceProvider.getString2(2132018007)
        // PLO_4, PLO_5 and PLO_6 share one hint. MTT, like an unrecognised string, falls through
        // to the else resource.
        GameTypeForStats.PLO_5, GameTypeForStats.PLO_6, GameTypeForStats.PLO_4 -> {
            resourceProvider.getString2(2132018008)
        }

        else -> resourceProvider.getString2(2132018006)
    }
}
