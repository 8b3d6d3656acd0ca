package app.table.flow

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.model.switches.AppSettingsPreferences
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
class TableLayoutInflateListener(
    private val fragment: Fragment,
    private val tableVm: TableInfoBinding,
    private val layoutState: TableViewModel,
    private val resources: AppSettingsPreferences,
    private val seatRepo: UserRelationsRepo,
    private val tournamentRepo: ResourceLookup,
    private val tableRepo: ChatRepo,
    private val handRepo: TimeProvider,
    private val playerRepo: UserInfoRepo,
    private val onLayoutDone: ((List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>) -> Unit)?
) : ViewStub.OnInflateListener {

    /**
     * Binds the inflated view, builds one seat triple per seat of the layout type, then sets up
     * seat transitions once the view has real bounds.
     */
    override fun onInflate(stub: ViewStub, view: View) {
        // Bind the layout
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalStateException("Couldn't bind table layout")

        // Ties the binding's live data to the fragment's view lifecycle, so observers stop when
        // the view is destroyed rather than the fragment.
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)

        // Build the per-seat binding triples based on the layout type
        val actors = when (binding) {
            is DualActionBinding -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2)
            )
            is PlayerSeatBinding3 -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3)
            )
            is TableLayoutBinding -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3),
                Triple(binding.playerSeat4, binding.row4, binding.booleanBinding4)
            )
            is ClubStatsBinding2 -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3),
                Triple(binding.playerSeat4, binding.row4, binding.booleanBinding4),
                Triple(binding.playerSeat5, binding.row5, binding.booleanBinding5)
            )
            is ToggleRowsBinding -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3),
                Triple(binding.playerSeat4, binding.row4, binding.booleanBinding4),
                Triple(binding.playerSeat5, binding.row5, binding.booleanBinding5),
                Triple(binding.playerSeat6, binding.row6, binding.booleanBinding6)
            )
            is DashboardBinding -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3),
                Triple(binding.playerSeat4, binding.row4, binding.booleanBinding4),
                Triple(binding.playerSeat5, binding.row5, binding.booleanBinding5),
                Triple(binding.playerSeat6, binding.row6, binding.booleanBinding6),
                Triple(binding.playerSeat7, binding.row7, binding.booleanBinding7)
            )
            is AbstractLayoutBinding -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3),
                Triple(binding.playerSeat4, binding.row4, binding.booleanBinding4),
                Triple(binding.playerSeat5, binding.row5, binding.booleanBinding5),
                Triple(binding.playerSeat6, binding.row6, binding.booleanBinding6),
                Triple(binding.playerSeat7, binding.row7, binding.booleanBinding7),
                Triple(binding.playerSeat8, binding.row8, binding.booleanBinding8)
            )
            is TableScreenBinding2 -> listOf(
                Triple(binding.playerSeat1, binding.row1, binding.booleanBinding1),
                Triple(binding.playerSeat2, binding.row2, binding.booleanBinding2),
                Triple(binding.playerSeat3, binding.row3, binding.booleanBinding3),
                Triple(binding.playerSeat4, binding.row4, binding.booleanBinding4),
                Triple(binding.playerSeat5, binding.row5, binding.booleanBinding5),
                Triple(binding.playerSeat6, binding.row6, binding.booleanBinding6),
                Triple(binding.playerSeat7, binding.row7, binding.booleanBinding7),
                Triple(binding.playerSeat8, binding.row8, binding.booleanBinding8),
                Triple(binding.playerSeat9, binding.row9, binding.booleanBinding9)
            )
            else -> throw IllegalStateException("Not a table layout binding: $binding")
        }

        // If the view is already laid out, set up the seats immediately
        if (view.isLaidOut && !view.isLayoutRequested) {
            // Seat setup runs only after layout, presumably because it relies on measured view
            // positions; calling it earlier could use zero sizes.
            TableLayoutHelper.setupSeatTransitions(
                fragment, tableVm, actors, layoutState, resources,
                seatRepo, tournamentRepo, tableRepo, handRepo, playerRepo
            )
            // The callback receives the same triples in seat order, seat 1 first, so index 0 is
            // always seat 1.
            onLayoutDone?.invoke(actors)
        } else {
            // Wait for layout, then proceed
            val one = object : View.OnLayoutChangeListener {
                // Every parameter is ignored; any layout pass at all triggers the setup.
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
                    // Removed before doing the work so that later relayouts do not run seat setup
                    // and the callback a second time.
                    view.removeOnLayoutChangeListener(this)
                    TableLayoutHelper.setupSeatTransitions(
                        fragment, tableVm, actors, layoutState, resources,
                        seatRepo, tournamentRepo, tableRepo, handRepo, playerRepo
                    )
                    onLayoutDone?.invoke(actors)
                }
            }
            // If the view is never laid out, setup and the callback never run.
            view.addOnLayoutChangeListener(one)
        }
    }
}
