package app.support

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentGameAddress

/** Whether the game is a tournament's (its address names the tournament, no cash table). */
fun hasAddressFlag(address: AbstractGameAddress): Boolean = address is TournamentGameAddress
