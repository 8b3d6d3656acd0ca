/*
 * Loads at-table statistics for the view model's user through the stats repository. Each call
 * emits exactly one value, either the response or null. Null is emitted without a request when the
 * game type is missing, or when the user id or the resolved club id is blank.
 */
package app.model

import app.lobby2.Area
import timber.log.Timber as Logger
import io.brivalia.client.network.stats.AtTableResponse
import io.brivalia.client.network.stats.GameTypeDto
import kotlinx.coroutines.flow.FlowCollector

internal class PokerStatsLoader(
    private val gameType: GameTypeDto?,
    private val clubIdArg: String?,
    private val viewModel: UserInfoViewModel,
    private val sessionId: String?
) {
    suspend operator fun invoke(collector: FlowCollector<AtTableResponse?>) {

        // This check comes first, so a missing game type skips both the club fallback and the
        // request.
        if (gameType == null) {
            collector.emit(null)
            return
        }

        // A missing or blank club id falls back to the global area's club
        val clubId = if(clubIdArg == null || clubIdArg.isBlank()) {
            Area.globalArea.clubId
        } else {
            clubIdArg
        }

        // For example, a blank club argument combined with a blank global area club id ends here
        // with null.
        if(viewModel.userId.isNullOrBlank() || clubId.isBlank()) {
            collector.emit(null)
            return
        }

        // Failures are logged and emitted as null
        val r = viewModel.statsRepository.config.runCatching {
            // The call runs with the repository's config as receiver, and runCatching catches any
            // Throwable. Logging happens only when at least one Timber tree is planted.
            getAtTable(viewModel.userId, clubId, gameType, sessionId)
        }.onSuccess { r->
            if(Logger.treeCount > 0) Logger.d("getAtTable ✓ $r")
        }.onFailure { e ->
            if(Logger.treeCount > 0) Logger.e(e, "getAtTable ✗ ${e.message}")
        }.getOrNull()

        // This single emission comes after the request finishes, so collectors wait for the
        // network call.
        collector.emit(r)

    }
}
