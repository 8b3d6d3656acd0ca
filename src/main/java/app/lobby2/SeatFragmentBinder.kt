/*
 * Dispatches on kind. Kind 0 opens a tournament lobby entry by its id and name. Kind 1 wires a
 * table fragment's seat views to the view model's seat state. Other kinds forward the argument to
 * the captured function. For kind 1, the card slots, icon groups and sticker binders are gathered
 * into lists indexed by seat position, and one buffered channel per card slot is shared between
 * TableBoardCallback and a per-seat SeatAnimationRunner coroutine; every observer and coroutine is
 * bound to the fragment's view lifecycle owner, and pendingFlag is raised only after all of them
 * are registered.
 */
package app.lobby2

import androidx.lifecycle.lifecycleScope
import app.lobby3.LobbyItem
import app.poker.ui.NonNullObserver
import app.poker.ui.collectWhenStarted
import app.poker.ui.observeLiveData
import app.table.animation.TableAnimationHolder
import app.table.flow.BetChipsToPotAnimation
import app.table.flow.BetChipsToTotalPotAnimation
import app.table.flow.DealCardsAnimation
import app.table.flow.SeatAnimationBinder
import app.table.flow.SeatAnimationRunner
import app.table.flow.SeatAnimationsCoroutine
import app.table.flow.SeatClickListener
import app.table.flow.StickerAnimationHandler
import app.table.flow.StickerPostAnimator
import app.table.flow.TableBoardCallback
import app.ui.binding.AbstractRowBinding
import app.ui.binding.CardGridBinding
import app.ui.binding.DrawableImageBinding
import app.ui.binding.NineSlotBinding
import app.ui.binding.PlayerSeatBinding2
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.table.TableFragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.table.animation.AnimationRequest
import app.table.animation.SoundEvent
import app.ui.binding.BooleanBindingBase
import app.ui.support.TaggedIndexedLambda
import kotlinx.coroutines.launch

