/*
 * Calling an instance forwards its fixed agent ids, user id and currency code to the agent
 * balances subscription.
 */
package app.repo

class AgentBalancesFunction(
    private val repo: WalletRepository,
    private val agentId: List<String>,
    private val userId: String,
    private val currencyCode: String,
) {
    suspend operator fun invoke() =
        repo.lordeRioService.subscribeToAgentBalances(agentId, userId, currencyCode)
}
