/*
 * Observes the wallet for the latest (userId, currency) pair, emitting null when the pair is null
 * and dropping the previous observation.
 */
package app.tournament.lobby

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

private fun Flow<Pair<String, String>?>.FlatMapLatest5(
    viewModel: TournamentLobbyHostViewModel,
): Flow<*> {
    return flatMapLatest { businessAccountInfo ->
        businessAccountInfo?.let { (userId, currency) ->
            viewModel.walletRepo.observeWallet(userId, currency)
        } ?: flowOf(null)
    }
}
