/*
 * Binds a SeatViewModel to a board of six included card views. The model's flows become each
 * card's value, visibility, highlight, selection, animation delay and face-up state, plus the
 * elevation, bottom margin and stack layout of the row. Change tracking runs through the
 * dirtyFlags bitmask: onFieldChange and the markDirtyBit methods set the bit whose index equals
 * the local field id of the observed source, setViewModel sets bit 25 and invalidateAll sets bit
 * 26. executeBindings takes and clears the mask under the object lock, rereads and re-registers
 * only the sources whose bits are set, pushes the results into the six child bindings and then
 * runs the children's own pending bindings. Every section mask in executeBindings except the
 * constants block contains bits 25 and 26, so a new model or a full invalidation recomputes
 * everything, while a single source change touches only its own section.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.lobby2.SeatViewModel
import app.poker.ui.CardStackParams
import app.poker.ui.setLayoutSizeByFlag
import app.poker.ui.setViewVisibility
import app.poker.ui.applyStackLayout
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.CardOwner
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.util.ViewVisibility

/**
 * Takes the root view, the board ConstraintLayout and six CardBinding2 cells and hands them all to
 * GridBinding2. The body addresses the cells as firstContainer to sixthContainer and the board as
 * containerLayout. Index i of every per-card list in the view model goes to the (i+1)th container,
 * so index 0 feeds firstContainer and index 5 feeds sixthContainer.
 */
