/*
 * Emits a title for each ClubInfo from MappedBetFlow. It uses the club's name, or a string from
 * the view model's resource provider when the club is the empty one.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(
    private val flow: MappedBetFlow,
    private val viewModel: LobbyViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TitleFlowCollector(collector, viewModel))
    }

    class TitleFlowCollector constructor(
        private val collector: FlowCollector<String>,
        private val viewModel: LobbyViewModel
    ) : FlowCollector<ClubInfo> {
        override suspend fun emit(value: ClubInfo) {
            // The empty club falls back to the platform title
            val name =
                if (value == ClubInfo.EMPTY) viewModel.resourceProvider.getString2(R.string.club_channel_platform_title)
                else value.name
            collector.emit(name)
        }
    }
}
