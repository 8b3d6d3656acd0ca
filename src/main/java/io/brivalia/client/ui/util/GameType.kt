/*
 * Game variants with their text name and hand card count; parse turns free text into a variant.
 */
package io.brivalia.client.ui.util

import java.util.Locale

enum class GameType(
    val typeString: String,
    val numberOfHandCards: Int
) {
    NLHE(
        typeString = "NLHE",
        numberOfHandCards = 2
    ),
    PLO_5(
        typeString = "PLO5",
        numberOfHandCards = 5
    ),
    PLO_4(
        typeString = "PLO4",
        numberOfHandCards = 4
    ),
    PLO_6(
        typeString = "PLO6",
        numberOfHandCards = 6
    );

    companion object {
        private val aliases = mapOf(
            "NLH" to NLHE
        )

        /**
         * Input is trimmed and upper-cased with Locale.ROOT, so " nlh " resolves through the alias
         * to NLHE; null or unmatched text yields null.
         */
        fun parse(input: String?): GameType? {
            input?.trim()?.toString()?.uppercase(Locale.ROOT)?.let { string ->
                return GameType.entries.firstOrNull { it.typeString == string } ?: aliases[string]
            }
            return null
        }
    }
}
