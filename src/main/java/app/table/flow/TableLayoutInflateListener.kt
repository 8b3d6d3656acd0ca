/*
 * Turns an inflated table stub into bound seat views and starts seat setup once the view has a
 * usable layout. onInflate binds the view with data binding, attaches the fragment's view
 * lifecycle, and picks per-seat triples of child bindings by the binding's concrete class, from
 * two triples for DualActionBinding up to nine for TableScreenBinding2. That list and the
 * remaining constructor dependencies then go to fragment.setupSeatTransitions, after which
 * onLayoutDone, when given, receives the same list. This pair of calls runs either at once or on
 * the first later layout pass.
 */
package app.table.flow

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.ui.binding.AbstractLayoutBinding
import app.ui.binding.AbstractRowBinding
import app.ui.binding.BooleanBindingBase
import app.ui.binding.ClubStatsBinding2
import app.ui.binding.DashboardBinding
import app.ui.binding.DualActionBinding
import app.ui.binding.PlayerSeatBinding2
import app.ui.binding.PlayerSeatBinding3
import app.ui.binding.TableInfoBinding
import app.ui.binding.TableLayoutBinding
import app.ui.binding.TableScreenBinding2
import app.ui.binding.ToggleRowsBinding

/**
 * Called when the ViewStub for table layout is inflated.
 * Binds the layout and sets up its seats.
 */
