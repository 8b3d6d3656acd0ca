/*
 * Binds a tournament settings form to a CreateTournamentViewModel held in profile, plus a nullable
 * loading flag. Each setter or observed StateFlow/LiveData change ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings then copies and clears those flags under the lock and updates
 * only the views whose bit masks overlap them. Three switches are two-way bound:
 * InverseBindingListeners write their checked state back into the view model's MutableStateFlows,
 * and two clickable views route through ClickListener into onItemClick. The two included interval
 * layouts get the form snapshot's intervals, and they are invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import binding.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.tournament3.CreateTournamentViewModel
import app.poker.ui.setBackgroundRes
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setTextRes
import app.poker.ui.setVisibleIf

/**
 * The primary constructor takes the view array filled by mapBindings and passes views to the
 * superclass by slot index, casting each one to its expected widget type. Slots 0 to 30 come from
 * views tagged in the layout or from the two includes, and slots from 31 up come from
 * sViewsWithIds. A slot whose view has a different type fails the cast here at construction time.
 */
class TournamentSettingsBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>,
) : SettingsFormBinding2(bindingComponent, view,  /* 1 */
    os[1] as AppCompatImageView,  /* 27 */
    os[27] as MaterialButton,  /* 4 */
    os[4] as AppCompatEditText,  /* 2 */
    os[2] as ConstraintLayout,  /* 36 */
    os[36] as ErrorAwareEditText,  /* 0 */
    os[0] as ConstraintLayout,  /* 9 */
    os[9] as LinearLayout,  /* 20 */
    os[20] as AppCompatEditText,  /* 3 */
    os[3] as ErrorAwareTextInputLayout,  /* 11 */
    os[11] as AppCompatEditText,  /* 53 */
    os[53] as AppCompatEditText,  /* 21 */
    os[21] as AppCompatEditText,  /* 26 */
    os[26] as AppCompatEditText,  /* 25 */
    os[25] as AppCompatEditText,  /* 10 */
    os[10] as AppCompatImageView,  /* 52 */
    os[52] as AppCompatImageView,  /* 12 */
    os[12] as AppCompatImageView,  /* 54 */
    os[54] as AppCompatImageView,  /* 5 */
    os[5] as AppCompatEditText,  /* 19 */
    os[19] as AppCompatEditText,  /* 13 */
    os[13] as TextView,  /* 14 */
    os[14] as AppCompatEditText,  /* 17 */
    os[17] as TextView,  /* 8 */
    os[8] as TextView,  /* 46 */
    os[46] as AppCompatSeekBar,  /* 61 */
    os[61] as AppCompatSeekBar,  /* 59 */
    os[59] as AppCompatSeekBar,  /* 40 */
    os[40] as AppCompatSeekBar,  /* 18 */
    os[18] as AppCompatSeekBar,  /* 56 */
    os[56] as TextView,  /* 22 */
    os[22] as AppCompatEditText,  /* 57 */
    os[57] as TextView,  /* 6 */
    os[6] as SwitchMaterial,  /* 23 */
    os[23] as SwitchMaterial,  /* 7 */
    os[7] as SwitchMaterial,  /* 16 */
    os[16] as SwitchMaterial,  /* 29 */
    os[29] as TournamentIntervalBinding,  /* 30 */
    os[30] as BlindIntervalBinding,  /* 15 */
    os[15] as TextView,  /* 24 */
    os[24] as AppCompatEditText,  /* 49 */
    os[49] as TextView), ClickListener.ClickHandler {
    // Inverse binding for darkModeSwitch, feeding profile.isBreakTimerEnabled. executeBindings
    // sets darkModeSwitch from that same flow under bit 0x20, so a user toggle makes a round trip
    // through the view model. It does nothing while profile or the flow is null.
    val firstToggleListener = object : InverseBindingListener {
        override fun onChange() {
            // writes the switch state back to profile.isBreakTimerEnabled
            val isBreakTimerEnabledProfile = profile
            val callbackArg_0 = darkModeSwitch.isChecked()
            if (isBreakTimerEnabledProfile?.isBreakTimerEnabled != null) {
                val profileIsBreakTimerEnabled = isBreakTimerEnabledProfile.isBreakTimerEnabled
                if (profileIsBreakTimerEnabled != null) {
                    profileIsBreakTimerEnabled.value = callbackArg_0
                }
            }
        }
    }
    // Inverse binding for blindsSwitch. It has the same null rules as the listener above.
    val secondToggleListener =
        object : InverseBindingListener {
            override fun onChange() {
                // writes the switch state back to profile.isRebuyEnabled
                val isRebuyEnabledProfile = profile
                val callbackArg_0 = blindsSwitch.isChecked()
                if (isRebuyEnabledProfile?.isRebuyEnabled != null) {
                    val profileIsRebuyEnabled = isRebuyEnabledProfile.isRebuyEnabled
                    if (profileIsRebuyEnabled != null) {
                        profileIsRebuyEnabled.value = callbackArg_0
                    }
                }
            }
        }
    // Inverse binding for drinksSwitch. It writes to isLateRegDisabled, which feeds
    // lateRegDisabled back into drinksSwitch's checked state and into the 0xc05 group.
    val thirdToggleListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // writes the switch state back to profile.isLateRegDisabled
                val isRebuyEnabledProfile = profile
                val callbackArg_0 = drinksSwitch.isChecked()
                if (isRebuyEnabledProfile?.isLateRegDisabled != null) {
                    val profileIsLateRegDisabled = isRebuyEnabledProfile.isLateRegDisabled
                    if (profileIsLateRegDisabled != null) {
                        profileIsLateRegDisabled.value = callbackArg_0
                    }
                }
            }
        }
    // Pending-change bits: 0x1 isLateRegDisabled, 0x2 isSubmitEnabled, 0x4 isRebuyEnabled, 0x8 and
    // 0x80 the two included bindings, 0x10 errorState, 0x20 isBreakTimerEnabled, 0x40
    // formSnapshot, 0x100 isLoading LiveData, 0x200 the loading variable, 0x400 the profile
    // variable, 0x800 full invalidation. Bits 0x1000 to 0x8000 are set only on the local copy
    // inside executeBindings. The starting value of all ones is replaced by invalidateAll in init.
    private var dirtyFlags: Long = -0x1L
    // Slot 28 of the view array. It is kept here because the superclass does not receive it.
    private val progressBar: ProgressBar
    // Sends clicks to onItemClick with source id 2. It is attached to actionButton.
    private val clickHandler2Ref: ClickListener
    // Sends clicks to onItemClick with source id 1. It is attached to avatarView.
    private val clickHandler1Ref: ClickListener

    // Collects the layout's 62 bound views into one array, using sIncludes for the included
    // layouts and sViewsWithIds for views that have ids, then hands that array to the primary
    // constructor.
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 62, sIncludes, sViewsWithIds))

    // Clearing each bound view's tag removes the markers that mapBindings used to find it.
    // setContainedBinding links the two include bindings to this one so they follow its lifecycle.
    init {
        avatarView.setTag(null)
        actionButton.setTag(null)
        nameInput.setTag(null)
        nameLayout.setTag(null)
        clearButton.setTag(null)
        confirmLayout.setTag(null)
        phoneInput.setTag(null)
        endsAtView.setTag(null)
        codeInput.setTag(null)
        zipInput.setTag(null)
        countryInput.setTag(null)
        progressBar = os[28] as ProgressBar
        progressBar.setTag(null)
        stateInput.setTag(null)
        clearIcon.setTag(null)
        emailView.setTag(null)
        cityInput.setTag(null)
        titleInput.setTag(null)
        birthdayView.setTag(null)
        commentInput.setTag(null)
        genderView.setTag(null)
        countryView.setTag(null)
        hueBar.setTag(null)
        noteInput.setTag(null)
        darkModeSwitch.setTag(null)
        notifySwitch.setTag(null)
        blindsSwitch.setTag(null)
        drinksSwitch.setTag(null)
        setContainedBinding(this.dropdownLayout)
        setContainedBinding(this.lockboxLayout)
        shareView.setTag(null)
        descriptionInput.setTag(null)
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(view)
        // listeners
        clickHandler2Ref = ClickListener(this, 2)
        clickHandler1Ref = ClickListener(this, 1)
        // Must run last, after the listeners exist, because the first executeBindings pass
        // attaches clickHandler1Ref and clickHandler2Ref under bit 0x800.
        invalidateAll()
    }

    // Overwrites the flags with 0x800 instead of ORing it in. Every mask tested in executeBindings
    // includes 0x800, so the next pass rebinds every view and reattaches the listeners. The
    // includes are invalidated too.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L
        }
        this.dropdownLayout.invalidateAll()
        lockboxLayout.invalidateAll()
        requestRebind()
    }

    // Reports pending work if this binding's own flags are non-zero or if either included binding
    // still has unexecuted changes. The lock covers only the read of the local flags.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.dropdownLayout.hasPendingBindings()) {
            return true
        }
        if (lockboxLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    // localFieldId is the slot number passed when an observable was registered: 0 to 2 and 4 to 6
    // are StateFlows, 3 and 7 are the include bindings, 8 is the isLoading LiveData. A true return
    // makes data binding schedule a rebind, and that happens only when the change is for property
    // id 0, the whole-object change.
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, localFieldOld: Int): Boolean {
        when (localFieldId) {
            0 -> {
                localFieldObj as MutableStateFlow<*>?
                return this.onChangeProfileIsLateRegDisabled(localFieldOld)
            }
            1 -> {
                localFieldObj as MutableStateFlow<*>?
                return this.onChangeProfileIsSubmitEnabled(localFieldOld)
            }
            2 -> {
                localFieldObj as MutableStateFlow<*>?
                return this.onChangeProfileIsRebuyEnabled(localFieldOld)
            }
            3 -> {
                localFieldObj as TournamentIntervalBinding?
                return this.onChangeHeaderGroup(localFieldOld)
            }
            4 -> {
                localFieldObj as MutableStateFlow<*>?
                return this.onChangeProfileErrorState(localFieldOld)
            }
            5 -> {
                localFieldObj as MutableStateFlow<*>?
                return this.onChangeProfileIsBreakTimerEnabled(localFieldOld)
            }
            6 -> {
                localFieldObj as StateFlow<*>?
                return this.onChangeProfileFormSnapshot(localFieldOld)
            }
            7 -> {
                localFieldObj as BlindIntervalBinding?
                return this.onChangeFooterGroup(localFieldOld)
            }
            8 -> {
                localFieldObj as LiveData<*>?
                if (localFieldOld == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.dropdownLayout.setLifecycleOwner(lifecycleOwner)
        lockboxLayout.setLifecycleOwner(lifecycleOwner)
    }

    // All the onChange methods follow one pattern. For property id 0 they OR their own bit into
    // dirtyFlags and return true. For any other property id they return false and leave the flags
    // alone. This one sets 0x1.
    fun onChangeProfileIsLateRegDisabled(FieldOld: Int): Boolean {
        when (FieldOld) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeProfileIsSubmitEnabled(
        FieldOld: Int
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeProfileIsRebuyEnabled(
        FieldOld: Int
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    // Bit 0x8 takes part in none of executeBindings' masks, because the included bindings are
    // rebound through executeBindingsOn at the end of every pass.
    fun onChangeHeaderGroup(
        FieldOld: Int
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeProfileErrorState(
        FieldOld: Int
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeProfileIsBreakTimerEnabled(
        FieldOld: Int,
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeProfileFormSnapshot(
        FieldOld: Int
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeFooterGroup(
        FieldOld: Int
    ): Boolean {
        if (FieldOld == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    // Bit 0x200 joins 0x800 only in mask 0xa00, so a new loading value affects only notifySwitch's
    // checked state.
    override fun setLoading(Loading: Boolean?) {
        this.loading = Loading
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        // Notifies observers by this variable's binding property id before the rebind is
        // requested.
        notifyPropertyChanged(68)
        requestRebind()
    }

    // Bit 0x400 appears in every profile-dependent mask. Swapping the view model makes the next
    // pass read and register the new model's flows, the isLoading LiveData included.
    override fun setProfile(Profile: CreateTournamentViewModel?) {
        this.profile = Profile
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        // Notifies observers by the profile variable's binding property id.
        notifyPropertyChanged(126)
        requestRebind()
    }

    // The flags are copied to a local and reset inside the lock, so changes that arrive during
    // this pass set fresh bits and trigger another pass instead of being lost.
    override fun executeBindings() {
        var localDirtyFlags = 0L
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }

        val localLoading = loading
        val localProfile = profile

        // safeUnbox turns a null loading into false, so notifySwitch reads as unchecked when no
        // value has been set.
        val loadingChecked =
            if (localDirtyFlags and 0xa00L != 0L) ViewDataBinding.safeUnbox(localLoading) else false
        var backgroundRes = 0
        var lateRegDisabled = false
        var submitDisabled = false
        var rebuyEnabled = false
        var rebuyDisabled = false
        var rebuyNotEnabled = false
        var errorText: Int? = null
        var breakTimerEnabled = false
        var tableInterval: TournamentTableInterval? = null
        var blindStructureInterval: BlindStructureInterval? = null
        var progressVisibility = 0
        // 0xd77 is the union of every source bit read in this block plus 0x400 and 0x800. For
        // example, a change to errorState alone sets 0x10, enters here, and skips every sub-block
        // whose mask lacks 0x10.
        if (localDirtyFlags and 0xd77L != 0L) {
            // With a null profile, backgroundRes stays 0, and 0 is what the inputs below receive.
            if (localDirtyFlags and 0xc00L != 0L && localProfile != null) {
                backgroundRes = 2131165587
            }
            // Mask 0xc05 includes the rebuy bit 0x4 because lateRegOrRebuyDisabled below depends
            // on both flows.
            if (localDirtyFlags and 0xc05L != 0L) {
                val lateRegFlow = localProfile?.isLateRegDisabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lateRegFlow)
                lateRegDisabled = ViewDataBinding.safeUnbox(lateRegFlow?.value)
                // 0x4000 marks that the rebuy state is needed below
                localDirtyFlags = if (lateRegDisabled) {
                    // 0x8000 marks that late registration is disabled, so the rebuy value is not
                    // needed for the combined flag.
                    localDirtyFlags or 0x8000L
                } else {
                    localDirtyFlags or 0x4000L
                }
            }
            // submitDisabled is the negation after safeUnbox, so a missing profile or flow leaves
            // the action button disabled.
            if (localDirtyFlags and 0xc02L != 0L) {
                val submitFlow = localProfile?.isSubmitEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, submitFlow)
                submitDisabled = !ViewDataBinding.safeUnbox(submitFlow?.value)
            }
            // rebuyDisabled and rebuyNotEnabled start out equal here. The 0x4000 block further
            // down may set rebuyNotEnabled again from the same flow.
            if (localDirtyFlags and 0xc04L != 0L) {
                val rebuyFlow = localProfile?.isRebuyEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, rebuyFlow)
                rebuyEnabled = ViewDataBinding.safeUnbox(rebuyFlow?.value)
                rebuyDisabled = !rebuyEnabled
                rebuyNotEnabled = rebuyDisabled
            }
            // errorText stays a nullable resource id and is passed to setTextRes unchanged, null
            // included.
            if (localDirtyFlags and 0xc10L != 0L) {
                val errorStateFlow = localProfile?.errorState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, errorStateFlow)
                errorText = errorStateFlow?.value
            }
            if (localDirtyFlags and 0xc20L != 0L) {
                val breakTimerFlow = localProfile?.isBreakTimerEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, breakTimerFlow)
                breakTimerEnabled = ViewDataBinding.safeUnbox(breakTimerFlow?.value)
            }
            // When the snapshot is null, both intervals stay null and the included layouts get
            // null from setInterval.
            if (localDirtyFlags and 0xc40L != 0L) {
                val formSnapshotFlow = localProfile?.formSnapshot
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, formSnapshotFlow)
                val formSnapshot = formSnapshotFlow?.value
                if (formSnapshot != null) {
                    tableInterval = formSnapshot.type
                    blindStructureInterval = formSnapshot.blind
                }
            }
            // Example: when isLoading holds true, 0x2000 is recorded and the progress bar becomes
            // VISIBLE. When it holds false or null, 0x1000 is recorded and the bar becomes GONE.
            if (localDirtyFlags and 0xd00L != 0L) {
                val isLoadingData = localProfile?.isLoading
                updateLiveDataRegistration(8, isLoadingData)
                val isLoadingValue = ViewDataBinding.safeUnbox(isLoadingData?.value)
                localDirtyFlags = localDirtyFlags or if (isLoadingValue) 0x2000L else 0x1000L
                progressVisibility = if (isLoadingValue) View.VISIBLE else View.GONE
            }
        }
        // This runs only when late registration was read as not disabled. It registers slot 2
        // again and reads rebuy even if the rebuy bit itself did not change, so the combined flag
        // below stays correct.
        if (localDirtyFlags and 0x4000L != 0L) {
            val rebuyFlow = localProfile?.isRebuyEnabled
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, rebuyFlow)
            rebuyEnabled = ViewDataBinding.safeUnbox(rebuyFlow?.value)
            rebuyNotEnabled = !rebuyEnabled
        }
        // Example: lateReg false and rebuy false give 0x4000, rebuyNotEnabled true, and a result
        // of true. lateReg false and rebuy true give false. lateReg true gives true without
        // needing rebuy.
        val lateRegOrRebuyDisabled =
            if (localDirtyFlags and 0xc05L != 0L) lateRegDisabled || rebuyNotEnabled else false

        // Only a full invalidation sets 0x800, so the click and inverse listeners are attached on
        // the first pass and after each invalidateAll, not on every change.
        if (localDirtyFlags and 0x800L != 0L) {
            avatarView.setOnClickListener(clickHandler1Ref)
            actionButton.setOnClickListener(clickHandler2Ref)
            CompoundButtonBindingAdapter.setListeners(this.darkModeSwitch, null, firstToggleListener)
            CompoundButtonBindingAdapter.setListeners(this.blindsSwitch, null, secondToggleListener)
            CompoundButtonBindingAdapter.setListeners(this.drinksSwitch, null, thirdToggleListener)
        }
        // setDisabledWithAlpha receives true when submit is not enabled.
        if (localDirtyFlags and 0xc02L != 0L) {
            actionButton.setDisabledWithAlpha(submitDisabled)
        }
        // All ten inputs get the same backgroundRes on every pass where the profile or a full
        // invalidation is pending.
        if (localDirtyFlags and 0xc00L != 0L) {
            nameInput.setBackgroundRes(backgroundRes)
            phoneInput.setBackgroundRes(backgroundRes)
            zipInput.setBackgroundRes(backgroundRes)
            countryInput.setBackgroundRes(backgroundRes)
            stateInput.setBackgroundRes(backgroundRes)
            cityInput.setBackgroundRes(backgroundRes)
            titleInput.setBackgroundRes(backgroundRes)
            commentInput.setBackgroundRes(backgroundRes)
            noteInput.setBackgroundRes(backgroundRes)
            descriptionInput.setBackgroundRes(backgroundRes)
        }
        // rebuyEnabled controls whether the rebuy-related views are shown, and rebuyDisabled is
        // passed to setDisabledWithAlpha for most of them. countryView's disabled state is also
        // set in the 0xc05 block, so its result depends on which block runs last in the pass.
        if (localDirtyFlags and 0xc04L != 0L) {
            confirmLayout.setVisibleIf(rebuyEnabled)
            titleInput.setVisibleIf(rebuyEnabled)
            titleInput.setDisabledWithAlpha(rebuyDisabled)
            birthdayView.setVisibleIf(rebuyEnabled)
            birthdayView.setDisabledWithAlpha(rebuyDisabled)
            commentInput.setVisibleIf(rebuyEnabled)
            commentInput.setDisabledWithAlpha(rebuyDisabled)
            genderView.setVisibleIf(rebuyEnabled)
            genderView.setDisabledWithAlpha(rebuyDisabled)
            countryView.setVisibleIf(rebuyEnabled)
            hueBar.setVisibleIf(rebuyEnabled)
            hueBar.setDisabledWithAlpha(rebuyDisabled)
            // blindsSwitch is two-way bound to isRebuyEnabled. Setting it here fires
            // secondToggleListener, which writes back the same value.
            CompoundButtonBindingAdapter.setChecked(this.blindsSwitch,
                rebuyEnabled)
            drinksSwitch.setVisibleIf(rebuyEnabled)
            drinksSwitch.setDisabledWithAlpha(rebuyDisabled)
            shareView.setVisibleIf(rebuyEnabled)
            shareView.setDisabledWithAlpha(rebuyDisabled)
        }
        // The error text view gets its text from the errorState resource id.
        if (localDirtyFlags and 0xc10L != 0L) {
            endsAtView.setTextRes(errorText)
        }
        if (localDirtyFlags and 0xc05L != 0L) {
            codeInput.setDisabledWithAlpha(lateRegOrRebuyDisabled)
            clearIcon.setDisabledWithAlpha(lateRegOrRebuyDisabled)
            emailView.setDisabledWithAlpha(lateRegOrRebuyDisabled)
            countryView.setDisabledWithAlpha(lateRegOrRebuyDisabled)
        }
        // progressVisibility keeps its default of 0 when this block runs without the 0xd00 read
        // above. 0 equals View.VISIBLE.
        if (localDirtyFlags and 0xd00L != 0L) {
            progressBar.setVisibility(progressVisibility)
        }
        // Setting darkModeSwitch here fires firstToggleListener, which writes the same value back
        // to isBreakTimerEnabled.
        if (localDirtyFlags and 0xc20L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.darkModeSwitch,
                breakTimerEnabled)
        }
        // notifySwitch has no inverse listener, so its checked state only follows the loading
        // variable.
        if (localDirtyFlags and 0xa00L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch,
                loadingChecked)
        }
        // drinksSwitch reflects isLateRegDisabled, while its visibility and enabled state come
        // from rebuy.
        if (localDirtyFlags and 0xc01L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.drinksSwitch,
                lateRegDisabled)
        }
        // Both interval values come from one snapshot read, so the two included layouts always get
        // values from the same snapshot.
        if (localDirtyFlags and 0xc40L != 0L) {
            this.dropdownLayout.setInterval(tableInterval)
            lockboxLayout.setInterval(blindStructureInterval)
        }
        // The includes run their own pending bindings after any new intervals have been set,
        // whether or not anything in this binding changed.
        executeBindingsOn(this.dropdownLayout)
        executeBindingsOn(lockboxLayout)
    }

    // sourceId matches the numbers given to the ClickListener instances: 1 belongs to avatarView
    // and 2 to actionButton. Both do nothing while the profile is null.
    override fun onItemClick(
        sourceId: Int
    ) {
        when (sourceId) {
            1 -> {
                val isRebuyEnabledProfile = profile
                if (isRebuyEnabledProfile != null) {
                    isRebuyEnabledProfile.navigateBack()
                }
                // Returning here keeps the avatar click from falling through to any code after the
                // when.
                return
            }
            2 -> {
                val isRebuyEnabledProfile = profile
                if (isRebuyEnabledProfile != null) {
                    isRebuyEnabledProfile.onButtonClicked()
                }
            }
        }
    }

    companion object {
        /**
         * Describes the included layouts inside the 62-slot view array. The two layouts live in
         * the container at slot 2, and their bindings fill slots 29 and 30.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(62)
            // The layout names, the target slots 29 and 30, and the layout resources are matched
            // by array position, so all three arrays must keep the same order.
            sIncludes.setIncludes(2,
                arrayOf("table_tournament_interval_buttons", "table_turbo_interval_button"),
                intArrayOf(29, 30),
                intArrayOf(R.layout.table_tournament_interval_buttons,
                    R.layout.table_turbo_interval_button))
            // Maps each view id to its slot in the view array for views found by id instead of by
            // binding tag. Slots 31 to 61 are filled here, and some of them are passed to the
            // superclass in the primary constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tableNameView, 31)
            sViewsWithIds.put(R.id.blindStructTitle, 32)
            sViewsWithIds.put(R.id.agTimeInput, 33)
            sViewsWithIds.put(R.id.rebuyUntilTitle, 34)
            sViewsWithIds.put(R.id.rebuyUntilInput, 35)
            sViewsWithIds.put(R.id.rebuyFeeInput, 36)
            sViewsWithIds.put(R.id.bountyFeeTitle, 37)
            sViewsWithIds.put(R.id.allInCallInput, 38)
            sViewsWithIds.put(R.id.beginningStackTitle, 39)
            sViewsWithIds.put(R.id.mttBountyPot, 40)
            sViewsWithIds.put(R.id.rebuyStackTitle, 41)
            sViewsWithIds.put(R.id.rebuyStackInput, 42)
            sViewsWithIds.put(R.id.breakDropDown, 43)
            sViewsWithIds.put(R.id.privateDropDown, 44)
            sViewsWithIds.put(R.id.mttTypeDropDown, 45)
            sViewsWithIds.put(R.id.stackTitle, 46)
            sViewsWithIds.put(R.id.buyinFeeTitle, 47)
            sViewsWithIds.put(R.id.totalBuyInFeeValue, 48)
            sViewsWithIds.put(R.id.startingTimeInput, 49)
            sViewsWithIds.put(R.id.lobbyDescInput, 50)
            sViewsWithIds.put(R.id.enableMttBountyTitle, 51)
            sViewsWithIds.put(R.id.bountyFeeInput, 52)
            sViewsWithIds.put(R.id.rebuyFeeTitle, 53)
            sViewsWithIds.put(R.id.enableRebuyTitle, 54)
            sViewsWithIds.put(R.id.buyinFeeInput, 55)
            sViewsWithIds.put(R.id.enableAgTitle, 56)
            sViewsWithIds.put(R.id.blindStructInput, 57)
            sViewsWithIds.put(R.id.totalPrizeInput, 58)
            sViewsWithIds.put(R.id.smallBlindTitle, 59)
            sViewsWithIds.put(R.id.stackInput, 60)
            sViewsWithIds.put(R.id.bigBlindTitle, 61)
        }
    }
}
