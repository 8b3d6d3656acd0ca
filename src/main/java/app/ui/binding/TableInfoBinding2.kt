/*
 * Keeps a table info panel's views in step with two view models, a TableViewModel set through
 * setSeatModel and an InsuranceViewModel set through setPlayer, using the Android data binding
 * runtime. Each StateFlow or LiveData read during a binding pass is registered in a numbered slot.
 * When one emits, onFieldChange routes the slot to a handler that ORs one bit into dirtyFlags, and
 * the runtime then calls executeBindings. executeBindings takes and clears the flags under the
 * object lock, reads only the sources whose bits are set, derives visibility, text and tint
 * values, and writes only to views whose guard masks match. setSeatModel, setPlayer and
 * invalidateAll each set their own bit; invalidateAll's bit is included in every view-update mask.
 */
package app.ui.binding

import android.content.res.Resources
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.ViewStubProxy
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.poker.ui.bindGameType
import app.poker.ui.bindHandInfo
import app.poker.ui.bindMainPotSize
import app.poker.ui.bindPresent
import app.poker.ui.bindQuantityText
import app.poker.ui.bindShown
import app.poker.ui.bindTableBackground
import app.poker.ui.bindTextWithIcon
import app.poker.ui.bindTintColor
import app.poker.ui.bindVisible
import app.dravefen.HandInfo
import app.table.flow.TableViewModel
import androidx.core.content.ContextCompat
import insurance.InsuranceViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.table.helper.MainPotSizeCalculator
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.widget.ViewRotator
import kotlinx.coroutines.flow.StateFlow

/**
 * Binds a layout of 30 mapped views. The private constructor casts each slot of the array from
 * mapBindings to the type the superclass expects and passes it on in the superclass's parameter
 * order. Slot 5, a ViewStub, is wrapped in a ViewStubProxy through createAvatar. Slot 22 is the
 * only index not handed to the superclass; it is kept here as potView.
 */
class TableInfoBinding2 private constructor(mBindingComponent: DataBindingComponent?, root: Array<View>, bindings: Array<Any?>) : TableInfoBinding(mBindingComponent, root[0], (bindings[7] as ViewRotator), (bindings[1] as Space), (bindings[24] as AppCompatImageView), (bindings[26] as TextView), (bindings[27] as AppCompatImageView), (bindings[28] as AppCompatImageView), (bindings[29] as TextView), (bindings[15] as Space), (bindings[8] as ViewRotator), (bindings[25] as AppCompatImageView), (bindings[19] as AppCompatImageView), (bindings[16] as LinearLayout), (bindings[11] as LinearLayout), (bindings[10] as TextView), (bindings[9] as AppCompatImageView), (bindings[6] as ViewRotator), (bindings[14] as Space), (bindings[2] as Space), (bindings[0] as Space), (bindings[4] as Space), createAvatar(bindings[5] as ViewStub), (bindings[3] as View), (bindings[13] as TextView), (bindings[12] as TextView), (bindings[18] as TextView), (bindings[21] as TextView), (bindings[23] as TextView), (bindings[17] as TextView), (bindings[20] as TextView)) {
    /**
     * Bitmask of pending work. Slot n from 0 to 21 owns bit 1 shl n, 0x400000 marks a new seat
     * model, 0x800000 a new player model and 0x1000000 a full refresh. Higher bits are only ever
     * set on executeBindings' local copy. Every read and write happens inside synchronized(this).
     * The -1 start value is overwritten when the init block calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Text view from binding slot 22, assigned in init. Its visibility comes from hasOffer,
     * showButton and the hand info text, and its text from the player model's timerText.
     */
    @JvmField
    val potView: TextView

