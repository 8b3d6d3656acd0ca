/*
 * Suspend callback that puts each new lobby item list into the pager through setItemsWithLoop and
 * the seats adapter, then starts ClearUserMessagesJob on the fragment's view model.
 */
package app.lobby2

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.lobby3.LobbyItem
import app.lobby3.SeatsAdapter
import app.poker.ui.setItemsWithLoop
import io.brivalia.client.ui.main.LobbyFragment
import kotlinx.coroutines.launch

class CarouselPageSync(
        private val pager: ViewPager2,
        private val adapter: SeatsAdapter,
        private val fragment: LobbyFragment) : suspend (List<LobbyItem>) -> Unit {

    override suspend fun invoke(value: List<LobbyItem>) {
        pager.setItemsWithLoop(value, adapter)

        val viewModel = fragment.viewModel
        // The job is launched, not awaited, so invoke returns at once and the job runs in the view
        // model's scope.
        viewModel.viewModelScope.launch { ClearUserMessagesJob(viewModel).run() }
    }
}
