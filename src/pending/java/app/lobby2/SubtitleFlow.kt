/*
 * Builds a subtitle for each ClubInfo from MappedBetFlow by formatting the club_select string with
 * the club's displayId, through the view model's resource provider.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtitleFlow(
    private val flow: MappedBetFlow,
    private val viewModel: LobbyViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SubtitleFlowCollector(collector, viewModel))
    }

    class SubtitleFlowCollector constructor(
        private val collector: FlowCollector<String>,
        private val viewModel: LobbyViewModel
    ) : FlowCollector<ClubInfo> {
        override suspend fun emit(value: ClubInfo) {
            // orEmpty turns a null displayId into an empty argument, so the format call always
            // gets a String. The string is resolved again on every emission.
            val subtitle = viewModel.resourceProvider.getString2(
                R.string.club_select,
                value.displayId.orEmpty()
            )
            collector.emit(subtitle)
        }
    }
}
