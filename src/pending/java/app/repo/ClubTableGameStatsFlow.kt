/*
 * Requests a club's table game stats from clubApi and returns them converted with toArray.
 */
package app.repo

import app.lobby2.toArray

// Tables
/**
 * getClubTableGameStats
 * */
suspend fun MelvarioRepo.observeClubTableGameStats(
    clubId: String,
    id: String,
    limit: Boolean,
): Array<List<MyGroupGame?>> {
    return clubApi.getClubTableGameStats(clubId, id, limit)
        .toArray()
}
