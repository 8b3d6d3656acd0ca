/*
 * Requests a club's tournament stats from clubApi and returns them converted with toArray.
 */
package app.repo

import app.lobby2.toArray

/**
 * getClubTournamentStats
 * */
suspend fun MelvarioRepo.observeClubTournamentGameStats(
    clubId: String,
    id: String,
    limit: Boolean
): Array<List<MyGroupGame?>> {
    return clubApi.getClubTournamentStats(clubId, id, limit)
        .toArray()
}
