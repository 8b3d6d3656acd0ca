/*
 * Maps a nullable table name to a flow of club info by passing the name to clubRepo.createObraLor.
 */
package io.brivalia.client.ui.table.tableshost

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.repo.ClubRepo

internal suspend fun FlowCollector<ClubInfo?>.tableNameFlatMap(
    it: String?,
    clubRepo: ClubRepo
) {
    emitAll(
        when {
            // A null name emits one null and makes no repository call.
            it == null -> flowOf(null)
            else -> clubRepo.createObraLor(it)
        }
    )
}
