/*
 * Turns a nullable game address into a flow of club info by passing the address's referrerId to
 * clubRepo.createObraLor.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.entities.AbstractGameAddress
import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.repo.ClubRepo

internal suspend fun FlowCollector<ClubInfo?>.addressFlatMap(
    it: AbstractGameAddress?,
    clubRepo: ClubRepo
) {
    // If the address or its referrerId is null, the repository is skipped and a single null is
    // emitted.
    emitAll(
        it?.referrerId?.let { clubName ->
            clubRepo.createObraLor(clubName)
        } ?: flowOf(null)
    )
}
