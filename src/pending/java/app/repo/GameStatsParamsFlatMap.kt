/*
 * Given a GameSetup, it observes the club users for that setup's player ids. It then collects them
 * with a GameStatsFlow that carries the setup, the repo and the chosen sort field and direction.
 */
package app.repo

import app.gamedata.GameSetup
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.ui.gamedata.GameDataSortedBy
import kotlinx.coroutines.flow.FlowCollector

class GameStatsParamsFlatMap(val repo: MelvarioRepo, val descending: Boolean, val sortedBy: GameDataSortedBy) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, setup: GameSetup) {
        val flow = repo.clubSource.observeUsers(setup.players.map { it.userId })
        // Runs on the collector before the user flow starts being collected.
        U_2.m(collector)
        flow.collect(GameStatsFlow(collector, setup, repo, descending, sortedBy))
    }
}
