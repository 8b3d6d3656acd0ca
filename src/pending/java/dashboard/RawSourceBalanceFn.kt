package dashboard

import app.repo.WalletRepository
import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow

class RawSourceBalanceFn(
    private val walletRepo: WalletRepository,
    private val viewModel: DashboardViewModel
) {
    suspend operator fun invoke(clubId: String, role: ClubMemberRole): Flow<Long> {
        // Only agents read balance through their wallet list; every other role reads the
        // repository's balance stream directly.
        return if (role == ClubMemberRole.AGENT) {
            // Agent path that emits List<Wallet>
            val walletsFlow = walletRepo.observeWallets(
                clubId,
                viewModel.clubId,
                Ba.r_2.d(viewModel.currentUser.state.value)
            )
            // Adapt List<Wallet> -> Long using a named Flow-like class
            SourceBalanceFlow(walletsFlow)
        } else {
            // Path that already emits Long
            walletRepo.observeBalance(clubId, viewModel.clubId)
        }
    }
}
