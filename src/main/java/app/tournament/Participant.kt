package app.tournament

import app.lorderio.AbstractParticipant

/**
 * One entrant of a tournament as its players tab lists it: the participant's state ([rank] is the
 * place, null while the player is still in the game, [stack] the chips) with the player's public info.
 */
class Participant(val id: String, val rank: Int?, val stack: Long, val player: AbstractParticipant)

/** The players tab's content: the counts of the general state and the participants in the order shown. */
class ParticipantGroup(
    val registeredPlayerCount: Int,
    val inGamePlayerCount: Int?,
    val participants: List<Participant>,
)
