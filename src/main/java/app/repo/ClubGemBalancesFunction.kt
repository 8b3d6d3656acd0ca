/*
 * Calling an instance subscribes to gem balances for this one club, wrapping its id in a
 * single-item list.
 */
package app.repo

class ClubGemBalancesFunction(
    private val repo: WalletRepository,
    private val clubId: String,
    private val currencyCode: String,
) {
    suspend operator fun invoke() = run {
        val asList = listOf(clubId)
        repo.lordeRioService.subscribeToClubGemBalances(asList, currencyCode)
    }
}