class BoardCardsBinding4(
    bindingComponent: DataBindingComponent?,
    root: View,
    container: ConstraintLayout,
    firstCell: CardBinding2,
    secondCell: CardBinding2,
    thirdCell: CardBinding2,
    fourthCell: CardBinding2,
    fifthCell: CardBinding2,
    sixthCell: CardBinding2
) : GridBinding2(bindingComponent, root, container, firstCell, secondCell, thirdCell, fourthCell,
    fifthCell, sixthCell
) {
    // Bits 0-24: observed fields, bit 25: view model, bit 26: full invalidation
    @JvmField
    var dirtyFlags: Long = 0

    /**
     * Layout description shared by every instance: seven slots, of which slot 0 owns the six
     * includes registered below.
     */
    companion object {
        // The six included board_card layouts
        @JvmField
        val includes: app.binding.BindingUtils.IncludedLayouts? = app.binding.BindingUtils.IncludedLayouts(7).apply {
            // Registers six includes named board_card under slot 0, bound to view indices 1
            // through 6, all with the same layout id.
            setIncludes(
                0, arrayOf("board_card", "board_card", "board_card", "board_card", "board_card",
                    "board_card"
                ), intArrayOf(1, 2, 3, 4, 5, 6),
                intArrayOf(2131558431, 2131558431, 2131558431, 2131558431, 2131558431, 2131558431)
            )
        }
    }

    /**
     * Called when a source registered under localFieldId changes. Ids 0 to 23 go to markDirtyBitN,
     * which sets bit N, and id 24 is handled inline with bit 24. The boolean tells the caller
     * whether a rebind is needed, so an unrouted id reports false.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return markDirtyBit0(fieldId)
            }
            1 -> {
                return markDirtyBit1(fieldId)
            }
            2 -> {
                return markDirtyBit2(fieldId)
            }
            3 -> {
                return markDirtyBit3(fieldId)
            }
            4 -> {
                return markDirtyBit4(fieldId)
            }
            5 -> {
                return markDirtyBit5(fieldId)
            }
            6 -> {
                return markDirtyBit6(fieldId)
            }
            7 -> {
                return markDirtyBit7(fieldId)
            }
            8 -> {
                return markDirtyBit8(fieldId)
            }
            9 -> {
                return markDirtyBit9(fieldId)
            }
            10 -> {
                return markDirtyBit10(fieldId)
            }
            11 -> {
                return markDirtyBit11(fieldId)
            }
            12 -> {
                return markDirtyBit12(fieldId)
            }
            13 -> {
                return markDirtyBit13(fieldId)
            }
            14 -> {
                return markDirtyBit14(fieldId)
            }
            15 -> {
                return markDirtyBit15(fieldId)
            }
            16 -> {
                return markDirtyBit16(fieldId)
            }
            17 -> {
                return markDirtyBit17(fieldId)
            }
            18 -> {
                return markDirtyBit18(fieldId)
            }
            19 -> {
                return markDirtyBit19(fieldId)
            }
            20 -> {
                return markDirtyBit20(fieldId)
            }
            21 -> {
                return markDirtyBit21(fieldId)
            }
            22 -> {
                return markDirtyBit22(fieldId)
            }
            23 -> {
                return markDirtyBit23(fieldId)
            }
            24 -> {
                // Same rule as the markDirtyBit helpers, written inline: only fieldId 0 sets bit
                // 24 (0x1000000), and changed stays false for any other fieldId.
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                        changed = true
                    }
                }
                return changed
            }
        }
        // executeBindings registers no local id above 23, so any such id reports no change.
        return false
    }


    /**
     * Passes the owner to the base class and then to all six included card bindings, so the
     * children observe with the same owner as the board.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstContainer.setLifecycleOwner(lifecycleOwner)
        secondContainer.setLifecycleOwner(lifecycleOwner)
        thirdContainer.setLifecycleOwner(lifecycleOwner)
        fourthContainer.setLifecycleOwner(lifecycleOwner)
        fifthContainer.setLifecycleOwner(lifecycleOwner)
        sixthContainer.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the model first, so the next executeBindings reads it, and then sets bit 25. Because
     * every section mask in executeBindings includes bit 25, the whole board is recomputed and
     * every source is re-registered against the new model. A null model is accepted: each section
     * then reads null and falls back to null, false, 0 or the non-elevated dimensions.
     */
    override fun setViewModel(viewModel: SeatViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        notifyPropertyChanged(126)
        // Schedules a pass of executeBindings instead of running it inline, so the new model is
        // applied by the normal rebind path.
        requestRebind()
    }
    /**
     * Each markDirtyBitN sets bit N, the value 1 shl N, when fieldId is 0 and returns true. Any
     * other fieldId leaves the mask alone and returns false. For example, markDirtyBit5 ORs in
     * 0x20, which is 1 shl 5. Bit 0 belongs to element 4 of seatFlows, the fifth card's selection.
     */
    fun markDirtyBit0(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun markDirtyBit1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 2 belongs to seatSlots; its change recomputes the elevations of cards two to six.
     */
    fun markDirtyBit2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 3 belongs to element 5 of cardVisibilities, the sixth card's visibility.
     */
    fun markDirtyBit3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun markDirtyBit4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 5 belongs to element 2 of cardVisibilities, the third card's visibility.
     */
    fun markDirtyBit5(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 6 belongs to seatHidden, the visibility of the whole board container.
     */
    fun markDirtyBit6(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 7 belongs to element 2 of seatFlows, the third card's selection.
     */
    fun markDirtyBit7(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 8 belongs to cardHighlights; one change rereads the highlights of all six cards.
     */
    fun markDirtyBit8(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun markDirtyBit9(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 10 belongs to element 5 of seatFlows, the sixth card's selection.
     */
    fun markDirtyBit10(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Bit 11 belongs to cards; one change rewrites every card and its hidden flag.
     */
    fun markDirtyBit11(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Bit 12 belongs to cardAnimationDelays, shared by all six cards.
     */
    fun markDirtyBit12(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 13 belongs to element 4 of cardVisibilities, the fifth card's visibility.
     */
    fun markDirtyBit13(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    fun markDirtyBit14(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 15 belongs to element 0 of seatFlows, the first card's selection.
     */
    fun markDirtyBit15(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 16 belongs to element 1 of cardVisibilities, the second card's visibility.
     */
    fun markDirtyBit16(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 17 belongs to seatOwner, whose CardStackParams drive the transition, the bottom margin
     * and the stack layout.
     */
    fun markDirtyBit17(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 18 belongs to element 3 of seatFlows, the fourth card's selection.
     */
    fun markDirtyBit18(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 19 belongs to the soundEnabled LiveData, which sets the face-up state of all six cards.
     */
    fun markDirtyBit19(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 20 belongs to element 3 of cardVisibilities, the fourth card's visibility.
     */
    fun markDirtyBit20(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    fun markDirtyBit21(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 22 belongs to element 0 of cardVisibilities, the first card's visibility.
     */
    fun markDirtyBit22(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 23 belongs to element 1 of seatFlows, the second card's selection.
     */
    fun markDirtyBit23(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }


    /**
     * Applies pending changes in one pass. For each dirty section it computes values from the view
     * model and registers the sources it reads, so later emissions come back through
     * onFieldChange. It then writes those values into the board and the six children, and last it
     * runs the children's own bindings.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The mask is copied and cleared under the same lock that onFieldChange and setViewModel
        // use. A change that arrives during this pass therefore sets a fresh bit and is handled by
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once, so every section of this pass works against the same model even if
        // setViewModel assigns a new one meanwhile.
        val viewModel = this.viewModel
        // Only dimenThird starts at 0f: the fallback branch of the card-count check assigns the
        // other three dimensions but not this one, and Kotlin needs every local definitely
        // assigned before use.
        var dimenThird = 0f
        var dimenFirst: Float
        var dimenSecond: Float
        var dimenFourth: Float
        var boardVisibility: ViewVisibility?
        var firstVisibility: ViewVisibility?
        var secondVisibility: ViewVisibility?
        var thirdVisibility: ViewVisibility?
        var fourthVisibility: ViewVisibility?
        var fifthVisibility: ViewVisibility?
        var sixthVisibility: ViewVisibility?
        var firstHighlighted: Boolean
        var secondHighlighted: Boolean
        var thirdHighlighted: Boolean
        var fourthHighlighted: Boolean
        var fifthHighlighted: Boolean
        var sixthHighlighted: Boolean
        var firstCard: Card?
        var secondCard: Card?
        var thirdCard: Card?
        var fourthCard: Card?
        var fifthCard: Card?
        var sixthCard: Card?
        var firstHidden: Boolean
        var secondHidden: Boolean
        var thirdHidden: Boolean
        var fourthHidden: Boolean
        var fifthHidden: Boolean
        var sixthHidden: Boolean
        var firstDelay: Long
        var secondDelay: Long
        var thirdDelay: Long
        var fourthDelay: Long
        var fifthDelay: Long
        var sixthDelay: Long
        var cardStackParams: CardStackParams?
        var firstSelectedValue: Boolean?
        var secondSelectedValue: Boolean?
        var thirdSelectedValue: Boolean?
        var fourthSelectedValue: Boolean?
        var fifthSelectedValue: Boolean?
        var sixthSelectedValue: Boolean?
        var firstSelected: Boolean
        var secondSelected: Boolean
        var thirdSelected: Boolean
        var fourthSelected: Boolean
        var fifthSelected: Boolean
        var sixthSelected: Boolean
        var faceUp: Boolean

        // This mask is the union of every section mask below: bits 0, 2, 3, 5 to 8, 10 to 13, 15
        // to 20, 22, 23, 25 and 26. When none of them is set, the outer else branch only gives the
        // locals defaults, and none of the gated writes that follow runs.
        if ((0x6dfbdedL and dirtyFlags) != 0L) {
            // Bit 2, which belongs to seatSlots, plus bits 25 and 26.
            val cardCountDirty = dirtyFlags and 0x6000004L
            if (cardCountDirty != 0L) {
                val cardCountFlow = viewModel?.seatSlots
                // Re-registering on every run of this section keeps the subscription pointed at
                // the current model's flow under local id 2, which onFieldChange routes to
                // markDirtyBit2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, cardCountFlow)
                // With more than two cards the later cards are raised above the earlier ones
                val elevated = safeUnbox(cardCountFlow?.value) > 2
                if (cardCountDirty != 0L) {
                    // Merges one of two fixed bit patterns, chosen by elevated, into the local
                    // snapshot only; the field was already cleared, so nothing outside this pass
                    // changes.
                    dirtyFlags = dirtyFlags or if (elevated) 22817013760L else 11408506880L
                }
                // Worked example: seatSlots holding 3 makes elevated true, so cards two to five
                // get four different dimension resources and card six shares card five's. Holding
                // 2, or null (safeUnbox turns null into 0), makes every dimension the same shared
                // resource.
                dimenThird = if (elevated) root.resources.getDimension(2131100730) else root.resources.getDimension(2131100727)
                if (elevated) {
                    dimenSecond = root.resources.getDimension(2131100729)
                } else {
                    dimenSecond = root.resources.getDimension(2131100727)
                }
                if (elevated) {
                    dimenFirst = root.resources.getDimension(2131100728)
                } else {
                    dimenFirst = root.resources.getDimension(2131100727)
                }
                if (elevated) {
                    dimenFourth = root.resources.getDimension(2131100731)
                } else {
                    dimenFourth = root.resources.getDimension(2131100727)
                }
            } else {
                // This branch is taken only when bits 2, 25 and 26 are all clear, and the
                // elevation write below is gated by the same mask, so these zeros never reach a
                // view.
                dimenFourth = 0f
                dimenSecond = 0f
                dimenFirst = 0f
            }
            // Board visibility comes from seatHidden, registered under local id 6, and is applied
            // later to containerLayout as a whole.
            if ((dirtyFlags and 0x6000040L) != 0L) {
                val visibilityFlow = viewModel?.seatHidden
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, visibilityFlow)
                boardVisibility = visibilityFlow?.value
            } else {
                boardVisibility = null
            }
            // Bits 3, 5, 13, 16, 20 and 22 are the six per-card visibility flows. Each card's flow
            // is a separate element of cardVisibilities with its own id, so a change for one card
            // rereads only that card.
            if ((dirtyFlags and 0x6512028L) != 0L) {
                val visibilities = viewModel?.cardVisibilities
                if ((dirtyFlags and 0x6000008L) != 0L) {
                    // getFromList is called only with a non-null list; element 5 goes to the sixth
                    // card.
                    val flow = if (visibilities != null) getFromList(visibilities, 5) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow)
                    sixthVisibility = flow?.value
                } else {
                    sixthVisibility = null
                }
                if ((dirtyFlags and 0x6000020L) != 0L) {
                    val flow = if (visibilities != null) getFromList(visibilities, 2) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow)
                    thirdVisibility = flow?.value
                } else {
                    thirdVisibility = null
                }
                if ((dirtyFlags and 0x6002000L) != 0L) {
                    val flow = if (visibilities != null) getFromList(visibilities, 4) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, flow)
                    fifthVisibility = flow?.value
                } else {
                    fifthVisibility = null
                }
                if ((dirtyFlags and 0x6010000L) != 0L) {
                    val flow = if (visibilities != null) getFromList(visibilities, 1) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, flow)
                    secondVisibility = flow?.value
                } else {
                    secondVisibility = null
                }
                if ((dirtyFlags and 0x6100000L) != 0L) {
                    val flow = if (visibilities != null) getFromList(visibilities, 3) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 20, flow)
                    fourthVisibility = flow?.value
                } else {
                    fourthVisibility = null
                }
                if ((dirtyFlags and 0x6400000L) != 0L) {
                    val flow = if (visibilities != null) getFromList(visibilities, 0) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 22, flow)
                    firstVisibility = flow?.value
                } else {
                    firstVisibility = null
                }
            } else {
                fourthVisibility = null
                firstVisibility = null
                sixthVisibility = null
                thirdVisibility = null
                fifthVisibility = null
                secondVisibility = null
            }
            // All six highlights come from one flow under id 8, so any highlight change rereads
            // every element of the list.
            if ((dirtyFlags and 0x6000100L) != 0L) {
                val highlightsFlow = viewModel?.cardHighlights
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, highlightsFlow)
                val highlights = highlightsFlow?.value
                val fourthHighlightedValue: Boolean?
                val sixthHighlightedValue: Boolean?
                val firstHighlightedValue: Boolean?
                val thirdHighlightedValue: Boolean?
                val secondHighlightedValue: Boolean?
                val fifthHighlightedValue: Boolean?
                if (highlights != null) {
                    fourthHighlightedValue = getFromList(highlights, 3)
                    sixthHighlightedValue = getFromList(highlights, 5)
                    firstHighlightedValue = getFromList(highlights, 0)
                    thirdHighlightedValue = getFromList(highlights, 2)
                    secondHighlightedValue = getFromList(highlights, 1)
                    fifthHighlightedValue = getFromList(highlights, 4)
                } else {
                    fifthHighlightedValue = null
                    fourthHighlightedValue = null
                    sixthHighlightedValue = null
                    firstHighlightedValue = null
                    thirdHighlightedValue = null
                    secondHighlightedValue = null
                }
                // safeUnbox turns a null entry, or the nulls set for a null list, into false,
                // which leaves those cards unhighlighted.
                fourthHighlighted = safeUnbox(fourthHighlightedValue)
                sixthHighlighted = safeUnbox(sixthHighlightedValue)
                firstHighlighted = safeUnbox(firstHighlightedValue)
                thirdHighlighted = safeUnbox(thirdHighlightedValue)
                secondHighlighted = safeUnbox(secondHighlightedValue)
                fifthHighlighted = safeUnbox(fifthHighlightedValue)
            } else {
                fifthHighlighted = false
                fourthHighlighted = false
                sixthHighlighted = false
                firstHighlighted = false
                thirdHighlighted = false
                secondHighlighted = false
            }
            // The cards list, registered under id 11, supplies both the card and its hidden flag.
            if ((dirtyFlags and 0x6000800L) != 0L) {
                val cardsFlow = viewModel?.cards
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, cardsFlow)
                val cards = cardsFlow?.value
                if (cards != null) {
                    fifthCard = getFromList(cards, 4)
                    secondCard = getFromList(cards, 1)
                    fourthCard = getFromList(cards, 3)
                    firstCard = getFromList(cards, 0)
                    thirdCard = getFromList(cards, 2)
                    sixthCard = getFromList(cards, 5)
                } else {
                    sixthCard = null
                    fifthCard = null
                    secondCard = null
                    fourthCard = null
                    firstCard = null
                    thirdCard = null
                }
                // A card counts as hidden exactly when its entry is null. For example, a null
                // cards list marks all six cards hidden.
                fifthHidden = fifthCard == null
                secondHidden = secondCard == null
                fourthHidden = fourthCard == null
                firstHidden = firstCard == null
                thirdHidden = thirdCard == null
                sixthHidden = sixthCard == null
            } else {
                // These defaults exist for Kotlin's definite assignment; the writes that would use
                // them are gated by the same mask as the branch above.
                sixthCard = null
                firstHidden = false
                fifthHidden = false
                fifthCard = null
                secondCard = null
                fourthCard = null
                firstCard = null
                secondHidden = false
                fourthHidden = false
                thirdCard = null
                thirdHidden = false
                sixthHidden = false
            }
            // Animation delays come from one list flow under id 12; a null list or entry becomes 0
            // through safeUnbox.
            if ((dirtyFlags and 0x6001000L) != 0L) {
                val delaysFlow = viewModel?.cardAnimationDelays
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, delaysFlow)
                val delays = delaysFlow?.value
                val fifthDelayValue: Long?
                val thirdDelayValue: Long?
                val sixthDelayValue: Long?
                val firstDelayValue: Long?
                val fourthDelayValue: Long?
                val secondDelayValue: Long?
                if (delays != null) {
                    fifthDelayValue = getFromList(delays, 4)
                    thirdDelayValue = getFromList(delays, 2)
                    sixthDelayValue = getFromList(delays, 5)
                    firstDelayValue = getFromList(delays, 0)
                    fourthDelayValue = getFromList(delays, 3)
                    secondDelayValue = getFromList(delays, 1)
                } else {
                    secondDelayValue = null
                    fifthDelayValue = null
                    thirdDelayValue = null
                    sixthDelayValue = null
                    firstDelayValue = null
                    fourthDelayValue = null
                }
                // Each unboxed delay goes to the matching container by list index, for example
                // index 4 to fifthContainer.
                fifthDelay = safeUnbox(fifthDelayValue)
                thirdDelay = safeUnbox(thirdDelayValue)
                sixthDelay = safeUnbox(sixthDelayValue)
                firstDelay = safeUnbox(firstDelayValue)
                fourthDelay = safeUnbox(fourthDelayValue)
                secondDelay = safeUnbox(secondDelayValue)
            } else {
                secondDelay = 0L
                thirdDelay = 0L
                firstDelay = 0L
                fifthDelay = 0L
                sixthDelay = 0L
                fourthDelay = 0L
            }
            // The value of seatOwner is the CardStackParams that later decide the transition, the
            // bottom margin and the stack layout.
            if ((dirtyFlags and 0x6020000L) != 0L) {
                val stackParamsFlow = viewModel?.seatOwner
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, stackParamsFlow)
                cardStackParams = stackParamsFlow?.value
            } else {
                cardStackParams = null
            }
            // Bits 0, 7, 10, 15, 18 and 23 are the six per-card selection flows taken from
            // seatFlows, each under its own id, mirroring the visibility section.
            if ((dirtyFlags and 0x6848481L) != 0L) {
                val selections = viewModel?.seatFlows
                if ((dirtyFlags and 0x6000001L) != 0L) {
                    // Each card keeps both the raw Boolean? for setLayoutSizeByFlag and the
                    // unboxed value for setSelected. For example, a missing flow at index 4 gives
                    // fifthSelectedValue null and fifthSelected false.
                    val flow = if (selections != null) getFromList(selections, 4) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
                    fifthSelectedValue = flow?.value
                    fifthSelected = safeUnbox(fifthSelectedValue)
                } else {
                    fifthSelectedValue = null
                    fifthSelected = false
                }
                if ((dirtyFlags and 0x6000080L) != 0L) {
                    val flow = if (selections != null) getFromList(selections, 2) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow)
                    thirdSelectedValue = flow?.value
                    thirdSelected = safeUnbox(thirdSelectedValue)
                } else {
                    thirdSelectedValue = null
                    thirdSelected = false
                }
                if ((dirtyFlags and 0x6000400L) != 0L) {
                    val flow = if (selections != null) getFromList(selections, 5) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flow)
                    sixthSelectedValue = flow?.value
                    sixthSelected = safeUnbox(sixthSelectedValue)
                } else {
                    sixthSelectedValue = null
                    sixthSelected = false
                }
                if ((dirtyFlags and 0x6008000L) != 0L) {
                    val flow = if (selections != null) getFromList(selections, 0) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, flow)
                    firstSelectedValue = flow?.value
                    firstSelected = safeUnbox(firstSelectedValue)
                } else {
                    firstSelectedValue = null
                    firstSelected = false
                }
                if ((dirtyFlags and 0x6040000L) != 0L) {
                    val flow = if (selections != null) getFromList(selections, 3) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 18, flow)
                    fourthSelectedValue = flow?.value
                    fourthSelected = safeUnbox(fourthSelectedValue)
                } else {
                    fourthSelectedValue = null
                    fourthSelected = false
                }
                if ((dirtyFlags and 0x6800000L) != 0L) {
                    val flow = if (selections != null) getFromList(selections, 1) else null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 23, flow)
                    secondSelectedValue = flow?.value
                    secondSelected = safeUnbox(secondSelectedValue)
                } else {
                    secondSelectedValue = null
                    secondSelected = false
                }
            } else {
                secondSelectedValue = null
                firstSelected = false
                secondSelected = false
                fourthSelected = false
                thirdSelected = false
                fifthSelected = false
                fifthSelectedValue = null
                thirdSelectedValue = null
                sixthSelectedValue = null
                sixthSelected = false
                firstSelectedValue = null
                fourthSelectedValue = null
            }
            if ((dirtyFlags and 0x6080000L) != 0L) {
                val faceUpLiveData = viewModel?.soundEnabled
                // soundEnabled is observed as LiveData, so it uses updateLiveDataRegistration
                // rather than the StateFlow call; its unboxed value becomes faceUp for all six
                // cards.
                updateLiveDataRegistration(19, faceUpLiveData)
                faceUp = safeUnbox(faceUpLiveData?.value)
            } else {
                faceUp = false
            }
        } else {
            // No relevant bit is set; these defaults only satisfy definite assignment, because
            // every gated write below is skipped.
            firstHidden = false
            secondHidden = false
            firstSelected = false
            secondDelay = 0L
            firstDelay = 0L
            firstCard = null
            firstVisibility = null
            boardVisibility = null
            cardStackParams = null
            firstSelectedValue = null
            sixthHighlighted = false
            fifthHighlighted = false
            fourthHighlighted = false
            thirdHighlighted = false
            secondHighlighted = false
            firstHighlighted = false
            sixthHidden = false
            fifthHidden = false
            fourthHidden = false
            fourthCard = null
            secondCard = null
            thirdCard = null
            thirdHidden = false
            sixthDelay = 0L
            fourthDelay = 0L
            thirdDelay = 0L
            faceUp = false
            secondSelected = false
            thirdSelected = false
            fourthSelected = false
            fifthSelected = false
            sixthSelected = false
            fifthCard = null
            sixthCard = null
            secondSelectedValue = null
            secondVisibility = null
            thirdSelectedValue = null
            thirdVisibility = null
            fourthSelectedValue = null
            fourthVisibility = null
            fifthSelectedValue = null
            fifthVisibility = null
            sixthSelectedValue = null
            sixthVisibility = null
            dimenFirst = 0f
            dimenSecond = 0f
            dimenThird = 0f
            dimenFourth = 0f
            fifthDelay = 0L
        }
        // Runs when seatOwner changes or on a full rebind.
        if ((dirtyFlags and 0x6020000L) != 0L) {
            val view: View = containerLayout
            // A null CardStackParams skips the transition and the margin change but is still
            // passed to applyStackLayout.
            if (cardStackParams != null) {
                val animated = cardStackParams.cardsOpen
                // cardsOpen decides both whether the change is animated and which pair of margin
                // resources is used.
                if (animated) {
                    val transition: Transition = AutoTransition()
                    transition.addTarget(view)
                    transition.addTarget(2131363257)
                    transition.addTarget(2131363258)
                    transition.addTarget(2131363259)
                    transition.addTarget(2131363260)
                    transition.addTarget(2131363261)
                    transition.addTarget(2131363262)
                    // The transition has to start before the margin change below. It records the
                    // current layout of its targets, the container plus six view ids, and animates
                    // whatever changes before the next frame.
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
                }
                // isOmaha is true when cardQuantity equals the hand-card count of PLO_4, PLO_5 or
                // PLO_6.
                val numberOfHandCards = GameType.PLO_5.numberOfHandCards
                val cardQuantity = cardStackParams.cardQuantity
                val isOmaha = cardQuantity == numberOfHandCards || cardQuantity == GameType.PLO_4.numberOfHandCards ||
                        cardQuantity == GameType.PLO_6.numberOfHandCards
                // Four margin resources cover the two flags: closed and Omaha, open and Omaha,
                // closed otherwise, open otherwise. For example, cardsOpen false with cardQuantity
                // equal to PLO_5's count picks the first.
                val bottomMarginRes = if (!animated && isOmaha) 2131100733 else if (animated && isOmaha) 2131100735 else if (!animated) 2131100732 else 2131100734
                // The cast requires the container's layout params to be
                // ConstraintLayout.LayoutParams; any other params type throws ClassCastException.
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = view.resources.getDimensionPixelSize(bottomMarginRes)
                // Assigning the params back requests a new layout, which is the change the
                // transition started above animates.
                view.layoutParams = layoutParams
            }
            applyStackLayout(containerLayout, cardStackParams)
        }
        // Board visibility is written only when seatHidden or the model changes, or on a full
        // rebind.
        if ((dirtyFlags and 0x6000040L) != 0L) {
            containerLayout.setViewVisibility(boardVisibility)
        }
        // For each card, the raw selection value sizes the card's root and the unboxed value goes
        // to setSelected; the same pattern repeats for cards two to six below.
        if ((0x6008000L and dirtyFlags) != 0L) {
            firstContainer.root.setLayoutSizeByFlag(firstSelectedValue)
            firstContainer.setSelected(firstSelected)
        }
        // Per-card visibility goes to each card's root view, separately from the board visibility
        // above.
        if ((dirtyFlags and 0x6400000L) != 0L) {
            firstContainer.root.setViewVisibility(firstVisibility)
        }
        // This block tests bit 26 alone. Values that never depend on the model are set only on a
        // full invalidation such as invalidateAll: the first card's base elevation, the scale
        // fraction and the PLAYER owner for all six cards.
        if ((0x4000000L and dirtyFlags) != 0L) {
            // View.elevation exists from API 21, so older builds skip it; the same guard covers
            // the elevations of the other cards.
            if (getBuildSdkInt() >= 21) {
                firstContainer.root.elevation = root.resources.getDimension(2131100727)
            }
            // getFraction with base 1 and parent base 1 returns the resource's fraction as the
            // scale itself.
            firstContainer.setScale(root.resources.getFraction(2131296261, 1, 1))
            val owner = CardOwner.PLAYER
            firstContainer.setOwner(owner)
            secondContainer.setScale(root.resources.getFraction(2131296261, 1, 1))
            secondContainer.setOwner(owner)
            thirdContainer.setScale(root.resources.getFraction(2131296261, 1, 1))
            thirdContainer.setOwner(owner)
            fourthContainer.setScale(root.resources.getFraction(2131296261, 1, 1))
            fourthContainer.setOwner(owner)
            fifthContainer.setScale(root.resources.getFraction(2131296261, 1, 1))
            fifthContainer.setOwner(owner)
            sixthContainer.setScale(root.resources.getFraction(2131296261, 1, 1))
            sixthContainer.setOwner(owner)
        }
        // Delays are pushed to all six cards together, since they share one flow bit.
        if ((dirtyFlags and 0x6001000L) != 0L) {
            firstContainer.setAnimationDelay(firstDelay)
            secondContainer.setAnimationDelay(secondDelay)
            thirdContainer.setAnimationDelay(thirdDelay)
            fourthContainer.setAnimationDelay(fourthDelay)
            fifthContainer.setAnimationDelay(fifthDelay)
            sixthContainer.setAnimationDelay(sixthDelay)
        }
        // Each card and its hidden flag are written together, both taken from the same cards list.
        if ((dirtyFlags and 0x6000800L) != 0L) {
            firstContainer.setCard(firstCard)
            firstContainer.setHidden(firstHidden)
            secondContainer.setCard(secondCard)
            secondContainer.setHidden(secondHidden)
            thirdContainer.setCard(thirdCard)
            thirdContainer.setHidden(thirdHidden)
            fourthContainer.setCard(fourthCard)
            fourthContainer.setHidden(fourthHidden)
            fifthContainer.setCard(fifthCard)
            fifthContainer.setHidden(fifthHidden)
            sixthContainer.setCard(sixthCard)
            sixthContainer.setHidden(sixthHidden)
        }
        if ((dirtyFlags and 0x6000100L) != 0L) {
            firstContainer.setHighlighted(firstHighlighted)
            secondContainer.setHighlighted(secondHighlighted)
            thirdContainer.setHighlighted(thirdHighlighted)
            fourthContainer.setHighlighted(fourthHighlighted)
            fifthContainer.setHighlighted(fifthHighlighted)
            sixthContainer.setHighlighted(sixthHighlighted)
        }
        // Every card gets the same faceUp value, because it comes from the single soundEnabled
        // source.
        if ((0x6080000L and dirtyFlags) != 0L) {
            firstContainer.setFaceUp(faceUp)
            secondContainer.setFaceUp(faceUp)
            thirdContainer.setFaceUp(faceUp)
            fourthContainer.setFaceUp(faceUp)
            fifthContainer.setFaceUp(faceUp)
            sixthContainer.setFaceUp(faceUp)
        }
        if ((0x6800000L and dirtyFlags) != 0L) {
            secondContainer.root.setLayoutSizeByFlag(secondSelectedValue)
            secondContainer.setSelected(secondSelected)
        }
        if ((dirtyFlags and 0x6010000L) != 0L) {
            secondContainer.root.setViewVisibility(secondVisibility)
        }
        // The elevations computed from seatSlots go to cards two to six; the first card's
        // elevation is set only in the bit 26 block.
        if ((dirtyFlags and 0x6000004L) != 0L && getBuildSdkInt() >= 21) {
            secondContainer.root.elevation = dimenFirst
            thirdContainer.root.elevation = dimenSecond
            fourthContainer.root.elevation = dimenThird
            fifthContainer.root.elevation = dimenFourth
            sixthContainer.root.elevation = dimenFourth
        }
        if ((dirtyFlags and 0x6000080L) != 0L) {
            thirdContainer.root.setLayoutSizeByFlag(thirdSelectedValue)
            thirdContainer.setSelected(thirdSelected)
        }
        if ((dirtyFlags and 0x6000020L) != 0L) {
            thirdContainer.root.setViewVisibility(thirdVisibility)
        }
        if ((0x6040000L and dirtyFlags) != 0L) {
            fourthContainer.root.setLayoutSizeByFlag(fourthSelectedValue)
            fourthContainer.setSelected(fourthSelected)
        }
        if ((dirtyFlags and 0x6100000L) != 0L) {
            fourthContainer.root.setViewVisibility(fourthVisibility)
        }
        if ((dirtyFlags and 0x6000001L) != 0L) {
            fifthContainer.root.setLayoutSizeByFlag(fifthSelectedValue)
            fifthContainer.setSelected(fifthSelected)
        }
        if ((dirtyFlags and 0x6002000L) != 0L) {
            fifthContainer.root.setViewVisibility(fifthVisibility)
        }
        if ((dirtyFlags and 0x6000400L) != 0L) {
            sixthContainer.root.setLayoutSizeByFlag(sixthSelectedValue)
            sixthContainer.setSelected(sixthSelected)
        }
        if ((dirtyFlags and 0x6000008L) != 0L) {
            sixthContainer.root.setViewVisibility(sixthVisibility)
        }
        // Runs each included binding after its setters above, so the values written in this pass
        // are applied now rather than in a later pass.
        executeBindingsOn(firstContainer)
        executeBindingsOn(secondContainer)
        executeBindingsOn(thirdContainer)
        executeBindingsOn(fourthContainer)
        executeBindingsOn(fifthContainer)
        executeBindingsOn(sixthContainer)
    }



    /**
     * Reports pending work when this binding's own mask is non-zero or when any of the six
     * children has some; the lock covers only the read of the own mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (firstContainer.hasPendingBindings()) {
            return true
        }
        if (secondContainer.hasPendingBindings()) {
            return true
        }
        if (thirdContainer.hasPendingBindings()) {
            return true
        }
        if (fourthContainer.hasPendingBindings()) {
            return true
        }
        if (fifthContainer.hasPendingBindings()) {
            return true
        }
        if (sixthContainer.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the mask with bit 26 alone, dropping any individual bits. Nothing is skipped as a
     * result, because every section in executeBindings also tests bit 26.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000000L
        }
        // The children are invalidated as well, so the executeBindingsOn calls in the next pass
        // redo all of their bindings.
        firstContainer.invalidateAll()
        secondContainer.invalidateAll()
        thirdContainer.invalidateAll()
        fourthContainer.invalidateAll()
        fifthContainer.invalidateAll()
        sixthContainer.invalidateAll()
        // Schedules the pass that consumes bit 26.
        requestRebind()
    }
}
