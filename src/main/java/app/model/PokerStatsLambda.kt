/*
 * Packs the user id, game type and session id into one Triple, in that order, for destructuring
 * later.
 */
package app.model

import io.brivalia.client.network.stats.GameTypeDto

class PokerStatsLambda {
    operator fun invoke(
        userId: String?,
        gameType: GameTypeDto?,
        sessionId: String?,
    ) = Triple(userId, gameType, sessionId)
}
