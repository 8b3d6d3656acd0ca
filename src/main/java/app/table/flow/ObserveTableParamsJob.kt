/*
 * Binds a TableFragment's view to its table data while the view lifecycle is at least STARTED.
 * Each non-null source state re-inflates the table layout into the chip rail with the fragment's
 * repositories, and the seat panel gets a HeroSeatViewModel presenter.
 */
package app.table.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.extensions.provideViewModel
import app.lobby2.SeatFragmentBinder
import io.brivalia.client.ui.table.TableFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveTableParamsJob(private val target: TableFragment) {
    suspend fun run() {
        // run suspends until the lifecycle is destroyed, rerunning this block on each return to
        // STARTED and cancelling it on stop.
        target.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // launchIn(this) does not block, so the presenter is set straight away and collection
            // ends with this scope.
            target.viewModel.tableData.sourceState
                .filterNotNull()
                .onEach { params ->
                    target.inflateTableLayout(
                        tableBinding = target.binding.chipRail,
                        params = params,
                        tableStateVm = target.viewModel.tableData,
                        settingsRepo = target.settingRepo,
                        userRelationsRepo = target.userRelationsRepo,
                        resourceProvider = target.resourceProvider,
                        chatRepo = target.chatRepo,
                        timeProvider = target.timeProvider,
                        userInfoRepo = target.userInfoRepo,
                        onLayoutResChanged = SeatFragmentBinder(1, target)
                    )
                }.launchIn(this)

            target.binding.seatPanel.setPresenter(target.provideViewModel<HeroSeatViewModel> {
                target.tableStateViewModelFactory
            })
        }
    }
}
