/*
 * For each tournament address, builds one flow from the tournament's observed commands and tables,
 * together with a TournamentCancellationContinuation for that address; the resulting flows go to
 * the collector as one argument.
 */
package app.repo

import app.lobby2.SeatFlowAdapter
import app.table.flow.Registration
import com.google.android.gms.measurement.internal.l
import com.google.android.gms.measurement.internal.t
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.flow.B_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.a0_2

class TournamentCancellationsFlow(private val repo: LobbyRepo) {
    /**
     * An empty address list yields no per-tournament flows.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, addresses: List<TournamentAddress>) {
        // One flow per tournament, all merged into a single stream.
        collector.l(
            addresses.map {
                // Each address gets its own command and table subscriptions, so N addresses open N
                // of each.
                val cancellations = B_2(Registration(repo.tournamentService.commands.observe(it), 1))
                val tables = PotSizeFlow(repo.tournamentService.tables.observe(it), 1)
                B_2(
                    a0_2(
                        cancellations,
                        SeatFlowAdapter(
                            tables,
                            2
                        ),
                        TournamentCancellationContinuation(it, null)
                    )
                )
            }.t()
        )
    }
}
