/*
 * Forwards the wallet flow for the selected club: ClubInfo.empty observes the wallet with no club
 * or league, and any other value observes it for that value's clubId and leagueId.
 */
package app.lobby2

import app.poker.ui.toStateFlow
import app.repo.WalletRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

data class PairFlatMapLatest(private val walletRepository: WalletRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: ClubInfo?): Unit? {
        val clubInfo = value
        val emission =
            if (clubInfo == ClubInfo.empty) {
                walletRepository.observeWallet(clubId = null, leagueId = null).toStateFlow()
            } else {
                // A null value reaches this branch unless ClubInfo.empty is itself null, and then
                // !! throws.
                walletRepository.observeWallet(
                    clubId = clubInfo!!.clubId,
                    leagueId = clubInfo.leagueId
                ).toStateFlow()
            }
        return collector.emitAll(emission)
    }
}
