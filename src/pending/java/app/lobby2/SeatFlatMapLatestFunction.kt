package app.lobby2

import app.repo.ChatRepo
import app.repo.PlayerMessagesFlatMap
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

internal class SeatFlatMapLatestFunction(
    private val repository: ChatRepo,
    private val address: AbstractGameAddress
) {
    suspend fun invoke(
        upstream: FlowCollector<Any?>,
        pair: Pair<String?, Boolean>
    ) {
        val pocketCards = pair.first
        val showingCardsGroup = pair.second
        U_2.l(
            upstream,
            if (pocketCards != null && !showingCardsGroup) {
                U_2.x(
                    repository.addressToStream.get(address),
                    PlayerMessagesFlatMap(
                        repository,
                        pocketCards
                    )
                )
            } else emptyFlow()
        )
    }
}
