/*
 * Runs one of several actions chosen by index on a target cast to the type that index expects.
 * Some indexes return a built object, either a row state or a view model factory. The others run
 * side effects and return Unit. Index 1 launches a play coroutine, then resets persistent
 * settings, selects the global area and posts a navigation request.
 */
package app.clubdetails

import android.view.View
import androidx.compose.runtime.q_2
import androidx.lifecycle.viewModelScope
import app.clubs.managerfactory.AddManagerViewModelProvider
import app.clubstats.ClubItemsState
import app.coroutines.CoroutineLauncher
import app.lobby2.Area
import app.navigation.NavAction
import app.onboarding.PlayNowCoroutine
import app.ui.binding.AbstractRowBinding
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvarioAgentDetailsFilterDialog
import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog
import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment

class DetailsSwitchSupplier(
    val index: Int,
    val target: Any,
) : Function0<Any> {
    /**
     * A wrong target type for the index fails the cast; any index outside 0 to 5 returns the agent
     * details filter dialog's factory.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val fragment = target as LeagueDetailsBottomSheetFragment
            val viewModel = fragment.getViewModel()
            // The row state is wired to GameIdToggleHandler, so toggling a game id sends a game
            // report for this fragment.
            ClubItemsState(viewModel.createStatsQuery, GameIdToggleHandler(fragment))
        }
        1 -> {
            val vm = (target as OnBoardingPageSecondFragment).getViewModel()
            // launch with the default context and start mode (mask 3)
            CoroutineLauncher.launch(vm.viewModelScope, null, null, PlayNowCoroutine(vm, null), 3)
            vm.persistentSettingsRepo.reset()
            vm.areaRepo.select(Area.global.id)
            vm.dialogRequests.post(NavAction(2131361978))
            Unit
        }
        // Branch 2 makes the row title visible; the block ends in an assignment, so it yields
        // Unit.
        2 -> (target as AbstractRowBinding).let {
            it.title.visibility = View.VISIBLE
        }
        3 -> ProviderViewModelFactory(
            AddManagerViewModelProvider(
                (target as AddManagerBottomSheetDialog).viewModelFactory,
                target.navArgs.value.clubId,
                target.navArgs.value.isLeagueManager,
            ),
        )
        4 -> (target as q_2).Q()
        // The target is run only for its side effect; its result is dropped and Unit is returned.
        5 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        else -> (target as MelvarioAgentDetailsFilterDialog).viewModelFactory
    }
}
