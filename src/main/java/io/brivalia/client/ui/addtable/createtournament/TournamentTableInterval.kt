/*
 * Lists tournament game variants, each paired with a string equal to its constant name.
 */
package io.brivalia.client.ui.addtable.createtournament

enum class TournamentTableInterval(val tournamentInterval: String) {
    NLH(tournamentInterval = "NLH"),
    PLO4(tournamentInterval = "PLO4"),
    PLO5(tournamentInterval = "PLO5"),
    PLO6(tournamentInterval = "PLO6");
}
