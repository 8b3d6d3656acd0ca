/*
 * Builds a table's seat area. inflateTableLayout chooses a row layout from the seat count, points
 * the avatar view stub at it and inflates it with a TableLayoutInflateListener holding the view
 * model and repositories. setupSeatTransitions takes per-seat triples of seat, row and flag
 * bindings and gathers their root views for three rotators. It feeds the relations, blinds and
 * ante flows into binding lambdas while the view lifecycle is started, and gives each seat its own
 * view model.
 */
package app.table.flow

import android.view.View
import androidx.fragment.app.Fragment
import app.extensions.provideViewModel
import app.lobby2.SeatViewModel
import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.ui.Event
import app.poker.ui.collectFlow
import app.poker.ui.collectWhenStarted
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.ui.binding.AbstractRowBinding
import app.ui.binding.BooleanBindingBase
import app.ui.binding.PlayerSeatBinding2
import app.ui.binding.TableInfoBinding
import league.clubs.LeagueMessageHandler
import io.brivalia.client.R

/**
 * Sets the initial rotator positions of the seat, row and flag views, observes the table state
 * for them, and binds a seat view model to each seat and row.
 */
internal fun Fragment.setupSeatTransitions(
    tableBinding: TableInfoBinding,
    seatBindings: List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>,
    tableStateVm: TableViewModel,
    settingsRepo: SettingsRepository,
    userRelationsRepo: UserRelationsRepo,
    resourceProvider: ResourceLookup,
    chatRepo: ChatRepo,
    timeProvider: TimeProvider,
    userInfoRepo: UserInfoRepo,
) {
    // The three lists are filled in seat order, so index i in each refers to the same seat;
    // capacity is the seat count.
    val seatRootViews =
        ArrayList<View>(seatBindings.size)
    val rowRootViews =
        ArrayList<View>(seatBindings.size)
    val flagRootViews =
        ArrayList<View>(seatBindings.size)


    seatBindings.forEach {
        seatRootViews.add((it.first as PlayerSeatBinding2).root)
        val rowBindingNew = it.second as AbstractRowBinding
        rowRootViews.add(rowBindingNew.root)
        flagRootViews.add((it.third as BooleanBindingBase).root)
    }

    // Seat roots go to the badge rotator, flag roots to the bottom one and row roots to the top
    // one, all before any flow is collected.
    tableBinding.badgeRotator.setInitialPositions(seatRootViews)
    tableBinding.bottomRotator.setInitialPositions(flagRootViews)
    tableBinding.topRotator.setInitialPositions(rowRootViews)

    // Relations emit pairs of a nullable Int and a Boolean; this lambda receives the seat and row
    // roots but not the flag roots.
    tableStateVm.relationsHolder.relations.collectWhenStarted(
        viewLifecycleOwner,
        BindSeatsRotateLambda(
            tableBinding,
            seatRootViews,
            rowRootViews,
            null,
        ) as suspend (Pair<Int?, Boolean>) -> Unit,
    )

    // Every flag is cleared before the blinds and ante flows start collecting.
    seatBindings.forEach { (it.third as BooleanBindingBase).setFlag(false) }

    tableStateVm.blindsFlow.collectWhenStarted(
        viewLifecycleOwner,
        BindSeatsAlignLambda(
            tableBinding,
            flagRootViews,
            null,
        ) as suspend (Any?) -> Unit,
    )

    tableStateVm.anteFlow.collectWhenStarted(
        viewLifecycleOwner,
        BindSeatsEnabledLambda(seatBindings, null) as suspend (Boolean) -> Unit,
    )

    seatBindings.forEachIndexed { index, binding ->
        val seatBinding = binding.first as PlayerSeatBinding2
        val seatRow = binding.second as AbstractRowBinding

        val txtStack = seatBinding.balanceInfo


        val originalTextSize =
            resources.getDimension(R.dimen.seatTextSize)


        // The listener is attached to the stack's value view, so it runs each time that view is
        // laid out again.
        val listener = TxtStackLayoutListener(txtStack, originalTextSize)
        val constant = txtStack.valueView

        constant.addOnLayoutChangeListener(listener)


        // The key appends the index to the class name, e.g. "SeatViewModel2" for index 2, so each
        // seat gets its own view model, and the factory receives the same index.
        val seatVm = provideViewModel(
            SeatViewModel::class,
            SeatViewModel::class.simpleName + index,
            this,
            TableStateFactory(
                tableStateVm,
                index,
                resourceProvider,
                userInfoRepo,
                settingsRepo,
                userRelationsRepo,
                chatRepo,
                timeProvider,
            ),
        )
        // Emissions that are not an Event, or whose getContentIfNotHandled gives null, never reach
        // LeagueMessageHandler.
        seatVm.chatMessages.collectFlow(
            viewLifecycleOwner,
        ) { (it as? Event<*>)?.getContentIfNotHandled()?.let(LeagueMessageHandler(1, seatVm)) }
        seatBinding.setViewModel(seatVm)
        seatRow.setItem(seatVm)
    }
}

/**
 * Picks the seat layout for 2..9 seats and inflates it into the view stub of [tableBinding];
 * any other size leaves the stub untouched.
 */
internal fun Fragment.inflateTableLayout(
    tableBinding: TableInfoBinding,
    params: TableViewModel.TableParams,
    tableStateVm: TableViewModel,
    settingsRepo: SettingsRepository,
    userRelationsRepo: UserRelationsRepo,
    resourceProvider: ResourceLookup,
    chatRepo: ChatRepo,
    timeProvider: TimeProvider,
    userInfoRepo: UserInfoRepo,
    onLayoutResChanged: ((List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>) -> Unit)?,
) {
    // E.g. a size of 6 selects rows_6; sizes below 2 or above 9 return without touching the stub.
    val layoutRes = when (params.size) {
        2 -> R.layout.rows_2
        3 -> R.layout.rows_3
        4 -> R.layout.rows_4
        5 -> R.layout.rows_5
        6 -> R.layout.rows_6
        7 -> R.layout.rows_7
        8 -> R.layout.rows_8
        9 -> R.layout.rows_9
        else -> {
            return
        }
    }

    val avatarBinding = tableBinding.avatarView
    // Set before inflate() below, so the stub inflates the layout chosen above.
    avatarBinding.viewStub?.layoutResource = layoutRes

    val flowCollectLambda = TableLayoutInflateListener(
        this,
        tableBinding,
        tableStateVm,
        settingsRepo,
        userRelationsRepo,
        resourceProvider,
        chatRepo,
        timeProvider,
        userInfoRepo,
        onLayoutResChanged,
    )

    // The listener is registered before inflate(), so it is in place when inflation happens; a
    // null stub skips both steps.
    avatarBinding.viewStub?.apply {
        avatarBinding.setOnInflateListener(flowCollectLambda)
        avatarBinding.viewStub?.inflate()
    }

}
