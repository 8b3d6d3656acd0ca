/*
 * Maps game-type strings from stats to enum entries. fromTypeString returns the entry whose
 * typeString matches exactly, or null.
 */
package io.brivalia.client.extensions

enum class GameTypeForStats(val typeString: String) {
    NLHE("NLH"),
    PLO_5("PLO5"),
    PLO_4("PLO4"),
    PLO_6("PLO6"),
    MTT("MultiTurnTable");

    companion object {
        fun fromTypeString(s: String) = entries.find { it.typeString == s }
    }
}
