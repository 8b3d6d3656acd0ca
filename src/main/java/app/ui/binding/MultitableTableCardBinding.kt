/*
 * Keeps a multitable preview card in step with a MultitablingTablePreviewViewModel, filling six
 * included table views, an action button, a progress bar, a divider, a badge and an icon from the
 * view model's StateFlows and LiveData. Each observable is registered under a local id. When one
 * changes, onFieldChange turns that id into a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits, re-reads only the observables whose bits are set, pushes the values to the
 * views and then runs the six included bindings. setViewModel and invalidateAll set high bits that
 * every view update mask contains, so either one makes the next pass refresh everything.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import binding.ClickListener
import com.gazeborpc.gazebo.tables.poker.Card
import extensions.bindProgressColorToProgressState
import extensions.bindRingVisibleOnProgressState
import app.poker.ui.setViewVisibility
import app.poker.ui.setVisibleOrHidden
import io.brivalia.client.R
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel.ProgressState
import io.brivalia.client.ui.util.ViewVisibility
import io.brivalia.client.ui.widget.RectangleProgressBar
import androidx.navigation.ActionOnlyNavDirections

/**
 * Acts as the preview binding and, as ClickListener's handler, receives the action button's
 * clicks. Every read and write of mDirtyFlags locks on this instance, so a change reported while
 * executeBindings runs is kept for the next pass instead of being lost.
 */
