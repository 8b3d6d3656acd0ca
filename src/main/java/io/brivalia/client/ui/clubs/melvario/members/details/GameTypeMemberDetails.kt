/*
 * Lists the game-type filter options, each with its string code, where ALL carries null.
 */
package io.brivalia.client.ui.clubs.melvario.members.details

enum class GameTypeMemberDetails(val type: String?) {
    ALL(null),
    NLH("NLHE"),
    PLO4("PLO4"),
    PLO5("PLO5"),
    PLO6("PLO6"),
    MTT("MTT");
}
