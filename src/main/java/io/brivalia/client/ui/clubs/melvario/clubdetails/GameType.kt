/*
 * Game filters, each carrying a type string; ALL holds null.
 */
package io.brivalia.client.ui.clubs.melvario.clubdetails

enum class GameType(val type: String?) {
    ALL(null),
    NLH("NLHE"),
    PLO("PLO"),
    MTT("MTT")
}
