/*
 * Describes a game address that names a tournament by its tournamentId.
 */
package io.brivalia.client.entities

interface TournamentAddress : AbstractGameAddress {
    val tournamentId: String
}
