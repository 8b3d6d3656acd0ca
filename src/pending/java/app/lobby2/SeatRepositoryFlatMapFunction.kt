/*
 * Picks a flow for each seat string and hands it, with the upstream collector, to U_2.l.
 */
package app.lobby2

import app.repo.UserRelationsRepo
import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.FlowCollector

internal class SeatRepositoryFlatMapFunction(
    private val repository: UserRelationsRepo
) {
    suspend fun invoke(
        upstream: FlowCollector<Any?>,
        pair: String?
    ) {
        U_2.l(
            upstream,
            if (pair == null) {
                DefaultValueFlow(4, null)
            } else {
                // A non-null string is observed as a one-element list, then wrapped in
                // TableFlowAdapter with 0.
                TableFlowAdapter(
                    repository.observeUserRelations(
                        listOf(pair)
                    ),
                    0
                )
            }
        )
    }
}
