/*
 * Flat-map step that follows a game address to its referrer id and emits the club observed for
 * that id.
 */
package io.brivalia.client.ui.jaldafen

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.repo.GameAddressState

class SpecialNameFlatMap(private val model: MultitablingTablePreviewViewModel): suspend (FlowCollector<ClubInfo?>, GameAddressState?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ClubInfo?>, state: GameAddressState?) {
        // Two fallbacks: a null state or address gives null, and an address without a referrer id
        // also gives null, so the collector always receives a value.
        return collector.emitAll(
            state?.address?.let{address -> address.referrerId
                ?.let { model.clubsRepository.observeClub(it) }
                ?: flowOf(null)
            } ?: flowOf(null)
        )
    }
}
