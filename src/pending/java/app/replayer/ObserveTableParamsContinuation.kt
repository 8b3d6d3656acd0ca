/*
 * For a TableParams value, sets up seat transitions on the fragment's common binding, passing the
 * view model's seat flow, the fragment's repositories and providers, and null last.
 */
package app.replayer

import io.brivalia.client.ui.table.replayer.ReplayerFragment
import app.table.flow.TableViewModel
import table.setupSeatTransitions

suspend fun ReplayerFragment.observeTableParamsContinuation(it: TableViewModel.TableParams)
{
    setupSeatTransitions(
        this.binding.common,
        it,
        viewModel.seatsFlow,
        this.settingRepo,
        this.userRelationsRepo,
        this.resourceProvider,
        this.chatRepo,
        this.timeProvider,
        this.userInfoRepo,
        null
    )
}