class MultitableTableCardBinding : MultitablingPreviewBinding, ClickListener.ClickHandler {
    /**
     * localFieldId is the id an observable was registered under in executeBindings, and id n sets
     * bit 1 shl n. Only fieldId 0, the whole-value change, marks anything dirty. A true result
     * tells the base class a rebind is needed, and false means the change is ignored. Example: the
     * isEmpty flow is registered as id 0, so its change arrives at onChangeLoadedState, which sets
     * 0x1, a bit inside the isEmpty mask 0x60000801.
     */
    override fun onFieldChange(localFieldId: Int, `object`: kotlin.Any?, fieldId: Int): kotlin.Boolean {
        when (localFieldId) {
        0 -> return onChangeLoadedState(fieldId)
        1 -> return onChangeIsActive(fieldId)
        2 -> return onChangeChipState(fieldId)
        3 -> return onChangeTextState(fieldId)
        4 -> return onChangeLabelState(fieldId)
        5 -> return onChangeTitleState(fieldId)
        6 -> return onChangeHoleCard(fieldId)
        7 -> return onChangeOpacityState(fieldId)
        8 -> return onChangeStackState(fieldId)
        9 -> return onChangeCardState(fieldId)
        10 -> return onChangePotAmount(fieldId)
        11 -> return onChangeShadowState(fieldId)
        12 -> return onChangeColorState(fieldId)
        13 -> return onChangeSelectedState(fieldId)
        14 -> return onChangeWinnerState(fieldId)
        15 -> return onChangeImageState(fieldId)
        16 -> return onChangeProgressActive(fieldId)
        17 -> return onChangeTimerState(fieldId)
        18 -> return onChangeTurnState(fieldId)
        19 -> return onChangeSeatState(fieldId)
        20 -> return onChangeHighlightState(fieldId)
        21 -> return onChangeSeatVisible(fieldId)
        22 -> return onChangeRingState(fieldId)
        23 -> return onChangeEnabledState(fieldId)
        24 -> return onChangeDealerState(fieldId)
        25 -> return onChangeCardsVisible(fieldId)
        26 -> return onChangeBadgeState(fieldId)
        27 -> return onChangeBlindState(fieldId)
        // Id 28 is the slot3Visibility flow. It sets 0x10000000, which is tested by the 0x70000000
        // mask that reads slot three's visibility and applies it.
        28 -> {
            var changed = false
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10000000L
                        changed = true
                }
            }
            return changed
        }
        }
        return false
    }
    /**
     * Local id 0, the isEmpty flow: bit 0x1 reruns the isEmpty read and so recomputes the badge
     * and tableLayout visibility.
     */
    fun onChangeLoadedState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Local id 2, the hasTables flow: bit 0x4 drives the action button's visibility.
     */
    fun onChangeChipState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Local id 3, the isFull flow: bit 0x8 drives tableIconView's visibility.
     */
    fun onChangeTextState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Local id 4, progressMaxLive: bit 0x10 re-applies the progress bar's max.
     */
    fun onChangeLabelState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    fun onChangeTitleState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    /**
     * Local id 6, slot2State: bit 0x40 hands a new card to secondTableView.
     */
    fun onChangeHoleCard(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Local id 7, previewHasSeat: bit 0x80 re-applies the expanded state on all six table views.
     */
    fun onChangeOpacityState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    /**
     * Local id 8, slot4State: bit 0x100 hands a new card to fourthTableView.
     */
    fun onChangeStackState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    /**
     * Local id 9, slot6State: bit 0x200 hands a new card to sixthTableView.
     */
    fun onChangeCardState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    fun onChangePotAmount(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    /**
     * Local id 11, timerShown: bit 0x800 is part of the isEmpty mask 0x60000801. A timer change
     * therefore re-reads isEmpty, and isEmpty decides whether timerShown matters at all.
     */
    fun onChangeShadowState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }
    /**
     * Local id 12, tablesLive: bit 0x1000 re-applies the progress bar's progress value.
     */
    fun onChangeColorState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 13, tablesLocked: bit 0x2000 locks or unlocks all six table views together.
     */
    fun onChangeSelectedState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }
    fun onChangeWinnerState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }
    fun onChangeTimerState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 16, slot5Visibility: bit 0x10000 drives the visibility of fifthTableView's root.
     */
    fun onChangeProgressActive(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 27, slot2Visibility: bit 0x8000000 drives the visibility of secondTableView's root.
     */
    fun onChangeBlindState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 22, progressStateLiveData: bit 0x400000 re-applies the progress bar's colour and
     * ring.
     */
    fun onChangeRingState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }
    fun onChangeIsActive(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Local id 19, slot3State: bit 0x80000 hands a new card to thirdTableView.
     */
    fun onChangeSeatState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 20, slot6Visibility: bit 0x100000 drives the visibility of sixthTableView's root.
     */
    fun onChangeHighlightState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 21, slot5State: bit 0x200000 hands a new card to fifthTableView.
     */
    fun onChangeSeatVisible(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 23, tableStateLive: bit 0x800000 shows or hides the divider.
     */
    fun onChangeEnabledState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 24, slot1Visibility: bit 0x1000000 drives the visibility of firstTableView's root.
     */
    fun onChangeDealerState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }
    fun onChangeCardsVisible(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 26, slot4Visibility: bit 0x4000000 drives the visibility of fourthTableView's root.
     */
    fun onChangeBadgeState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 18, slot1State: bit 0x40000 hands a new card to firstTableView.
     */
    fun onChangeTurnState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }
    /**
     * Local id 15, tableStateIsLoaded: bit 0x8000 shows or hides the progress bar.
     */
    fun onChangeImageState(fieldId: Int): kotlin.Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }
    /**
     * Passes the owner on to all six included table bindings, so any LiveData they bind is
     * observed under the same lifecycle as this card.
     */
    public final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstTableView.setLifecycleOwner(lifecycleOwner)
        secondTableView.setLifecycleOwner(lifecycleOwner)
        thirdTableView.setLifecycleOwner(lifecycleOwner)
        fourthTableView.setLifecycleOwner(lifecycleOwner)
        fifthTableView.setLifecycleOwner(lifecycleOwner)
        sixthTableView.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * Stores the new view model, then sets 0x20000000. Every view update mask contains that bit,
     * so the next executeBindings re-registers each observable against the new model and rewrites
     * every view. The property change is announced before the rebind is requested.
     */
    public final override fun setViewModel(viewModel: MultitablingTablePreviewViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }
    /**
     * Reports pending work if any of this binding's own bits is set, or if any of the six included
     * bindings has pending work. The checks run in order and stop at the first hit. The lock
     * covers only this binding's own flags.
     */
    public override fun hasPendingBindings(): kotlin.Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
        if (firstTableView.hasPendingBindings()) {
            return true
        }
        if (secondTableView.hasPendingBindings()) {
            return true
        }
        if (thirdTableView.hasPendingBindings()) {
            return true
        }
        if (fourthTableView.hasPendingBindings()) {
            return true
        }
        if (fifthTableView.hasPendingBindings()) {
            return true
        }
        if (sixthTableView.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Overwrites the flags with 0x40000000 rather than adding to them. Nothing is lost, because
     * every update mask contains that bit. This bit alone also triggers the one-time setup of the
     * click listener, resting progress and selection. The children are invalidated before the
     * rebind is requested, so one pass refreshes the card and its includes.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L
        }
        firstTableView.invalidateAll()
        secondTableView.invalidateAll()
        thirdTableView.invalidateAll()
        fourthTableView.invalidateAll()
        fifthTableView.invalidateAll()
        sixthTableView.invalidateAll()
        super.requestRebind()
    }
    /**
     * Maps the root's tagged views into a 13-slot array, using sIncludes to resolve the six
     * included table layouts, and hands the array to the private constructor.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null))

    /**
     * Slot layout of bindings: 0 is the root FrameLayout, 1 the progress bar, 2 the action button,
     * 5 the table ConstraintLayout and 6 the divider. Slots 7 to 12 are the six included table
     * bindings, first to sixth. Slots 3 and 4 are the two image views passed to the base class.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: kotlin.Array<Any?>) : super(bindingComponent, root, bindings[2] as AppCompatImageButton?, bindings[6] as View?, bindings[7] as CardViewBinding?, bindings[8] as CardViewBinding?, bindings[9] as CardViewBinding?, bindings[10] as CardViewBinding?, bindings[11] as CardViewBinding?, bindings[12] as CardViewBinding?, bindings[4] as AppCompatImageView?, bindings[3] as ImageView?) {
        // The tags used to locate views during mapping are cleared once each view has been
        // resolved.
        this.actionButton.setTag(null)
        this.divider.setTag(null)
        // Each include is made part of this binding, so that its rebind requests are handled
        // through this binding.
        setContainedBinding(this.firstTableView)
        setContainedBinding(this.secondTableView)
        setContainedBinding(this.thirdTableView)
        setContainedBinding(this.fourthTableView)
        setContainedBinding(this.fifthTableView)
        setContainedBinding(this.sixthTableView)
        this.badgeView.setTag(null)
        (bindings[0] as FrameLayout?)!!.setTag(null)
        this.progressBar = (bindings[1] as RectangleProgressBar?)!!
        this.progressBar.setTag(null)
        this.tableLayout = bindings[5] as ConstraintLayout
        this.tableLayout.setTag(null)
        this.tableIconView.setTag(null)
        this.setRootTag(root)
        // The listener is built with this binding as handler and source id 1. onItemClick does not
        // look at the id.
        this.mClickListener = ClickListener(this, 1)
        // Sets the full-refresh bit and requests the first rebind, so the first executeBindings
        // fills every view.
        invalidateAll()
    }
    /**
     * Bit n for n from 0 to 28 marks a change to the observable registered under local id n.
     * 0x20000000 marks a new view model and 0x40000000 a full refresh. Bits above 30 exist only in
     * the local copy inside executeBindings. The field starts as -1 (all bits set) until the
     * constructor's invalidateAll overwrites it.
     */
    var mDirtyFlags: kotlin.Long = -1L
    /**
     * These two views are resolved by this binding itself rather than by the base class. Both are
     * non-null once construction finishes.
     */
    val progressBar: RectangleProgressBar
    val tableLayout: ConstraintLayout
    val mClickListener: ClickListener
    /**
     * Snapshots the dirty bits and clears them under the lock, so a change reported during this
     * pass sets fresh bits for the next one. Next it re-reads only the observables whose masks
     * match, re-registering each at its local id. It then derives the badge and tableLayout
     * visibility from isEmpty and timerShown, and applies each value only where its mask matches.
     * The six included bindings run last.
     */
    override fun executeBindings() {
        var dirtyFlags: kotlin.Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
            }
        // Read once, so the whole pass uses one view model. When it is null, every flow is null
        // and safeUnbox yields false or 0, so views are hidden and cards cleared.
        val viewModel = this.viewModel
        var viewModelIsEmpty: kotlin.Boolean = false
        var viewModelHasTables: kotlin.Boolean = false
        var viewModelIsFull: kotlin.Boolean = false
        var viewModelProgressMax: kotlin.Int = 0
        var viewModelSlotTwoCard: Card? = null
        var viewModelPreviewHasSeat: kotlin.Boolean = false
        var viewModelSlotFourCard: Card? = null
        var viewModelSlotSixCard: Card? = null
        var viewModelTablesProgress: kotlin.Int = 0
        var viewModelTablesLocked: kotlin.Boolean = false
        var viewModelTableStateIsLoaded: kotlin.Boolean = false
        var viewModelSlotFiveVisibility: ViewVisibility? = null
        var viewModelSlotOneCard: Card? = null
        var viewModelSlotThreeCard: Card? = null
        var viewModelSlotSixVisibility: ViewVisibility? = null
        var viewModelSlotFiveCard: Card? = null
        var viewModelProgressState: ProgressState? = null
        var viewModelTableStateVisible: kotlin.Boolean = false
        var viewModelSlotOneVisibility: ViewVisibility? = null
        var viewModelSlotFourVisibility: ViewVisibility? = null
        var viewModelSlotTwoVisibility: ViewVisibility? = null
        var viewModelSlotThreeVisibility: ViewVisibility? = null
        // 0x7dfdbbdd is exactly the union of the bits read below plus the view model and
        // full-refresh bits. A pass with none of them set skips every read.
        if ((dirtyFlags and 0x7dfdbbddL) != 0L) {

            if ((dirtyFlags and 0x60000801L) != 0L) {
                    // read viewModel.isEmpty
                val isEmptyFlow = viewModel?.isEmpty
                // Registering at id 0 moves the observer onto the current view model's flow. The
                // same id comes back through onFieldChange when the flow emits.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isEmptyFlow)
                viewModelIsEmpty = ViewDataBinding.safeUnbox(isEmptyFlow?.value)
                    if ((dirtyFlags and 0x60000801L) != 0L) {
                        // The isEmpty result is recorded as extra local bits. True sets
                        // 0x100000000 and 0x400000000, which open the timerShown read below; false
                        // sets 0x80000000 and 0x200000000.
                        if (viewModelIsEmpty) {
                            dirtyFlags = dirtyFlags or 0x500000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x280000000L
                        }
                    }
                }
            if ((dirtyFlags and 0x60000004L) != 0L) {
                    // read viewModel.hasTables
                val hasTablesFlow = viewModel?.hasTables
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasTablesFlow)
                viewModelHasTables = ViewDataBinding.safeUnbox(hasTablesFlow?.value)
                }
            if ((dirtyFlags and 0x60000008L) != 0L) {
                    // read viewModel.isFull
                val isFullFlow = viewModel?.isFull
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isFullFlow)
                viewModelIsFull = ViewDataBinding.safeUnbox(isFullFlow?.value)
                }
            // progressMax is LiveData, so it goes through updateLiveDataRegistration instead of
            // the StateFlow path, under the same id-to-bit rule.
            if ((dirtyFlags and 0x60000010L) != 0L) {
                val progressMaxLive = viewModel?.progressMaxLive
                this.updateLiveDataRegistration(4, progressMaxLive)
                viewModelProgressMax = ViewDataBinding.safeUnbox(progressMaxLive?.value)
                }
            if ((dirtyFlags and 0x60000040L) != 0L) {
                    // read viewModel.slotTwoCard
                val slotTwoCardFlow = viewModel?.slot2State
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, slotTwoCardFlow)
                viewModelSlotTwoCard = slotTwoCardFlow?.value
                }
            if ((dirtyFlags and 0x60000080L) != 0L) {
                    // read viewModel.previewHasSeat
                val previewHasSeatFlow = viewModel?.previewHasSeat
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, previewHasSeatFlow)
                viewModelPreviewHasSeat = ViewDataBinding.safeUnbox(previewHasSeatFlow?.value)
                }
            if ((dirtyFlags and 0x60000100L) != 0L) {
                    // read viewModel.slotFourCard
                val slotFourCardFlow = viewModel?.slot4State
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, slotFourCardFlow)
                viewModelSlotFourCard = slotFourCardFlow?.value
                }
            if ((dirtyFlags and 0x60000200L) != 0L) {
                    // read viewModel.slotSixCard
                val slotSixCardFlow = viewModel?.slot6State
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, slotSixCardFlow)
                viewModelSlotSixCard = slotSixCardFlow?.value
                }
            // tablesLive supplies the bar's progress value, and a null value unboxes to 0.
            if ((dirtyFlags and 0x60001000L) != 0L) {
                val tablesLive = viewModel?.tablesLive
                this.updateLiveDataRegistration(12, tablesLive)
                viewModelTablesProgress = ViewDataBinding.safeUnbox(tablesLive?.value)
                }

            if ((dirtyFlags and 0x60002000L) != 0L) {
                    // read viewModel.tablesLocked
                val tablesLockedFlow = viewModel?.tablesLocked
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, tablesLockedFlow)
                viewModelTablesLocked = ViewDataBinding.safeUnbox(tablesLockedFlow?.value)
                }

            if ((dirtyFlags and 0x60008000L) != 0L) {
                    // read viewModel.tableStateIsLoaded
                val tableStateIsLoadedFlow = viewModel?.tableStateIsLoaded
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, tableStateIsLoadedFlow)
                viewModelTableStateIsLoaded = ViewDataBinding.safeUnbox(tableStateIsLoadedFlow?.value)
                }
            if ((dirtyFlags and 0x60010000L) != 0L) {
                    // read viewModel.slotFiveVisibility
                val slotFiveVisibilityFlow = viewModel?.slot5Visibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, slotFiveVisibilityFlow)
                viewModelSlotFiveVisibility = slotFiveVisibilityFlow?.value
                }
            if ((dirtyFlags and 0x60040000L) != 0L) {
                    // read viewModel.slotOneCard
                val slotOneCardFlow = viewModel?.slot1State
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, slotOneCardFlow)
                viewModelSlotOneCard = slotOneCardFlow?.value
                }
            if ((dirtyFlags and 0x60080000L) != 0L) {
                    // read viewModel.slotThreeCard
                val slotThreeCardFlow = viewModel?.slot3State
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, slotThreeCardFlow)
                viewModelSlotThreeCard = slotThreeCardFlow?.value
                }
            if ((dirtyFlags and 0x60100000L) != 0L) {
                    // read viewModel.slotSixVisibility
                val slotSixVisibilityFlow = viewModel?.slot6Visibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, slotSixVisibilityFlow)
                viewModelSlotSixVisibility = slotSixVisibilityFlow?.value
                }
            if ((dirtyFlags and 0x60200000L) != 0L) {
                    // read viewModel.slotFiveCard
                val slotFiveCardFlow = viewModel?.slot5State
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, slotFiveCardFlow)
                viewModelSlotFiveCard = slotFiveCardFlow?.value
                }
            // The progress state stays nullable and is handed as-is to the two progress bar
            // binders.
            if ((dirtyFlags and 0x60400000L) != 0L) {
                    // read viewModel.progressStateLive
                val progressStateLive = viewModel?.progressStateLiveData
                updateLiveDataRegistration(22, progressStateLive)
                viewModelProgressState = progressStateLive?.value
                }
            if ((dirtyFlags and 0x60800000L) != 0L) {
                    // read viewModel.tableStateLive
                val tableStateLiveFlow = viewModel?.tableStateLive
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, tableStateLiveFlow)
                viewModelTableStateVisible = ViewDataBinding.safeUnbox(tableStateLiveFlow?.value)
                }
            if ((dirtyFlags and 0x61000000L) != 0L) {
                    // read viewModel.slotOneVisibility
                val slotOneVisibilityFlow = viewModel?.slot1Visibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, slotOneVisibilityFlow)
                viewModelSlotOneVisibility = slotOneVisibilityFlow?.value
                }
            if ((dirtyFlags and 0x64000000L) != 0L) {
                    // read viewModel.slotFourVisibility
                val slotFourVisibilityFlow = viewModel?.slot4Visibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, slotFourVisibilityFlow)
                viewModelSlotFourVisibility = slotFourVisibilityFlow?.value
                }
            if ((dirtyFlags and 0x68000000L) != 0L) {
                    // read viewModel.slotTwoVisibility
                val slotTwoVisibilityFlow = viewModel?.slot2Visibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 27, slotTwoVisibilityFlow)
                viewModelSlotTwoVisibility = slotTwoVisibilityFlow?.value
                }
            if ((dirtyFlags and 0x70000000L) != 0L) {
                    // read viewModel.slotThreeVisibility
                val slotThreeVisibilityFlow = viewModel?.slot3Visibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 28, slotThreeVisibilityFlow)
                viewModelSlotThreeVisibility = slotThreeVisibilityFlow?.value
            }
        }
        var viewModelTimerShown: kotlin.Boolean = false
        var tableLayoutVisible: kotlin.Boolean = false
        // timerShown is only read while isEmpty is true
        if ((dirtyFlags and 0x500000000L) != 0L) {

                // read viewModel.timerShown
            val timerShownFlow = viewModel?.timerShown
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, timerShownFlow)
            viewModelTimerShown = ViewDataBinding.safeUnbox(timerShownFlow?.value)
            // 0x100000000 is set only when isEmpty was true, and then tableLayoutVisible is the
            // inverse of timerShown. Example: with isEmpty true and timerShown true, the badge is
            // shown and tableLayout hidden; with timerShown false, the badge is hidden and
            // tableLayout shown.
            if ((dirtyFlags and 0x100000000L) != 0L) {
                tableLayoutVisible = !viewModelTimerShown
            }
        }
        // When isEmpty is false, both results are forced to false, hiding both the badge and
        // tableLayout whatever timerShown holds.
        if ((dirtyFlags and 0x60000801L) != 0L) {
            tableLayoutVisible = if (viewModelIsEmpty) tableLayoutVisible else false
            viewModelTimerShown = if (viewModelIsEmpty) viewModelTimerShown else false
        } else {
            viewModelTimerShown = false
            tableLayoutVisible = false
        }
        // The action button is shown only while hasTables is true.
        if ((dirtyFlags and 0x60000004L) != 0L) {
            this@MultitableTableCardBinding.actionButton.setVisibleOrHidden(viewModelHasTables)
        }
        // Only a full invalidation reaches this block. Swapping the view model alone does not
        // reset the click listener, the resting progress or the selection.
        if ((dirtyFlags and 0x40000000L) != 0L) {
            this@MultitableTableCardBinding.actionButton.setOnClickListener(mClickListener)
            // getFraction with base 1 and parent base 1 returns the resource fraction unscaled.
            // Each of the six tables starts at that resting progress and unselected.
            this@MultitableTableCardBinding.firstTableView.setProgress(getRoot().getResources().getFraction(R.fraction.multitable_resting_state_progress, 1, 1))
            this@MultitableTableCardBinding.firstTableView.setSelected(false)
            this@MultitableTableCardBinding.secondTableView.setProgress(getRoot().getResources().getFraction(R.fraction.multitable_resting_state_progress, 1, 1))
            this@MultitableTableCardBinding.secondTableView.setSelected(false)
            this@MultitableTableCardBinding.thirdTableView.setProgress(getRoot().getResources().getFraction(R.fraction.multitable_resting_state_progress, 1, 1))
            this@MultitableTableCardBinding.thirdTableView.setSelected(false)
            this@MultitableTableCardBinding.fourthTableView.setProgress(getRoot().getResources().getFraction(R.fraction.multitable_resting_state_progress, 1, 1))
            this@MultitableTableCardBinding.fourthTableView.setSelected(false)
            this@MultitableTableCardBinding.fifthTableView.setProgress(getRoot().getResources().getFraction(R.fraction.multitable_resting_state_progress, 1, 1))
            this@MultitableTableCardBinding.fifthTableView.setSelected(false)
            this@MultitableTableCardBinding.sixthTableView.setProgress(getRoot().getResources().getFraction(R.fraction.multitable_resting_state_progress, 1, 1))
            this@MultitableTableCardBinding.sixthTableView.setSelected(false)
        }
        // The divider follows tableStateLive, and a null value hides it.
        if ((dirtyFlags and 0x60800000L) != 0L) {
            this@MultitableTableCardBinding.divider.setVisibleOrHidden(viewModelTableStateVisible)
        }
        // Each slot's visibility is applied to the included table's root view, separately from the
        // card it shows.
        if ((dirtyFlags and 0x61000000L) != 0L) {
            this@MultitableTableCardBinding.firstTableView.root.setViewVisibility(viewModelSlotOneVisibility)
        }
        if ((dirtyFlags and 0x60040000L) != 0L) {
            this.firstTableView.setCard(viewModelSlotOneCard)
        }
        // A single tablesLocked value locks all six tables at once.
        if ((dirtyFlags and 0x60002000L) != 0L) {
            this.firstTableView.setLocked(viewModelTablesLocked)
            this.secondTableView.setLocked(viewModelTablesLocked)
            this.thirdTableView.setLocked(viewModelTablesLocked)
            this.fourthTableView.setLocked(viewModelTablesLocked)
            this.fifthTableView.setLocked(viewModelTablesLocked)
            this.sixthTableView.setLocked(viewModelTablesLocked)
        }
        // A single previewHasSeat value sets the expanded state of all six tables at once.
        if ((dirtyFlags and 0x60000080L) != 0L) {
            this.firstTableView.setExpanded(viewModelPreviewHasSeat)
            this.secondTableView.setExpanded(viewModelPreviewHasSeat)
            this.thirdTableView.setExpanded(viewModelPreviewHasSeat)
            this.fourthTableView.setExpanded(viewModelPreviewHasSeat)
            this.fifthTableView.setExpanded(viewModelPreviewHasSeat)
            this.sixthTableView.setExpanded(viewModelPreviewHasSeat)
        }
        if ((dirtyFlags and 0x68000000L) != 0L) {
            this@MultitableTableCardBinding.secondTableView.root.setViewVisibility(viewModelSlotTwoVisibility)
        }
        if ((dirtyFlags and 0x60000040L) != 0L) {
            this.secondTableView.setCard(viewModelSlotTwoCard)
        }
        if ((dirtyFlags and 0x70000000L) != 0L) {
            this@MultitableTableCardBinding.thirdTableView.root.setViewVisibility(viewModelSlotThreeVisibility)
        }
        if ((dirtyFlags and 0x60080000L) != 0L) {
            this.thirdTableView.setCard(viewModelSlotThreeCard)
        }
        if ((dirtyFlags and 0x64000000L) != 0L) {
            this@MultitableTableCardBinding.fourthTableView.root.setViewVisibility(viewModelSlotFourVisibility)
        }
        if ((dirtyFlags and 0x60000100L) != 0L) {
            this.fourthTableView.setCard(viewModelSlotFourCard)
        }
        if ((dirtyFlags and 0x60010000L) != 0L) {
            this@MultitableTableCardBinding.fifthTableView.root.setViewVisibility(viewModelSlotFiveVisibility)
        }
        if ((dirtyFlags and 0x60200000L) != 0L) {
            this.fifthTableView.setCard(viewModelSlotFiveCard)
        }
        if ((dirtyFlags and 0x60100000L) != 0L) {
            this@MultitableTableCardBinding.sixthTableView.root.setViewVisibility(viewModelSlotSixVisibility)
        }
        if ((dirtyFlags and 0x60000200L) != 0L) {
            this.sixthTableView.setCard(viewModelSlotSixCard)
        }
        // The badge and tableLayout always change together, from the pair derived earlier in this
        // pass.
        if ((dirtyFlags and 0x60000801L) != 0L) {
            this@MultitableTableCardBinding.badgeView.setVisibleOrHidden(viewModelTimerShown)
            this.tableLayout.setVisibleOrHidden(tableLayoutVisible)
        }
        // The progress bar is visible only while tableStateIsLoaded is true.
        if ((dirtyFlags and 0x60008000L) != 0L) {
            this.progressBar.setVisibleOrHidden(viewModelTableStateIsLoaded)
        }
        // Colour and ring are both derived from the same progress state, so both are reapplied
        // whenever it changes.
        if ((dirtyFlags and 0x60400000L) != 0L) {
            bindProgressColorToProgressState(this@MultitableTableCardBinding.progressBar, viewModelProgressState)
            bindRingVisibleOnProgressState(this@MultitableTableCardBinding.progressBar, viewModelProgressState)
        }
        // max and progress come from separate observables. Each is written only when its own bit,
        // the view model bit or the full-refresh bit is set.
        if ((dirtyFlags and 0x60000010L) != 0L) {
            this.progressBar.max = viewModelProgressMax
        }
        if ((dirtyFlags and 0x60001000L) != 0L) {
            this.progressBar.progress = viewModelTablesProgress
        }
        // tableIconView is visible only while isFull is true.
        if ((dirtyFlags and 0x60000008L) != 0L) {
            this@MultitableTableCardBinding.tableIconView.setVisibleOrHidden(viewModelIsFull)
        }

        // The included bindings run after their variables (card, locked, expanded, progress,
        // selected) were set above, so this same pass already shows the new values inside each
        // table.
        executeBindingsOn(firstTableView)
        executeBindingsOn(secondTableView)
        executeBindingsOn(thirdTableView)
        executeBindingsOn(fourthTableView)
        executeBindingsOn(fifthTableView)
        executeBindingsOn(sixthTableView)
    }

    /**
     * Handles the action button's click. When a view model is set and its isVisible is false, it
     * posts navigation directions for the menu_multitable_spectate destination to dialogRequests.
     * Otherwise the click does nothing.
     */
    override public fun onItemClick(sourceId: kotlin.Int) {
        val viewModel = this.viewModel
        if (viewModel != null && !viewModel.isVisible) {
            viewModel.dialogRequests.postValue(ActionOnlyNavDirections(R.id.menu_multitable_spectate))
        }
    }

    companion object {
        /**
         * Include table sized to the 13 binding slots. The view in slot 5, the table layout, holds
         * six multitable_table_card includes, whose bindings fill slots 7 to 12 in order, first to
         * sixth.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)
        init{
            sIncludes.setIncludes(5, arrayOf( "multitable_table_card" , "multitable_table_card" , "multitable_table_card" , "multitable_table_card" , "multitable_table_card" , "multitable_table_card"), intArrayOf(7 , 8 , 9 , 10 , 11 , 12), intArrayOf(R.layout.multitable_table_card , R.layout.multitable_table_card , R.layout.multitable_table_card , R.layout.multitable_table_card , R.layout.multitable_table_card , R.layout.multitable_table_card))        }
    }
}