internal class TableLayoutInflateListener(
    private val fragment: Fragment,
    private val tableVm: TableInfoBinding,
    private val layoutState: TableViewModel,
    private val resources: SettingsRepository,
    private val seatRepo: UserRelationsRepo,
    private val tournamentRepo: ResourceLookup,
    private val tableRepo: ChatRepo,
    private val handRepo: TimeProvider,
    private val playerRepo: UserInfoRepo,
    private val onLayoutDone: ((List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>) -> Unit)?
) : ViewStub.OnInflateListener {

    /**
     * Throws IllegalStateException in two cases: when DataBindingUtil.bind returns null for a view
     * with no generated binding, and when the when below reaches else for a binding class not
     * listed. Branches are tested top to bottom, so if one listed binding class extends another,
     * the first match decides its triples. For example, a TableLayoutBinding yields four triples,
     * with dealerOne, seatOne and betOne first, and that order is what setup and onLayoutDone
     * receive.
     */
    override fun onInflate(stub: ViewStub, view: View) {
        // Bind the layout
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalStateException("Couldn't bind table layout")

        // Uses the view lifecycle rather than the fragment's own, so LiveData observed by the
        // layout stops updating when the fragment's view is destroyed, even if the fragment lives
        // on; without an owner, bound LiveData does not update at all.
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)

        // Build the per-seat binding triples based on the layout type
        val actors = when (binding) {
            is DualActionBinding -> listOf(
                Triple(binding.startIcon, binding.startButton, binding.startLabel),
                Triple(binding.endIcon, binding.endButton, binding.endLabel)
            )
            is PlayerSeatBinding3 -> listOf(
                Triple(binding.statOne, binding.chipOne, binding.slotOne),
                Triple(binding.statTwo, binding.chipTwo, binding.slotTwo),
                Triple(binding.statThree, binding.chipThree, binding.slotThree)
            )
            is TableLayoutBinding -> listOf(
                Triple(binding.dealerOne, binding.seatOne, binding.betOne),
                Triple(binding.dealerTwo, binding.seatTwo, binding.betTwo),
                Triple(binding.dealerThree, binding.seatThree, binding.betThree),
                Triple(binding.dealerFour, binding.seatFour, binding.betFour)
            )
            is ClubStatsBinding2 -> listOf(
                Triple(binding.mChipOne, binding.mRowOne, binding.mCounterOne),
                Triple(binding.mChipTwo, binding.mRowTwo, binding.mCounterTwo),
                Triple(binding.mChipThree, binding.mRowThree, binding.mCounterThree),
                Triple(binding.mChipFour, binding.mRowFour, binding.mCounterFour),
                Triple(binding.mChipFive, binding.mRowFive, binding.mCounterFive)
            )
            is ToggleRowsBinding -> listOf(
                Triple(binding.firstSwitch, binding.firstToggle, binding.firstRow),
                Triple(binding.secondSwitch, binding.secondToggle, binding.secondRow),
                Triple(binding.thirdSwitch, binding.thirdToggle, binding.thirdRow),
                Triple(binding.fourthSwitch, binding.fourthToggle, binding.fourthRow),
                Triple(binding.fifthSwitch, binding.fifthToggle, binding.fifthRow),
                Triple(binding.sixthSwitch, binding.sixthToggle, binding.sixthRow)
            )
            is DashboardBinding -> listOf(
                Triple(binding.firstToggle, binding.firstView, binding.firstInput),
                Triple(binding.secondToggle, binding.secondView, binding.secondInput),
                Triple(binding.thirdToggle, binding.thirdView, binding.thirdInput),
                Triple(binding.fourthToggle, binding.fourthView, binding.fourthInput),
                Triple(binding.fifthToggle, binding.fifthView, binding.fifthInput),
                Triple(binding.sixthToggle, binding.sixthView, binding.sixthInput),
                Triple(binding.seventhToggle, binding.seventhView, binding.seventhInput)
            )
            is AbstractLayoutBinding -> listOf(
                Triple(binding.topLabelFirst, binding.firstView, binding.firstViewProgress),
                Triple(binding.topLabelSecond, binding.secondView, binding.secondViewProgress),
                Triple(binding.topLabelThird, binding.thirdView, binding.thirdViewProgress),
                Triple(binding.topLabelFourth, binding.fourthView, binding.fourthViewProgress),
                Triple(binding.topLabelFifth, binding.fifthView, binding.fifthViewProgress),
                Triple(binding.topLabelSixth, binding.sixthView, binding.sixthViewProgress),
                Triple(binding.topLabelSeventh, binding.seventhView, binding.seventhViewProgress),
                Triple(binding.topLabelEighth, binding.eighthView, binding.eighthViewProgress)
            )
            is TableScreenBinding2 -> listOf(
                Triple(binding.avatarLeft, binding.actionButton, binding.potLabel),
                Triple(binding.avatarRight, binding.foldButton, binding.stackLabel),
                Triple(binding.avatarTop, binding.checkButton, binding.timerLabel),
                Triple(binding.avatarBottom, binding.callButton, binding.nameLabel),
                Triple(binding.avatarCenter, binding.raiseButton, binding.balanceLabel),
                Triple(binding.cardLeft, binding.allInButton, binding.statusLabel),
                Triple(binding.cardRight, binding.betButton, binding.blindLabel),
                Triple(binding.cardTop, binding.potButton, binding.seatLabel),
                Triple(binding.cardBottom, binding.stackButton, binding.pingLabel)
            )
            else -> throw IllegalStateException("Not a table layout binding: $binding")
        }

        // If the view is already laid out, set up the seats immediately
        if (view.isLaidOut && !view.isLayoutRequested) {
            // isLaidOut with no pending layout request means the view has finished a layout pass
            // and its size is settled, so setup can run now; a view still awaiting layout goes to
            // the listener branch instead.
            fragment.setupSeatTransitions(
                tableVm, actors, layoutState, resources,
                seatRepo, tournamentRepo, tableRepo, handRepo, playerRepo
            )
            // Runs after setupSeatTransitions, so the callback gets the triples only once seat
            // setup has been called on them.
            onLayoutDone?.invoke(actors)
        } else {
            // Wait for layout, then proceed
            val one = object : View.OnLayoutChangeListener {
                // The coordinate parameters are ignored; only the fact that a layout pass has
                // happened matters here.
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener one-shot, so later passes such as
                    // resizes do not repeat seat setup or call onLayoutDone again.
                    view.removeOnLayoutChangeListener(this)
                    // Same call and arguments as in the immediate branch, so both paths hand setup
                    // the same actors list.
                    fragment.setupSeatTransitions(
                        tableVm, actors, layoutState, resources,
                        seatRepo, tournamentRepo, tableRepo, handRepo, playerRepo
                    )
                    // Keeps the order of the immediate branch: setup first, then the optional
                    // callback with the same triples.
                    onLayoutDone?.invoke(actors)
                }
            }
            // Until its first layout pass, the listener keeps references to the view, the fragment
            // and the actors list; if no pass ever happens, neither setup nor onLayoutDone runs.
            view.addOnLayoutChangeListener(one)
        }
    }
}