    /**
     * mapBindings walks the root views and fills an array of 30 slots, using indexByViewId for the
     * view found by id. The filled array goes to the private constructor.
     */
    constructor(mBindingComponent: DataBindingComponent?, root: Array<View>) : this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 30, null, indexByViewId))

    /**
     * Clears the tag on each bound view except the avatar stub, which instead gets a back link to
     * this binding. It then tags the roots and calls invalidateAll, so the first pass binds every
     * view.
     */
    init {
        topRotator.tag = null
        topSpacer.tag = null
        topIcon.tag = null
        topLabel.tag = null
        leftIcon.tag = null
        rightIcon.tag = null
        centerLabel.tag = null
        centerSpacer.tag = null
        bottomRotator.tag = null
        bottomIconLeft.tag = null
        bottomIconRight.tag = null
        leftContainer.tag = null
        rightContainer.tag = null
        titleLabel.tag = null
        badgeIcon.tag = null
        // Read straight from the bindings array because the superclass constructor does not take
        // it; as a val it has to be assigned in init before its tag can be cleared.
        potView = bindings[22] as TextView
        potView.tag = null
        badgeRotator.tag = null
        spacerOne.tag = null
        spacerTwo.tag = null
        spacerThree.tag = null
        spacerFour.tag = null
        // The stub is linked to this binding rather than untagged, so the binding created when it
        // inflates belongs to this one.
        avatarView.setContainingBinding(this)
        overlayView.tag = null
        nameLabel.tag = null
        stackLabel.tag = null
        potLabel.tag = null
        betLabel.tag = null
        timerLabel.tag = null
        statusLabel.tag = null
        balanceLabel.tag = null
        setRootTag(root)
        this.invalidateAll()
    }

    /**
     * Called by the binding runtime when the observable registered in slot localFieldId changes.
     * Each slot maps to one handler; for example, slot 9 (isResultVisible) sets 0x200. Handlers
     * react only to fieldId 0, the whole-object change, and return true so a rebind is requested.
     * Any other fieldId, or a slot above 21, returns false and leaves the flags untouched.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var handled = false
        when (localFieldId) {
            0 -> {
                // The cast throws if the slot holds a different kind of observable, so each case
                // must match the kind executeBindings registers for that slot: StateFlow here,
                // LiveData in the LiveData cases.
                obj as StateFlow<*>?
                return this.onChangeTitleMarker(fieldId)
            }
            1 -> {
                obj as StateFlow<*>?
                return this.onChangeSubtitle(fieldId)
            }
            2 -> {
                obj as StateFlow<*>?
                return this.onChangeAvatar(fieldId)
            }
            3 -> {
                obj as LiveData<*>?
                return this.onChangeVisible(fieldId)
            }
            4 -> {
                obj as LiveData<*>?
                return this.onChangeName(fieldId)
            }
            5 -> {
                obj as LiveData<*>?
                return this.onChangeEnabled(fieldId)
            }
            6 -> {
                obj as StateFlow<*>?
                return this.onChangeIcon(fieldId)
            }
            7 -> {
                obj as StateFlow<*>?
                return this.onChangeTimerText(fieldId)
            }
            8 -> {
                obj as LiveData<*>?
                return this.onChangeBetSize(fieldId)
            }
            9 -> {
                obj as StateFlow<*>?
                return this.onChangeTitle(fieldId)
            }
            10 -> {
                obj as StateFlow<*>?
                return this.onChangePotLabel(fieldId)
            }
            11 -> {
                obj as StateFlow<*>?
                return this.onChangeBadge(fieldId)
            }
            12 -> {
                obj as StateFlow<*>?
                return this.onChangeTimer(fieldId)
            }
            13 -> {
                // Slot 13 is registered to the player model's showButton flow even though its
                // handler is named onChangeSeatInfo; it sets 0x2000.
                obj as StateFlow<*>?
                return this.onChangeSeatInfo(fieldId)
            }
            14 -> {
                obj as StateFlow<*>?
                return this.onChangeCards(fieldId)
            }
            15 -> {
                obj as LiveData<*>?
                return this.onChangeProgress(fieldId)
            }
            16 -> {
                obj as StateFlow<*>?
                return this.onChangeStackSize(fieldId)
            }
            17 -> {
                obj as LiveData<*>?
                return this.onChangeHighlight(fieldId)
            }
            18 -> {
                obj as StateFlow<*>?
                return this.onChangeWinner(fieldId)
            }
            19 -> {
                obj as LiveData<*>?
                return this.onChangeFooter(fieldId)
            }
            20 -> {
                obj as StateFlow<*>?
                return this.onChangeLastAction(fieldId)
            }
            // Slot 21 is the player model's hasOffer flow. Unlike the other slots, its bit
            // 0x200000 is set inline rather than through an onChange method.
            21 -> {
                obj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200000L
                        handled = true
                    }
                }
                return handled
            }
        }
        return false
    }

    /**
     * Stores the table model and sets 0x400000, which is included in every seat model source mask
     * at the top of executeBindings. It then notifies property id 126 and schedules a pass. On
     * that pass each seat slot is registered again against the new model's observables, replacing
     * the old model's.
     */
    override fun setSeatModel(model: TableViewModel?) {
        this.stateModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Same pattern for the insurance model, with bit 0x800000 and property id 40. That bit is in
     * the timerText mask 0x1900000 and the hasOffer/potView mask 0x1e0a000.
     */
    override fun setPlayer(model: InsuranceViewModel?) {
        this.player = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        notifyPropertyChanged(40)
        requestRebind()
    }

    /**
     * Handler for slot 20, the player model's timerText flow. Its bit 0x100000 makes the next pass
     * reread that text and write it to potView.
     */
    fun onChangeLastAction(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 13, showButton. Bit 0x2000 is part of mask 0x1e0a000, so a change
     * recomputes playerMarkersShown and potView's visibility.
     */
    fun onChangeSeatInfo(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 16, potDetail. Bit 0x10000 rebuilds the pot label text, which also rereads
     * the dealer pair.
     */
    fun onChangeStackSize(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 8, dealerLiveData. Bit 0x100 refreshes both the pot label's text and its
     * visibility.
     */
    fun onChangeBetSize(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 9, isResultVisible. Bit 0x200 recomputes timerLabel's visibility.
     */
    fun onChangeTitle(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 2, isResultShown. Bit 0x4 recomputes betLabel's visibility.
     */
    fun onChangeAvatar(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 7, tableNumber. Bit 0x80 reformats timerLabel's text.
     */
    fun onChangeTimerText(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 18, seatCount. Bit 0x40000 rewrites betLabel's quantity text.
     */
    fun onChangeWinner(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 17, boardLiveData. Bit 0x20000 rebinds statusLabel's game type.
     */
    fun onChangeHighlight(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 10, bottomRightIconVisible. Bit 0x400 recomputes bottomIconRight.
     */
    fun onChangePotLabel(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 11, topIconVisible. Bit 0x800 updates topIcon.
     */
    fun onChangeBadge(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 1, bottomLeftIconVisible. Bit 0x2 updates bottomIconLeft.
     */
    fun onChangeSubtitle(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 12, potDisplayState. Bit 0x1000 shows or hides titleLabel and badgeIcon
     * together.
     */
    fun onChangeTimer(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 3, heroCardsLiveData. Bit 0x8 shows or hides nameLabel and stackLabel.
     */
    fun onChangeVisible(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 5, tableCardsLiveData. Bit 0x20 rewrites titleLabel's text.
     */
    fun onChangeEnabled(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 0, mainPotState. Bit 0x1 rebinds badgeIcon's main pot size.
     */
    fun onChangeTitleMarker(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 6, overlayState. Bit 0x40 recomputes overlayView's tint.
     */
    fun onChangeIcon(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 19, winnersLiveData. Bit 0x80000 rewrites nameLabel's text.
     */
    fun onChangeFooter(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 14, heroAreaState. Bit 0x4000 rebinds overlayView's background.
     */
    fun onChangeCards(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 4, boardCardsLiveData. Bit 0x10 rewrites balanceLabel's text.
     */
    fun onChangeName(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Handler for slot 15, handNameLiveData. Bit 0x8000 appears in many masks because the hand
     * text being null gates betLabel, timerLabel, bottomIconRight, potLabel and potView.
     */
    fun onChangeProgress(yn: Int): Boolean {
        if (yn == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Runs one binding pass in four stages. First it takes the pending flags. Then it reads each
     * dirty source from the models and registers it again. Next it derives combined values,
     * recording each branch outcome as an extra bit on the local copy. Finally it writes only to
     * views whose guard mask intersects the flags. The outcome bits (0x2000000 and above) let
     * later stages test a condition's result without rereading it. They also trigger late reads of
     * hand info or showButton only on the branches that need them.
     */
    public override fun executeBindings() {
        var localDirtyFlags: Long = 0
        // Copy and clear under the lock. A change that arrives mid-pass sets a fresh bit in
        // dirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val seatModel = this.stateModel
        val playerModel = this.player
        var seatModelHasPotTitle = false
        var seatModelHighlight = false
        var seatModelWinner = false
        var seatModelPotDetailEmpty = false
        var seatModelPotDetail: String? = null
        var seatModelLastAction: String? = null
        var seatModelVisible = false
        var seatModelMarkerInternalVisible = false
        var seatModelShowMarker = false
        var seatModelPotParts: Pair<*, *>? = null
        var seatModelBetSizeAInt = 0
        var seatModelEnabled = false
        var seatModelPotSubtitle: String? = null
        var seatModelBigBlind = false
        var seatModelStackSize: String? = null
        var seatModelHasHandInfo = false
        var seatModelCurrentBet: MainPotSizeCalculator.MainPotSize? = null
        var seatModelPotTitle: String? = null
        var seatModelTimerText: String? = null
        var quantityAndDealer = false
        var seatModelActor: Triple<*, *, *>? = null
        var seatModelGameType: GameType? = null
        var seatModelSeatBadge: Short = 0
        var seatModelFooterText: String? = null
        var seatModelHandInfoData: LiveData<*>? = null
        var seatModelNameIsNull = false
        var seatModelHandInfo: HandInfo? = null
        var seatModelName: String? = null
        var seatModelRaised = false
        // 0x14fdfff covers slots 0 to 19 except 13 (a player model slot), plus the seat model and
        // full-refresh bits. If none of these is set, no seat model source is read.
        if ((localDirtyFlags and 0x14fdfffL) != 0L) {
            if ((localDirtyFlags and 0x1400001L) != 0L) {
                val mainPotSizeFlow = seatModel?.mainPotState
                // gameAddressFlag is a plain property, so only mainPotState is registered. A null
                // model gives false. Both values feed badgeIcon.bindMainPotSize.
                seatModelMarkerInternalVisible = seatModel?.gameAddressFlag ?: false
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mainPotSizeFlow)
                seatModelCurrentBet = if (mainPotSizeFlow != null) mainPotSizeFlow.value as MainPotSizeCalculator.MainPotSize? else null
            }
            if ((localDirtyFlags and 0x1400002L) != 0L) {
                val bottomLeftFlow = seatModel?.bottomLeftIconVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bottomLeftFlow)
                // safeUnbox turns a null model, null flow or null value into false.
                seatModelBigBlind = ViewDataBinding.safeUnbox(if (bottomLeftFlow != null) bottomLeftFlow.value as Boolean? else null)
            }
            // Slot 2 is also reread when hand info changes (0x8000), since betLabel's visibility
            // combines both.
            val betLabelDirty = localDirtyFlags and 0x1408004L
            if (betLabelDirty != 0L) {
                val betLabelFlow = seatModel?.isResultShown
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, betLabelFlow)
                seatModelShowMarker = ViewDataBinding.safeUnbox(if (betLabelFlow != null) betLabelFlow.value as Boolean? else null)
                if (betLabelDirty != 0L) {
                    // Records the result: 0x10000000000 when true, 0x8000000000 when false. The
                    // true bit makes the late hand-info read below run, so seatModelNameIsNull is
                    // current for betLabel.
                    localDirtyFlags = localDirtyFlags or (if (seatModelShowMarker) 1099511627776L else 549755813888L)
                }
            }
            if ((localDirtyFlags and 0x1400008L) != 0L) {
                val nameLabelsData = seatModel?.heroCardsLiveData
                updateLiveDataRegistration(3, nameLabelsData)
                seatModelRaised = ViewDataBinding.safeUnbox(if (nameLabelsData != null) nameLabelsData.value as Boolean? else null)
            }
            if ((localDirtyFlags and 0x1400010L) != 0L) {
                val balanceData = seatModel?.boardCardsLiveData
                updateLiveDataRegistration(4, balanceData)
                seatModelLastAction = if (balanceData != null) balanceData.value as String? else null
            }
            if ((localDirtyFlags and 0x1400020L) != 0L) {
                val titleData = seatModel?.tableCardsLiveData
                updateLiveDataRegistration(5, titleData)
                seatModelStackSize = if (titleData != null) titleData.value as String? else null
            }
            val overlayStateDirty = localDirtyFlags and 0x1400040L
            if (overlayStateDirty != 0L) {
                val overlayStateFlow = seatModel?.overlayState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, overlayStateFlow)
                val overlayStatePair = if (overlayStateFlow != null) overlayStateFlow.value as Pair<*, *>? else null
                // Only the pair's first element is used; a null pair or element gives 0. A value
                // of 7 sets 0x4000000000 and anything else sets 0x2000000000; the tint choice
                // below tests that second bit together with the value 9.
                seatModelBetSizeAInt = ViewDataBinding.safeUnbox(if (overlayStatePair != null) overlayStatePair.first as Int? else null)
                seatModelEnabled = seatModelBetSizeAInt == 7
                if (overlayStateDirty != 0L) {
                    if (seatModelEnabled) {
                        localDirtyFlags = localDirtyFlags or 0x4000000000L
                    } else {
                        localDirtyFlags = localDirtyFlags or 0x2000000000L
                    }
                }
            }
            if ((localDirtyFlags and 0x1400080L) != 0L) {
                val timerValueFlow = seatModel?.tableNumber
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, timerValueFlow)
                val seatModelTitleCharSequence = if (timerValueFlow != null) timerValueFlow.value as String? else null
                // The tableNumber string is the format argument of a string resource resolved
                // through timerLabel's resources.
                seatModelTimerText = this.timerLabel.resources.getString(2132018271, seatModelTitleCharSequence)
            }
            // dealerLiveData holds a Pair of pot title (first) and subtitle (second). It is also
            // reread when hand info (0x8000) or potDetail (0x10000) changes, because the pot
            // label's text and visibility both depend on it.
            if ((localDirtyFlags and 0x1418100L) != 0L) {
                val potTitleData = seatModel?.dealerLiveData
                updateLiveDataRegistration(8, potTitleData)
                seatModelPotParts = if (potTitleData != null) potTitleData.value as Pair<*, *>? else null
                seatModelPotTitle = if (seatModelPotParts != null) seatModelPotParts.first as String? else null
                val potTitlePresenceDirty = localDirtyFlags and 0x1408100L
                // Title presence matters only for visibility (mask 0x1408100). A present title
                // sets 0x100000000, a missing one 0x80000000.
                if (potTitlePresenceDirty != 0L) {
                    seatModelHasPotTitle = seatModelPotTitle != null
                    if (potTitlePresenceDirty != 0L) {
                        if (seatModelHasPotTitle) {
                            localDirtyFlags = localDirtyFlags or 0x100000000L
                        } else {
                            localDirtyFlags = localDirtyFlags or 0x80000000L
                        }
                    }
                } else {
                    seatModelHasPotTitle = false
                }
                // The subtitle is read here only when the label text must be rebuilt (0x1410100).
                // The visibility path rereads it below when a title exists.
                seatModelPotSubtitle = if ((localDirtyFlags and 0x1410100L) != 0L && seatModelPotParts != null) seatModelPotParts.second as String? else null
            }
            val timerDirty = localDirtyFlags and 0x1408200L
            if (timerDirty != 0L) {
                val timerVisibleFlow = seatModel?.isResultVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, timerVisibleFlow)
                seatModelHighlight = ViewDataBinding.safeUnbox(if (timerVisibleFlow != null) timerVisibleFlow.value as Boolean? else null)
                if (timerDirty != 0L) {
                    // True sets 0x400000000 and false sets 0x200000000. The true bit pulls in the
                    // late hand-info read that timerShown needs.
                    localDirtyFlags = localDirtyFlags or (if (seatModelHighlight) 17179869184L else 8589934592L)
                }
            }
            val bottomRightDirty = localDirtyFlags and 0x1408400L
            if (bottomRightDirty != 0L) {
                val bottomRightFlow = seatModel?.bottomRightIconVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, bottomRightFlow)
                seatModelWinner = ViewDataBinding.safeUnbox(if (bottomRightFlow != null) bottomRightFlow.value as Boolean? else null)
                if (bottomRightDirty != 0L) {
                    // True sets 0x40000000 and false sets 0x20000000. The true bit pulls in the
                    // late hand-info read that bottomRightIconShown needs.
                    localDirtyFlags = localDirtyFlags or (if (seatModelWinner) 1073741824L else 536870912L)
                }
            }
            if ((localDirtyFlags and 0x1400800L) != 0L) {
                val topIconFlow = seatModel?.topIconVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, topIconFlow)
                seatModelVisible = ViewDataBinding.safeUnbox(if (topIconFlow != null) topIconFlow.value as Boolean? else null)
            }
            if ((localDirtyFlags and 0x1401000L) != 0L) {
                val titleVisibleFlow = seatModel?.potDisplayState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, titleVisibleFlow)
                quantityAndDealer = ViewDataBinding.safeUnbox(if (titleVisibleFlow != null) titleVisibleFlow.value as Boolean? else null)
            }
            if ((localDirtyFlags and 0x1404000L) != 0L) {
                val backgroundFlow = seatModel?.heroAreaState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, backgroundFlow)
                seatModelActor = if (backgroundFlow != null) backgroundFlow.value as Triple<*, *, *>? else null
            }
            // One HandInfo yields four values: whether it exists, its text, whether that text is
            // null, and the constant passed to bindHandInfo. A null HandInfo gives a null name, so
            // seatModelNameIsNull is true.
            if ((localDirtyFlags and 0x1408000L) != 0L) {
                seatModelHandInfoData = seatModel?.handNameLiveData
                updateLiveDataRegistration(15, seatModelHandInfoData)
                seatModelHandInfo = if (seatModelHandInfoData != null) seatModelHandInfoData.value as HandInfo? else null
                seatModelHasHandInfo = seatModelHandInfo != null
                seatModelName = if (seatModelHandInfo != null) seatModelHandInfo.text else null
                seatModelNameIsNull = seatModelName == null
            }
            val potDetailDirty = localDirtyFlags and 0x1410100L
            if (potDetailDirty != 0L) {
                val potDetailFlow = seatModel?.potDetail
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, potDetailFlow)
                seatModelPotDetail = if (potDetailFlow != null) potDetailFlow.value as String? else null
                // TextUtils.isEmpty treats null and "" alike. Empty sets 0x10000000 and non-empty
                // sets 0x8000000, which decides below whether the detail is wrapped in
                // parentheses.
                seatModelPotDetailEmpty = TextUtils.isEmpty(seatModelPotDetail)
                if (potDetailDirty != 0L) {
                    if (seatModelPotDetailEmpty) {
                        localDirtyFlags = localDirtyFlags or 0x10000000L
                    } else {
                        localDirtyFlags = localDirtyFlags or 0x8000000L
                    }
                }
            }
            if ((localDirtyFlags and 0x1420000L) != 0L) {
                val gameTypeData = seatModel?.boardLiveData
                updateLiveDataRegistration(17, gameTypeData)
                seatModelGameType = if (gameTypeData != null) gameTypeData.value as GameType? else null
            }
            if ((localDirtyFlags and 0x1440000L) != 0L) {
                val betQuantityFlow = seatModel?.seatCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, betQuantityFlow)
                val betQuantity = if (betQuantityFlow != null) betQuantityFlow.value as Short? else null
                // A null model, flow or value shows a count of 0.
                if (betQuantity != null) {
                    seatModelSeatBadge = betQuantity
                } else {
                    seatModelSeatBadge = 0
                }
            }
            if ((localDirtyFlags and 0x1480000L) != 0L) {
                val nameTextData = seatModel?.winnersLiveData
                updateLiveDataRegistration(19, nameTextData)
                seatModelFooterText = if (nameTextData != null) nameTextData.value as String? else null
            }
        }
        // A non-zero constant is passed to bindHandInfo only when hand info is part of this pass;
        // otherwise 0 is passed.
        val handInfoStyle = if ((localDirtyFlags and 0x1408000L) != 0L) 2132082844 else 0
        var playerModelNameAsTopLabel: String? = null
        var playerModelMarkersVisible = false
        // Player model block. Mask 0x1f0a000 joins its two flows, its own set bit and the
        // full-refresh bit. It also includes slots 13 and 15, because potView depends on
        // showButton and the hand text.
        if ((localDirtyFlags and 0x1f0a000L) != 0L) {
            if ((localDirtyFlags and 0x1900000L) != 0L) {
                val potLabelTextFlow = playerModel?.timerText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, potLabelTextFlow)
                playerModelNameAsTopLabel = if (potLabelTextFlow != null) potLabelTextFlow.value as String? else null
            }
            val playerVisibleDirty = localDirtyFlags and 0x1e0a000L
            if (playerVisibleDirty != 0L) {
                val potLabelVisibleFlow = playerModel?.hasOffer
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, potLabelVisibleFlow)
                playerModelMarkersVisible = ViewDataBinding.safeUnbox(if (potLabelVisibleFlow != null) potLabelVisibleFlow.value as Boolean? else null)
                if (playerVisibleDirty != 0L) {
                    // True sets 0x100000000000 and false sets 0x80000000000. The true bit triggers
                    // the late hand-info read used by playerMarkersShown.
                    localDirtyFlags = localDirtyFlags or (if (playerModelMarkersVisible) 17592186044416L else 8796093022208L)
                }
            }
        }
        // At this point useHighlightColor is true only when overlayState's first value took the
        // not-7 branch and equals 9. The block further down adds the 7 case. Example: first = 9
        // sets 0x2000000000 and gives true here; first = 3 is false in both places, so the default
        // color is used.
        var useHighlightColor = (localDirtyFlags and 0x2000000000L) != 0L && seatModelBetSizeAInt == 9
        // the hand info is read again when a later flag needs it but it was not loaded above
        if ((localDirtyFlags and 0x110440000000L) != 0L) {
            if (seatModel != null) {
                seatModelHandInfoData = seatModel.handNameLiveData
            }
            updateLiveDataRegistration(15, seatModelHandInfoData)
            if (seatModelHandInfoData != null) {
                seatModelHandInfo = seatModelHandInfoData.value as HandInfo?
            }
            if (seatModelHandInfo != null) {
                seatModelName = seatModelHandInfo.text
            }
            seatModelNameIsNull = seatModelName == null
        }
        var showPotLabel: Boolean
        // With a title present, the label can show only if the subtitle is also non-null. Example:
        // Pair("Main", null) gives false; Pair("Main", "Side") gives true before the hand-text
        // check.
        if ((localDirtyFlags and 0x100000000L) != 0L) {
            if (seatModelPotParts != null) {
                seatModelPotSubtitle = seatModelPotParts.second as String?
            }
            showPotLabel = seatModelPotSubtitle != null
        } else {
            showPotLabel = false
        }
        // Built only when potDetail was non-empty; for example, "12" becomes "(12)".
        val potDetailInParens = if ((localDirtyFlags and 0x8000000L) != 0L) "(" + seatModelPotDetail + ")" else null
        var betLabelShown = false
        var potLabelText: String? = null
        if ((localDirtyFlags and 0x1410100L) != 0L) {
            val potDetailOrEmpty = if (seatModelPotDetailEmpty) "" else potDetailInParens
            val resources: Resources = potLabel.resources
            // The label text is a string resource with three arguments: title, subtitle, and
            // either "" or the parenthesized detail.
            potLabelText = resources.getString(2132017758, seatModelPotTitle, seatModelPotSubtitle, potDetailOrEmpty)
        }
        // bottomIconRight shows only when bottomRightIconVisible is true and the hand info text is
        // null.
        val bottomRightIconShown = if ((localDirtyFlags and 0x1408400L) != 0L && seatModelWinner) seatModelNameIsNull else false
        val potTitleDirty = localDirtyFlags and 0x1408100L
        // Without a title the label stays hidden whatever the subtitle holds. The result sets
        // 0x4000000 or 0x2000000, and 0x4000000 triggers the hand-info read before potLabelShown
        // is computed.
        if (potTitleDirty != 0L) {
            if (!seatModelHasPotTitle) {
                showPotLabel = false
            }
            if (potTitleDirty != 0L) {
                if (showPotLabel) {
                    localDirtyFlags = localDirtyFlags or 0x4000000L
                } else {
                    localDirtyFlags = localDirtyFlags or 0x2000000L
                }
            }
        } else {
            showPotLabel = false
        }
        // timerLabel shows only when isResultVisible is true and the hand info text is null.
        val timerShown = if ((localDirtyFlags and 0x1408200L) != 0L && seatModelHighlight) seatModelNameIsNull else false
        val overlayDirty = localDirtyFlags and 0x1400040L
        // Completes the tint choice, so a first value of 7 also selects the highlight color. The
        // outcome bits 0x40000000000 and 0x20000000000 each select one color resource, so when
        // overlayState is dirty exactly one of highlightColor and defaultColor is non-zero.
        if (overlayDirty != 0L) {
            if (seatModelEnabled) {
                useHighlightColor = true
            }
            if (overlayDirty != 0L) {
                if (useHighlightColor) {
                    localDirtyFlags = localDirtyFlags or 0x40000000000L
                } else {
                    localDirtyFlags = localDirtyFlags or 0x20000000000L
                }
            }
        } else {
            useHighlightColor = false
        }
        if ((localDirtyFlags and 0x1408004L) != 0L) {
            // betLabel shows only when isResultShown is true and the hand info text is null.
            betLabelShown = if (seatModelShowMarker) seatModelNameIsNull else false
        }
        val playerMarkersDirty = localDirtyFlags and 0x1e0a000L
        val playerMarkersShown: Boolean
        if (playerMarkersDirty != 0L) {
            // Markers show only when hasOffer is true and the hand info text is null. The result
            // sets 0x1000000000 or 0x800000000.
            playerMarkersShown = if (playerModelMarkersVisible) seatModelNameIsNull else false
            if (playerMarkersDirty != 0L) {
                if (playerMarkersShown) {
                    localDirtyFlags = localDirtyFlags or 0x1000000000L
                } else {
                    localDirtyFlags = localDirtyFlags or 0x800000000L
                }
            }
        } else {
            playerMarkersShown = false
        }
        val highlightColor = if ((localDirtyFlags and 0x40000000000L) != 0L) 2131100378 else 0
        val playerModelEnabled: Boolean
        // showButton is registered in slot 13 and read only when the markers are shown. Otherwise
        // playerModelEnabled stays false and potView is hidden.
        if ((localDirtyFlags and 0x1000000000L) != 0L) {
            val potLabelEnabledFlow = playerModel?.showButton
            ViewDataBindingKtx.updateStateFlowRegistration(this, 13, potLabelEnabledFlow)
            playerModelEnabled = ViewDataBinding.safeUnbox(if (potLabelEnabledFlow != null) potLabelEnabledFlow.value as Boolean? else null)
        } else {
            playerModelEnabled = false
        }
        // Reached only when the pot label can show, so its visibility uses a current
        // seatModelNameIsNull. If the LiveData reference is null, the HandInfo read earlier is
        // kept.
        if ((localDirtyFlags and 0x4000000L) != 0L) {
            if (seatModel != null) {
                seatModelHandInfoData = seatModel.handNameLiveData
            }
            updateLiveDataRegistration(15, seatModelHandInfoData)
            seatModelHandInfo = if (seatModelHandInfoData != null) seatModelHandInfoData.value as HandInfo? else seatModelHandInfo
            if (seatModelHandInfo != null) {
                seatModelName = seatModelHandInfo.text
            }
            if (seatModelName == null) {
                seatModelNameIsNull = true
            } else {
                seatModelNameIsNull = false
            }
        }
        val defaultColor = if ((localDirtyFlags and 0x20000000000L) != 0L) 2131099930 else 0
        val potLabelDirty = localDirtyFlags and 0x1408100L
        // Example: title "Main", subtitle "Side" and a null hand text show potLabel; any non-null
        // hand text hides it.
        val potLabelShown = if (potLabelDirty != 0L) (if (showPotLabel) seatModelNameIsNull else false) else false
        val potViewDirty = localDirtyFlags and 0x1e0a000L
        // potView shows only when the markers are shown and showButton is true. Example: hasOffer
        // true, hand text null and showButton false keep it hidden.
        val potViewShown = if (potViewDirty != 0L) (if (!playerMarkersShown) false else playerModelEnabled) else false
        val overlayColorDirty = localDirtyFlags and 0x1400040L
        // Outside an overlayState pass this is 0, but the tint is then not written.
        val overlayColor = if (overlayColorDirty != 0L) (if (useHighlightColor) highlightColor else defaultColor) else 0
        // From here each view is updated only when its guard mask intersects the flags, so a
        // change to one source leaves unrelated views untouched.
        if ((localDirtyFlags and 0x1400800L) != 0L) {
            topIcon.bindVisible(seatModelVisible)
        }
        // topLabel, the side icons and centerLabel appear when a HandInfo exists. statusLabel and
        // balanceLabel are shown only when its text is null, which includes the case of no
        // HandInfo.
        if ((localDirtyFlags and 0x1408000L) != 0L) {
            topLabel.bindPresent(seatModelHasHandInfo)
            TextViewBindingAdapter.setText(topLabel, seatModelName)
            leftIcon.bindPresent(seatModelHasHandInfo)
            rightIcon.bindPresent(seatModelHasHandInfo)
            centerLabel.bindPresent(seatModelHasHandInfo)
            centerLabel.bindHandInfo(seatModelHandInfo, handInfoStyle)
            statusLabel.bindShown(seatModelNameIsNull)
            balanceLabel.bindShown(seatModelNameIsNull)
        }
        if ((localDirtyFlags and 0x1400002L) != 0L) {
            bottomIconLeft.bindVisible(seatModelBigBlind)
        }
        if ((localDirtyFlags and 0x1408400L) != 0L) {
            bottomIconRight.bindShown(bottomRightIconShown)
        }
        // titleLabel and badgeIcon share potDisplayState for visibility. Their text and pot size
        // come from separate masks below.
        if ((localDirtyFlags and 0x1401000L) != 0L) {
            titleLabel.bindShown(quantityAndDealer)
            badgeIcon.bindShown(quantityAndDealer)
        }
        if ((localDirtyFlags and 0x1400020L) != 0L) {
            TextViewBindingAdapter.setText(titleLabel, seatModelStackSize)
        }
        if ((localDirtyFlags and 0x1400001L) != 0L) {
            badgeIcon.bindMainPotSize(seatModelCurrentBet, seatModelMarkerInternalVisible)
        }
        // Uses the mask saved before the outcome bits were added, matching the condition under
        // which potViewShown was computed.
        if (potViewDirty != 0L) {
            potView.bindVisible(potViewShown)
        }
        if ((localDirtyFlags and 0x1900000L) != 0L) {
            TextViewBindingAdapter.setText(potView, playerModelNameAsTopLabel)
        }
        if ((localDirtyFlags and 0x1404000L) != 0L) {
            // The background comes from heroAreaState's Triple, while the tint comes from
            // overlayColor under the overlayState mask.
            overlayView.bindTableBackground(seatModelActor)
        }
        if (overlayColorDirty != 0L) {
            overlayView.bindTintColor(overlayColor)
        }
        if ((localDirtyFlags and 0x1400008L) != 0L) {
            // nameLabel and stackLabel share heroCardsLiveData for visibility; nameLabel's text
            // comes from winnersLiveData.
            nameLabel.bindShown(seatModelRaised)
            stackLabel.bindShown(seatModelRaised)
        }
        if ((localDirtyFlags and 0x1480000L) != 0L) {
            TextViewBindingAdapter.setText(nameLabel, seatModelFooterText)
        }
        if (potLabelDirty != 0L) {
            potLabel.bindShown(potLabelShown)
        }
        if ((localDirtyFlags and 0x1410100L) != 0L) {
            TextViewBindingAdapter.setText(potLabel, potLabelText)
        }
        if ((localDirtyFlags and 0x1408004L) != 0L) {
            betLabel.bindVisible(betLabelShown)
        }
        if ((localDirtyFlags and 0x1440000L) != 0L) {
            // bindQuantityText receives a resource id and the seat count, which is 0 when the flow
            // or its value is null.
            betLabel.bindQuantityText(2131886081, seatModelSeatBadge)
        }
        if ((localDirtyFlags and 0x1408200L) != 0L) {
            this.timerLabel.bindVisible(timerShown)
        }
        if ((localDirtyFlags and 0x1400080L) != 0L) {
            val timerView = this.timerLabel
            // The icon drawable is loaded from timerLabel's context on every pass where
            // tableNumber is dirty.
            timerView.bindTextWithIcon(seatModelTimerText, ContextCompat.getDrawable(timerView.context, 2131165947), false, false, true)
        }
        if ((localDirtyFlags and 0x1420000L) != 0L) {
            statusLabel.bindGameType(seatModelGameType)
        }
        if ((localDirtyFlags and 0x1400010L) != 0L) {
            TextViewBindingAdapter.setText(balanceLabel, seatModelLastAction)
        }
        // Flushes the avatar stub's own binding after this pass. Before the stub has a binding,
        // the call is skipped.
        val avatarBinding = this.avatarView.binding
        avatarBinding?.executePendingBindings()
    }

    /**
     * True while any flag bit is set, checked under the same lock that the handlers and
     * executeBindings use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped. 0x1000000 is in every view-update
     * mask, so each source guarded by a mask is reread and registered again on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000000L
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps a view id to its index in the bindings array for mapBindings. Only one id is added,
         * sending that view to slot 5, which the constructor wraps as the avatar stub.
         */
        @JvmField
        val indexByViewId: SparseIntArray = SparseIntArray()

        /**
         * The proxy lets the stub be inflated later while its binding stays reachable through
         * avatarView.
         */
        private fun createAvatar(avatar: ViewStub): ViewStubProxy {
            return ViewStubProxy(avatar)
        }

        /**
         * Runs when the class is loaded, so the map is filled before any constructor calls
         * mapBindings.
         */
        init {
            indexByViewId.put(R.id.potViewEtsApi33, 5)
        }
    }
}
