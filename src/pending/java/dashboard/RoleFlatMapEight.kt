/*
 * Picks a stream by user role and forwards it to the collector: managers get one built from
 * loading state and hosted clubs, players one from loading state alone, and no role a fixed
 * adapter.
 */
package dashboard

import app.lobby2.MultiSourceFlowAdapter
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.emitAll

class RoleFlatMapEight(
    private val viewModel: DashboardViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, role: UserRole) {
        val stream: Flow<Any?> = when (role) {
            UserRole.MANAGER -> {
                // Manager input is built from loadingState2, hostedClubs and
                // PairFactory.PAIR_FACTORY, then passed to U_2.x with the second lambda.
                val comb = a0_2(
                    viewModel.loadingState2,
                    viewModel.hostedClubs,
                    PairFactory.PAIR_FACTORY
                )
                U_2.x(
                    comb,
                    LeagueSectionFlatMapSecondLambda(null, viewModel)
                )
            }
            UserRole.PLAYER -> {
                // Players skip hosted clubs; only loadingState2 goes to U_2.x, with the first
                // lambda.
                U_2.x(
                    viewModel.loadingState2,
                    LeagueSectionFlatMapFirstLambda(null, viewModel)
                )
            }
            UserRole.NONE -> {
                MultiSourceFlowAdapter(4, null)
            }
        }
        // emitAll suspends until the chosen stream completes, so invoke runs as long as that
        // stream does.
        collector.emitAll(stream)
    }
}
