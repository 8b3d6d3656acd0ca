/*
 * Closed set of tournament requests; only AcceptReBuyRequest carries data, including a nullable
 * reBuysLeft.
 */
package app.tournament

sealed class TournamentRequest {

    data object Register : TournamentRequest()
    data object Unregister : TournamentRequest()

    data class AcceptReBuyRequest(
        val amount: Long,
        val rake: Long,
        val endAtMs: Long,
        val reBuysLeft: Int?,
    ) : TournamentRequest()
}
