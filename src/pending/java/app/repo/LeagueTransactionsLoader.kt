/*
 * Opens a league transaction subscription with the given types, page, filter and direction. It
 * wraps the subscription in a LeagueTransactionsFlow that builds rows for the given club.
 */
package app.repo

import app.clubs2.ClubInfo
import app.poker.ui.ResourceLookup

class LeagueTransactionsLoader(
    private val walletRepo: WalletRepository,
    private val leagueId: String,
    private val types: List<String>?,
    private val page: Long?,
    private val filter: String?,
    private val direction: Boolean?,
    private val club: ClubInfo?,
    private val resources: ResourceLookup
) {

    /**
     * The subscription is requested here, but rows are only built once the returned flow is
     * collected.
     */
    suspend fun load(): LeagueTransactionsFlow =
        LeagueTransactionsFlow(
            walletRepo.lordeRioService.subscribeToLeagueTransactions(
                leagueId, types, page, filter, direction
            ),
            club, resources, walletRepo
        )
}