/* synthetic class */
class SeatFragmentBinder(
    // Selects which of the merged callbacks runs
    val kind: Int,
    val captured: Any
) : (Any?) -> Unit {
  public override operator fun invoke(it: Any?) {
    when (kind) {
      0 -> {
        val lobbyItem: LobbyItem.TournamentLobbyItem = it as LobbyItem.TournamentLobbyItem
        (captured as LobbyFragment).viewModel.openTableNamed(lobbyItem.tournamentId, lobbyItem.name)
      }
      1 -> {
        val seats = it as List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>
        val fragment = captured as TableFragment
        // The listener index is the seat's position in the list, matching the channel and slot
        // index used for the same seat further down.
        seats.forEachIndexed { index, seat ->
          seat.first.root.setOnClickListener(SeatClickListener(fragment, index))
        }
        val binding: CardGridBinding = fragment.binding.callbacks
        // Nine card slots; seat i later takes slots[i], so seats must not hold more than nine
        // entries.
        val slots = arrayListOf(binding.cardSlot1, binding.cardSlot2, binding.cardSlot3, binding.cardSlot4,
            binding.cardSlot5, binding.cardSlot6, binding.cardSlot7, binding.cardSlot8, binding.cardSlot9)
        val binding2: CardGridBinding = fragment.binding.callbacks
        // Groups follow the listed order, not the numeric suffixes: group 0 is iconSlot1,
        // iconSlot12 and iconSlot21, and group 3 is iconSlot2 to iconSlot4.
        val iconGroups = arrayListOf(arrayListOf(binding2.iconSlot1, binding2.iconSlot12, binding2.iconSlot21),
            arrayListOf(binding2.iconSlot22, binding2.iconSlot23, binding2.iconSlot24),
            arrayListOf(binding2.iconSlot25, binding2.iconSlot26, binding2.iconSlot27),
            arrayListOf(binding2.iconSlot2, binding2.iconSlot3, binding2.iconSlot4),
            arrayListOf(binding2.iconSlot5, binding2.iconSlot6, binding2.iconSlot7),
            arrayListOf(binding2.iconSlot8, binding2.iconSlot9, binding2.iconSlot10),
            arrayListOf(binding2.iconSlot11, binding2.iconSlot13, binding2.iconSlot14),
            arrayListOf(binding2.iconSlot15, binding2.iconSlot16, binding2.iconSlot17),
            arrayListOf(binding2.iconSlot18, binding2.iconSlot19, binding2.iconSlot20)
        )
        val binding3: NineSlotBinding = fragment.binding.bubbleView
        val stickers = arrayListOf(binding3.firstBinder, binding3.secondBinder, binding3.thirdBinder,
            binding3.fourthBinder, binding3.fifthBinder, binding3.sixthBinder,
            binding3.seventhBinder, binding3.eighthBinder, binding3.ninthBinder)
        // Applies the current selected state once, before any observers are attached.
        fragment.binding.callbacks.setSelected(fragment.viewModel.tableData.selectedState.value)
        // One channel per card slot, nine in all; the same list goes to TableBoardCallback and to
        // every SeatAnimationRunner, which receives its seat index alongside it.
        val values = ArrayList(slots.map { Channel<AnimationRequest.IndexedAnimation>(Channel.BUFFERED) })
        val callback = TableBoardCallback(fragment, values)
        // One observer instance serves both the flag and the name state, so a change to either
        // runs the same callback.
        val observer = NonNullObserver(callback)
        fragment.viewModel.tableSeatState.seatFlagState.observe(fragment.viewLifecycleOwner, observer)
        fragment.viewModel.tableSeatState.seatNameState.observe(fragment.viewLifecycleOwner, observer)
        // Each rank emission is an index handed to a TaggedIndexedLambda of kind 1 over the card
        // slots.
        fragment.viewModel.tableSeatState.seatRankState.observe(fragment.viewLifecycleOwner,
            NonNullObserver<Int> { index -> TaggedIndexedLambda(1, slots)(index) })
        // A fresh holder per binding, shared only with the animation collector below.
        val animationHolder: TableAnimationHolder = TableAnimationHolder()
        collectWhenStarted(fragment.viewModel.tableSeatState.seatAnimationState, fragment.viewLifecycleOwner,
            SeatAnimationsCoroutine(seats, animationHolder, fragment))
        val seatTimeState = fragment.viewModel.tableSeatState.seatTimeState
        // This collection runs in the view lifecycle's scope, so it ends when the view is
        // destroyed.
        seatTimeState.onEach(SeatAnimationBinder(seats, null) as suspend (List<SoundEvent>) -> Unit).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        // Seat root views in seat order, so position i here matches seats[i].
        val destination = seats.map { seat -> seat.first.root }
        fragment.viewModel.tableSeatState.seatStackState.observeLiveData(fragment.viewLifecycleOwner,
            StickerPostAnimator(stickers, fragment, destination))
        fragment.viewModel.tableSeatState.seatHighlightState.observeLiveData(fragment.viewLifecycleOwner,
            StickerAnimationHandler(fragment, seats))
        // The chip and pot animations share the same icon groups and seats lists.
        fragment.viewModel.tableSeatState.seatChipState.observeLiveData(fragment.viewLifecycleOwner,
            BetChipsToPotAnimation(iconGroups, seats, fragment))
        fragment.viewModel.tableSeatState.seatPotState.observeLiveData(fragment.viewLifecycleOwner,
            BetChipsToTotalPotAnimation(iconGroups, seats, fragment))
        fragment.viewModel.tableSeatState.seatCardState.observe(fragment.viewLifecycleOwner,
            NonNullObserver(DealCardsAnimation(fragment, seats)))
        seats.forEachIndexed { index, seat ->
          val seat2: PlayerSeatBinding2 = seat.first
          val row2: AbstractRowBinding = seat.second
          val slot2: DrawableImageBinding = slots[index]
          // Each coroutine is named with its seat index and ends with the view lifecycle scope.
          fragment.viewLifecycleOwner.lifecycleScope.launch(CoroutineName("AnimationCoroutine " + index),
              block = SeatAnimationRunner(values, index, fragment, row2, seat2, slot2))
        }
        // Set last, after every observer and runner for this view is in place.
        fragment.viewModel.pendingFlag.value = true
      }
      else -> (captured as (Any?) -> Any?).invoke(it)
    }
  }
}
