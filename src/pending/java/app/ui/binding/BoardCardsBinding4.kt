package app.ui.binding

import android.view.View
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
 * Binds six included board_card cells to a SeatViewModel. Each observed input owns one bit in
 * dirtyFlags, and o applies only the groups whose bits are set.
 */
class BoardCardsBinding4(
    bindingComponent: t1.e_2?,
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
     * Describes the six includes. Each one is the board_card layout and they occupy child indexes
     * 1 to 6 of the root.
     */
    companion object {
        // The six included board_card layouts
        @JvmField
        val includes: t1.k_2.d_2? = t1.k_2.d_2(7).apply {
            a(
                0, intArrayOf(1, 2, 3, 4, 5, 6),
                intArrayOf(2131558431, 2131558431, 2131558431, 2131558431, 2131558431, 2131558431),
                arrayOf<String?>("board_card", "board_card", "board_card", "board_card", "board_card",
                    "board_card"
                )
            )
        }
    }

    /**
     * Called when observed field localFieldId reports a change. Only fieldId 0 marks the matching
     * bit and returns true. Any other fieldId, or an unknown local field, is ignored and returns
     * false.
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
                // Field 24 is handled inline but follows the same rule: it sets bit 24 (0x1000000)
                // only for fieldId 0.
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
        return false
    }


    /**
     * The lifecycle owner is passed down to every cell so their own observers follow the same
     * lifecycle as this binding.
     */
    override fun I(lifecycleOwner: androidx.lifecycle.y_2?) {
        super.I(lifecycleOwner)
        firstCell.I(lifecycleOwner)
        secondCell.I(lifecycleOwner)
        thirdCell.I(lifecycleOwner)
        fourthCell.I(lifecycleOwner)
        fifthCell.I(lifecycleOwner)
        sixthCell.I(lifecycleOwner)
    }

    /**
     * Storing the model and setting bit 25 makes the next pass reread every input from the new
     * model. A null model makes the reads yield null, false and zero, which clear the cells.
     */
    override fun setViewModel(viewModel: SeatViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        // The change is reported before the rebind is requested.
        k(126)
        requestRebind()
    }
    /**
     * Each markDirtyBitN sets only bit N, and only when fieldId is 0. Reads happen under the same
     * lock in o, so concurrent marks are not lost.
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

    fun markDirtyBit2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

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

    fun markDirtyBit5(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun markDirtyBit6(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun markDirtyBit7(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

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

    fun markDirtyBit10(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun markDirtyBit11(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun markDirtyBit12(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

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

    fun markDirtyBit15(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    fun markDirtyBit16(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    fun markDirtyBit17(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    fun markDirtyBit18(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    fun markDirtyBit19(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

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

    fun markDirtyBit22(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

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
     * Applies every pending change in one pass. The flags are copied and cleared under the lock
     * first, so a change flagged while this runs sets a fresh bit and is handled on the next pass
     * instead of being lost. Bits 25 (view model) and 26 (full invalidation) are part of every
     * mask below, so a new view model or a reset recomputes and reapplies every group.
     */
    override fun o() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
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

        // The whole read phase is skipped unless at least one bit it handles is set. In that case
        // the else branch leaves every local at null, false or zero. Nothing is applied from those
        // defaults, because each apply step below checks the same mask its value was read under.
        if ((0x6dfbdedL and dirtyFlags) != 0L) {
            // Card count drives the elevation of cards two to six. It is reread when its observed
            // field (bit 2) changes or when the view model or a full reset forces it.
            val cardCountDirty = dirtyFlags and 0x6000004L
            if (cardCountDirty != 0L) {
                val cardCountFlow = viewModel?.cardCount
                t1.n_2.a(this, 2, cardCountFlow)
                // With more than two cards the later cards are raised above the earlier ones
                val elevated = t1.k_2.F(cardCountFlow?.B?.value) > 2
                // This repeats the outer test, so it always holds here. It only adds further bits
                // to the local copy of the flags.
                if (cardCountDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (elevated) 22817013760L else 11408506880L
                }
                // When elevated, cards three to six each get their own elevation resource.
                // Otherwise all of them share a single one, so they sit flat.
                dimenThird = if (elevated) E.resources.getDimension(2131100730) else E.resources.getDimension(2131100727)
                if (elevated) {
                    dimenSecond = E.resources.getDimension(2131100729)
                } else {
                    dimenSecond = E.resources.getDimension(2131100727)
                }
                if (elevated) {
                    dimenFirst = E.resources.getDimension(2131100728)
                } else {
                    dimenFirst = E.resources.getDimension(2131100727)
                }
                if (elevated) {
                    dimenFourth = E.resources.getDimension(2131100731)
                } else {
                    dimenFourth = E.resources.getDimension(2131100727)
                }
            } else {
                dimenFourth = 0f
                dimenSecond = 0f
                dimenFirst = 0f
            }
            // The board visibility flow is registered under local field 6. That matches the 0x40
            // bit checked here, so a change to it brings the read back.
            if ((dirtyFlags and 0x6000040L) != 0L) {
                val visibilityFlow = viewModel?.boardVisibility
                t1.n_2.a(this, 6, visibilityFlow)
                boardVisibility = visibilityFlow?.B?.value
            } else {
                boardVisibility = null
            }
            // This is the union of the six per-card visibility bits plus bits 25 and 26. Each card
            // is then read only if its own bit is set. The local field ids and the list indexes do
            // not follow card order: index 5, the sixth card, is field 3.
            if ((dirtyFlags and 0x6512028L) != 0L) {
                val visibilities = viewModel?.cardVisibilities
                if ((dirtyFlags and 0x6000008L) != 0L) {
                    // Index 5 is the sixth card. Registering the element flow under field 3 means
                    // later emissions set bit 3 (0x8) through C.
                    val flow = if (visibilities != null) t1.k_2.u(5, visibilities) else null
                    t1.n_2.a(this, 3, flow)
                    sixthVisibility = flow?.value
                } else {
                    sixthVisibility = null
                }
                if ((dirtyFlags and 0x6000020L) != 0L) {
                    val flow = if (visibilities != null) t1.k_2.u(2, visibilities) else null
                    t1.n_2.a(this, 5, flow)
                    thirdVisibility = flow?.value
                } else {
                    thirdVisibility = null
                }
                if ((dirtyFlags and 0x6002000L) != 0L) {
                    val flow = if (visibilities != null) t1.k_2.u(4, visibilities) else null
                    t1.n_2.a(this, 13, flow)
                    fifthVisibility = flow?.value
                } else {
                    fifthVisibility = null
                }
                if ((dirtyFlags and 0x6010000L) != 0L) {
                    val flow = if (visibilities != null) t1.k_2.u(1, visibilities) else null
                    t1.n_2.a(this, 16, flow)
                    secondVisibility = flow?.value
                } else {
                    secondVisibility = null
                }
                if ((dirtyFlags and 0x6100000L) != 0L) {
                    val flow = if (visibilities != null) t1.k_2.u(3, visibilities) else null
                    t1.n_2.a(this, 20, flow)
                    fourthVisibility = flow?.value
                } else {
                    fourthVisibility = null
                }
                if ((dirtyFlags and 0x6400000L) != 0L) {
                    val flow = if (visibilities != null) t1.k_2.u(0, visibilities) else null
                    t1.n_2.a(this, 22, flow)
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
            if ((dirtyFlags and 0x6000100L) != 0L) {
                val highlightsFlow = viewModel?.cardHighlights
                t1.n_2.a(this, 8, highlightsFlow)
                // Highlights are read as a whole list under one field (bit 8). Any change to it
                // resets all six highlight states at once.
                val highlights = highlightsFlow?.B?.value
                val fourthHighlightedValue: Boolean?
                val sixthHighlightedValue: Boolean?
                val firstHighlightedValue: Boolean?
                val thirdHighlightedValue: Boolean?
                val secondHighlightedValue: Boolean?
                val fifthHighlightedValue: Boolean?
                if (highlights != null) {
                    fourthHighlightedValue = t1.k_2.u(3, highlights)
                    sixthHighlightedValue = t1.k_2.u(5, highlights)
                    firstHighlightedValue = t1.k_2.u(0, highlights)
                    thirdHighlightedValue = t1.k_2.u(2, highlights)
                    secondHighlightedValue = t1.k_2.u(1, highlights)
                    fifthHighlightedValue = t1.k_2.u(4, highlights)
                } else {
                    fifthHighlightedValue = null
                    fourthHighlightedValue = null
                    sixthHighlightedValue = null
                    firstHighlightedValue = null
                    thirdHighlightedValue = null
                    secondHighlightedValue = null
                }
                fourthHighlighted = t1.k_2.H(fourthHighlightedValue)
                sixthHighlighted = t1.k_2.H(sixthHighlightedValue)
                firstHighlighted = t1.k_2.H(firstHighlightedValue)
                thirdHighlighted = t1.k_2.H(thirdHighlightedValue)
                secondHighlighted = t1.k_2.H(secondHighlightedValue)
                fifthHighlighted = t1.k_2.H(fifthHighlightedValue)
            } else {
                fifthHighlighted = false
                fourthHighlighted = false
                sixthHighlighted = false
                firstHighlighted = false
                thirdHighlighted = false
                secondHighlighted = false
            }
            // The cards list is one observed value (bit 11). Every card slot is refreshed
            // together, and a slot holding no card is marked hidden.
            if ((dirtyFlags and 0x6000800L) != 0L) {
                val cardsFlow = viewModel?.cards
                t1.n_2.a(this, 11, cardsFlow)
                val cards = cardsFlow?.B?.value
                if (cards != null) {
                    fifthCard = t1.k_2.u(4, cards)
                    secondCard = t1.k_2.u(1, cards)
                    fourthCard = t1.k_2.u(3, cards)
                    firstCard = t1.k_2.u(0, cards)
                    thirdCard = t1.k_2.u(2, cards)
                    sixthCard = t1.k_2.u(5, cards)
                } else {
                    sixthCard = null
                    fifthCard = null
                    secondCard = null
                    fourthCard = null
                    firstCard = null
                    thirdCard = null
                }
                // A missing card, whether from a null list or a null element, hides that cell
                // rather than showing an empty face.
                fifthHidden = fifthCard == null
                secondHidden = secondCard == null
                fourthHidden = fourthCard == null
                firstHidden = firstCard == null
                thirdHidden = thirdCard == null
                sixthHidden = sixthCard == null
            } else {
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
            // Animation delays are one list under bit 12. All six cells get new delays whenever it
            // changes, even if only one entry differs.
            if ((dirtyFlags and 0x6001000L) != 0L) {
                val delaysFlow = viewModel?.cardAnimationDelays
                t1.n_2.a(this, 12, delaysFlow)
                val delays = delaysFlow?.B?.value
                val fifthDelayValue: Long?
                val thirdDelayValue: Long?
                val sixthDelayValue: Long?
                val firstDelayValue: Long?
                val fourthDelayValue: Long?
                val secondDelayValue: Long?
                if (delays != null) {
                    fifthDelayValue = t1.k_2.u(4, delays)
                    thirdDelayValue = t1.k_2.u(2, delays)
                    sixthDelayValue = t1.k_2.u(5, delays)
                    firstDelayValue = t1.k_2.u(0, delays)
                    fourthDelayValue = t1.k_2.u(3, delays)
                    secondDelayValue = t1.k_2.u(1, delays)
                } else {
                    secondDelayValue = null
                    fifthDelayValue = null
                    thirdDelayValue = null
                    sixthDelayValue = null
                    firstDelayValue = null
                    fourthDelayValue = null
                }
                fifthDelay = t1.k_2.G(fifthDelayValue)
                thirdDelay = t1.k_2.G(thirdDelayValue)
                sixthDelay = t1.k_2.G(sixthDelayValue)
                firstDelay = t1.k_2.G(firstDelayValue)
                fourthDelay = t1.k_2.G(fourthDelayValue)
                secondDelay = t1.k_2.G(secondDelayValue)
            } else {
                secondDelay = 0L
                thirdDelay = 0L
                firstDelay = 0L
                fifthDelay = 0L
                sixthDelay = 0L
                fourthDelay = 0L
            }
            // Stack params are the only input that also drives the container layout block further
            // down. Both are gated by 0x6020000.
            if ((dirtyFlags and 0x6020000L) != 0L) {
                val stackParamsFlow = viewModel?.cardStackParams
                t1.n_2.a(this, 17, stackParamsFlow)
                cardStackParams = stackParamsFlow?.B?.value
            } else {
                cardStackParams = null
            }
            // This is the union of the six per-card selection bits. As with visibility, field ids
            // map to list indexes out of order: field 0 is index 4, the fifth card.
            if ((dirtyFlags and 0x6848481L) != 0L) {
                val selections = viewModel?.cardSelections
                if ((dirtyFlags and 0x6000001L) != 0L) {
                    val flow = if (selections != null) t1.k_2.u(4, selections) else null
                    t1.n_2.a(this, 0, flow)
                    fifthSelectedValue = flow?.value
                    fifthSelected = t1.k_2.H(fifthSelectedValue)
                } else {
                    fifthSelectedValue = null
                    fifthSelected = false
                }
                if ((dirtyFlags and 0x6000080L) != 0L) {
                    val flow = if (selections != null) t1.k_2.u(2, selections) else null
                    t1.n_2.a(this, 7, flow)
                    thirdSelectedValue = flow?.value
                    thirdSelected = t1.k_2.H(thirdSelectedValue)
                } else {
                    thirdSelectedValue = null
                    thirdSelected = false
                }
                if ((dirtyFlags and 0x6000400L) != 0L) {
                    val flow = if (selections != null) t1.k_2.u(5, selections) else null
                    t1.n_2.a(this, 10, flow)
                    sixthSelectedValue = flow?.value
                    sixthSelected = t1.k_2.H(sixthSelectedValue)
                } else {
                    sixthSelectedValue = null
                    sixthSelected = false
                }
                if ((dirtyFlags and 0x6008000L) != 0L) {
                    val flow = if (selections != null) t1.k_2.u(0, selections) else null
                    t1.n_2.a(this, 15, flow)
                    firstSelectedValue = flow?.value
                    firstSelected = t1.k_2.H(firstSelectedValue)
                } else {
                    firstSelectedValue = null
                    firstSelected = false
                }
                if ((dirtyFlags and 0x6040000L) != 0L) {
                    val flow = if (selections != null) t1.k_2.u(3, selections) else null
                    t1.n_2.a(this, 18, flow)
                    fourthSelectedValue = flow?.value
                    fourthSelected = t1.k_2.H(fourthSelectedValue)
                } else {
                    fourthSelectedValue = null
                    fourthSelected = false
                }
                if ((dirtyFlags and 0x6800000L) != 0L) {
                    val flow = if (selections != null) t1.k_2.u(1, selections) else null
                    t1.n_2.a(this, 23, flow)
                    secondSelectedValue = flow?.value
                    secondSelected = t1.k_2.H(secondSelectedValue)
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
            // Face-up state is a LiveData registered through M, not the flow registration used
            // above. It is still tracked on bit 19.
            if ((dirtyFlags and 0x6080000L) != 0L) {
                val faceUpLiveData = viewModel?.cardsFaceUp
                M(19, faceUpLiveData)
                faceUp = t1.k_2.H(faceUpLiveData?.d())
            } else {
                faceUp = false
            }
        } else {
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
        // The container layout is only touched when stack params change or on a full rebind. Null
        // params skip the margin change but are still passed on to applyStackLayout.
        if ((dirtyFlags and 0x6020000L) != 0L) {
            val view: View = container
            if (cardStackParams != null) {
                val animated = cardStackParams.animated
                // When animated, the transition targets the container and the six card views by
                // id. It is started on the parent, so the coming margin change animates rather
                // than jumps.
                if (animated) {
                    val transition: k2.o_2 = k2.a_2()
                    transition.M(view)
                    transition.L(2131363257)
                    transition.L(2131363258)
                    transition.L(2131363259)
                    transition.L(2131363260)
                    transition.L(2131363261)
                    transition.L(2131363262)
                    k2.n_2.a(view.parent as ViewGroup, transition)
                }
                // The stack counts as an Omaha-style hand when its card quantity equals the hand
                // size of PLO_4, PLO_5 or PLO_6.
                val numberOfHandCards = GameType.PLO_5.numberOfHandCards
                val cardQuantity = cardStackParams.cardQuantity
                val isOmaha = cardQuantity == numberOfHandCards || cardQuantity == GameType.PLO_4.numberOfHandCards ||
                        cardQuantity == GameType.PLO_6.numberOfHandCards
                // There are four bottom-margin resources, one per combination of animated and
                // Omaha-sized. For example, a stack that is not animated and not Omaha-sized gets
                // the last-but-one choice.
                val bottomMarginRes = if (!animated && isOmaha) 2131100733 else if (animated && isOmaha) 2131100735 else if (!animated) 2131100732 else 2131100734
                // The cast requires the container to sit inside a ConstraintLayout. The changed
                // params are set back on the view so the new margin takes effect.
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = view.resources.getDimensionPixelSize(bottomMarginRes)
                view.layoutParams = layoutParams
            }
            applyStackLayout(container, cardStackParams)
        }
        if ((dirtyFlags and 0x6000040L) != 0L) {
            container.setViewVisibility(boardVisibility)
        }
        if ((0x6008000L and dirtyFlags) != 0L) {
            firstCell.E.setLayoutSizeByFlag(firstSelectedValue)
            firstCell.setSelected(firstSelected)
        }
        if ((dirtyFlags and 0x6400000L) != 0L) {
            firstCell.E.setViewVisibility(firstVisibility)
        }
        // This runs only on full invalidation (bit 26), which y sets, not when the view model
        // changes. Scale and owner are fixed for this board, so they are applied once per rebind.
        if ((0x4000000L and dirtyFlags) != 0L) {
            if (t1.k_2.P >= 21) {
                firstCell.E.elevation = E.resources.getDimension(2131100727)
            }
            firstCell.setScale(E.resources.getFraction(2131296261, 1, 1))
            val owner = CardOwner.PLAYER
            firstCell.setOwner(owner)
            secondCell.setScale(E.resources.getFraction(2131296261, 1, 1))
            secondCell.setOwner(owner)
            thirdCell.setScale(E.resources.getFraction(2131296261, 1, 1))
            thirdCell.setOwner(owner)
            fourthCell.setScale(E.resources.getFraction(2131296261, 1, 1))
            fourthCell.setOwner(owner)
            fifthCell.setScale(E.resources.getFraction(2131296261, 1, 1))
            fifthCell.setOwner(owner)
            sixthCell.setScale(E.resources.getFraction(2131296261, 1, 1))
            sixthCell.setOwner(owner)
        }
        if ((dirtyFlags and 0x6001000L) != 0L) {
            firstCell.setAnimationDelay(firstDelay)
            secondCell.setAnimationDelay(secondDelay)
            thirdCell.setAnimationDelay(thirdDelay)
            fourthCell.setAnimationDelay(fourthDelay)
            fifthCell.setAnimationDelay(fifthDelay)
            sixthCell.setAnimationDelay(sixthDelay)
        }
        if ((dirtyFlags and 0x6000800L) != 0L) {
            firstCell.setCard(firstCard)
            firstCell.setHidden(firstHidden)
            secondCell.setCard(secondCard)
            secondCell.setHidden(secondHidden)
            thirdCell.setCard(thirdCard)
            thirdCell.setHidden(thirdHidden)
            fourthCell.setCard(fourthCard)
            fourthCell.setHidden(fourthHidden)
            fifthCell.setCard(fifthCard)
            fifthCell.setHidden(fifthHidden)
            sixthCell.setCard(sixthCard)
            sixthCell.setHidden(sixthHidden)
        }
        if ((dirtyFlags and 0x6000100L) != 0L) {
            firstCell.setHighlighted(firstHighlighted)
            secondCell.setHighlighted(secondHighlighted)
            thirdCell.setHighlighted(thirdHighlighted)
            fourthCell.setHighlighted(fourthHighlighted)
            fifthCell.setHighlighted(fifthHighlighted)
            sixthCell.setHighlighted(sixthHighlighted)
        }
        if ((0x6080000L and dirtyFlags) != 0L) {
            firstCell.setFaceUp(faceUp)
            secondCell.setFaceUp(faceUp)
            thirdCell.setFaceUp(faceUp)
            fourthCell.setFaceUp(faceUp)
            fifthCell.setFaceUp(faceUp)
            sixthCell.setFaceUp(faceUp)
        }
        if ((0x6800000L and dirtyFlags) != 0L) {
            secondCell.E.setLayoutSizeByFlag(secondSelectedValue)
            secondCell.setSelected(secondSelected)
        }
        if ((dirtyFlags and 0x6010000L) != 0L) {
            secondCell.E.setViewVisibility(secondVisibility)
        }
        // Card elevations follow the card count. The first card keeps the elevation set during
        // full invalidation. The fifth and sixth cards share one value, so with more than two
        // cards the later cards stack above the earlier ones.
        if ((dirtyFlags and 0x6000004L) != 0L && t1.k_2.P >= 21) {
            secondCell.E.elevation = dimenFirst
            thirdCell.E.elevation = dimenSecond
            fourthCell.E.elevation = dimenThird
            fifthCell.E.elevation = dimenFourth
            sixthCell.E.elevation = dimenFourth
        }
        if ((dirtyFlags and 0x6000080L) != 0L) {
            thirdCell.E.setLayoutSizeByFlag(thirdSelectedValue)
            thirdCell.setSelected(thirdSelected)
        }
        if ((dirtyFlags and 0x6000020L) != 0L) {
            thirdCell.E.setViewVisibility(thirdVisibility)
        }
        if ((0x6040000L and dirtyFlags) != 0L) {
            fourthCell.E.setLayoutSizeByFlag(fourthSelectedValue)
            fourthCell.setSelected(fourthSelected)
        }
        if ((dirtyFlags and 0x6100000L) != 0L) {
            fourthCell.E.setViewVisibility(fourthVisibility)
        }
        if ((dirtyFlags and 0x6000001L) != 0L) {
            fifthCell.E.setLayoutSizeByFlag(fifthSelectedValue)
            fifthCell.setSelected(fifthSelected)
        }
        if ((dirtyFlags and 0x6002000L) != 0L) {
            fifthCell.E.setViewVisibility(fifthVisibility)
        }
        if ((dirtyFlags and 0x6000400L) != 0L) {
            sixthCell.E.setLayoutSizeByFlag(sixthSelectedValue)
            sixthCell.setSelected(sixthSelected)
        }
        if ((dirtyFlags and 0x6000008L) != 0L) {
            sixthCell.E.setViewVisibility(sixthVisibility)
        }
        // Each included card binding is asked to run its own pending update after its inputs were
        // set above. That keeps the cell views in step within this same pass.
        firstCell.p()
        secondCell.p()
        thirdCell.p()
        fourthCell.p()
        fifthCell.p()
        sixthCell.p()
    }



    /**
     * Reports pending work if this binding has any dirty bit or any cell does. The check stops at
     * the first that does.
     */
    override fun w(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (firstCell.w()) {
            return true
        }
        if (secondCell.w()) {
            return true
        }
        if (thirdCell.w()) {
            return true
        }
        if (fourthCell.w()) {
            return true
        }
        if (fifthCell.w()) {
            return true
        }
        if (sixthCell.w()) {
            return true
        }
        return false
    }

    /**
     * Replaces, not merges, the flags with the full-invalidation bit. That single bit matches
     * every mask in o, so everything is recomputed. The cells are reset too before a rebind is
     * requested.
     */
    override fun y() {
        synchronized(this) {
            dirtyFlags = 0x4000000L
        }
        firstCell.y()
        secondCell.y()
        thirdCell.y()
        fourthCell.y()
        fifthCell.y()
        sixthCell.y()
        requestRebind()
    }
}
