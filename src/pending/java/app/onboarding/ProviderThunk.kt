/*
 * Dispatches five deferred actions by tag, with arg cast to the type each tag expects, so a wrong
 * pairing throws ClassCastException on invoke. Tag 0 mirrors FactoryThunk's tag 0 but passes true,
 * and tag 2 shows the members dialog.
 */
package app.onboarding

import androidx.compose.material.AnchoredDraggableState
import app.tellaria.LeaveClubAreaToggle
import app.tellaria.LeaveClubAreaToggleHolder
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.lobby.leaveclubdialog.LeaveClubDialog
import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment
import io.brivalia.client.ui.personaldata.AvatarFragment

class ProviderThunk(val tag: Int, val arg: Any) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val f = arg as OnBoardingPageFirstFragment
            f.viewModel.onOptionSelected(true)
        }
        1 -> {
            val f = arg as AvatarFragment
            f.viewModelFactory
        }
        2 -> {
            val f = arg as MelvaRioMembersFragment
            val vm = f.viewModel
            vm.isDialogVisible.value = true
            Unit
        }
        3 -> {
            // Closest anchor to the current offset, or the running animation's target
            val s = arg as AnchoredDraggableState<Any?>
            // A running animation's target wins. A NaN offset falls back to the current value.
            // Otherwise the search goes in the direction of the drag. Example: anchors at 0 and
            // 100, current value at 0, offset 40: snapped 0 is below 40, so closestAnchor searches
            // upwards and returns the value anchored at 100.
            s.animationTarget ?: run {
                val total = s.offset
                if (total.isNaN()) s.currentValue else {
                    val current = s.currentValue
                    val v = s.anchors
                    val snapped = v.positionOf(current)
                    if (snapped != total && !snapped.isNaN()) {
                        if (snapped < total) v.closestAnchor(total, true) ?: current else v.closestAnchor(total, false) ?: current
                    } else current
                }
            }
        }
        else -> {
            val fragment = arg as LeaveClubDialog
            LeaveClubAreaToggleHolder(LeaveClubAreaToggle(fragment))
        }
    }
}
