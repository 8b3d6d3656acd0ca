/*
 * Dispatches one of six deferred actions by tag, with arg cast to the type that tag expects. A
 * mismatched pairing throws ClassCastException on invoke. Tags 0 and 2 push a choice into a
 * fragment's view model, tag 1 builds a value from an item's resources and three color ids, and
 * tags 3 to 5 return anchors or view-model factories.
 */
package app.onboarding

import androidx.compose.material.AnchoredDraggableState
import app.repo.PeriodFilter
import io.brivalia.client.ui.auth.SignUpFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.config.ConfigFragment
import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment

class FactoryThunk(val tag: Int, val arg: Any) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val f = arg as OnBoardingPageFirstFragment
            f.viewModel.onOptionSelected(false)
        }
        1 -> {
            val gameStyleItem = arg as RateTableHeader.Item
            val prefix = gameStyleItem.resources
            // Resolves the three color resources to color values
            Ba.z_2.u0(
                intArrayOf(
                    2131035010,
                    2131035012,
                    2131035008
                ).map { drawableResId ->
                    d1.g_2.b(drawableResId, null, prefix)
                }
            )
        }
        2 -> {
            val f = arg as MelvaRioMembersFragment
            val vm = f.viewModel
            // An assignment cannot end a block used as a value in Kotlin, hence the trailing Unit.
            vm.loadState.value = PeriodFilter.OverallPeriod
            Unit
        }
        3 -> (arg as AnchoredDraggableState<*>).anchors
        4 -> (arg as ConfigFragment).viewModelFactory
        else -> (arg as SignUpFragment).viewModelFactory
    }
}
