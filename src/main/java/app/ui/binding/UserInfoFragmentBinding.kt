/*
 * Binds a user-info screen's views and four included bindings to a UserInfoViewModel, and turns
 * clicks into view-model calls. Changes from the view model's StateFlows and one LiveData arrive
 * through onFieldChange, which sets one bit per field in mDirtyFlags. setViewModel and
 * invalidateAll set their own bits and ask for a rebind. executeBindings then takes and clears the
 * flags under a lock, reads only the fields whose bits are set, pushes the results into the views,
 * and runs the included bindings. Text typed into inputField goes back to the view model's
 * tagState through viewModelCallback.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import binding.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.coroutines.toExceptionHandler
import android.graphics.Color
import de.hdodenhof.circleimageview.CircleImageView
import app.poker.ui.loadImage
import app.poker.ui.setStrikeThrough
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import io.supercharge.shimmerlayout.ShimmerLayout
import app.model.ChangeFollowStatusAction
import app.model.SaveUserInfoAction
import app.model.UserInfoDirections
import app.model.UserInfoViewModel
import app.viewmodel.CommonViewModel

/**
 * Generated-style binding built from a slot array: ProfileFormBinding gets each view by a fixed
 * index, and this class keeps the root, progress bar and shimmer views itself. Slots 26 and 27 are
 * only type-checked. Clicks are reported back to this class as ClickListener.ClickHandler.
 */
class UserInfoFragmentBinding private constructor(
    component: DataBindingComponent?, 
    rootView: View, 
    bindings: Array<Any?>
) : ProfileFormBinding(
    component, 
    rootView, 
    bindings[3] as CircleImageView?, 
    bindings[9] as MaterialButton?, 
    bindings[18] as AppCompatButton?, 
    bindings[10] as MaterialButton?, 
    bindings[25] as CardFrameBinding?, 
    bindings[19] as MaterialTextView?, 
    bindings[23] as ChoiceBinding?, 
    bindings[4] as AppCompatImageView?, 
    bindings[15] as TextView?, 
    bindings[8] as AppCompatImageView?, 
    bindings[13] as ErrorAwareTextInputLayout?, 
    bindings[14] as ErrorAwareEditText?, 
    bindings[6] as TextView?, 
    bindings[11] as TextView?, 
    bindings[16] as FrameLayout?, 
    bindings[24] as TextTripletBinding?, 
    bindings[20] as FragmentContainerView?, 
    bindings[21] as AppCompatTextView?, 
    bindings[12] as TextView?, 
    bindings[7] as TextView?, 
    bindings[5] as LinearLayout?, 
    bindings[22] as BaseBinding2?
), ClickListener.ClickHandler {

    /**
     * Inverse (two-way) binding for inputField: installed as its text watcher in executeBindings,
     * it copies the current text into the view model's tagState.
     */
    val viewModelCallback = object : InverseBindingListener {
        override fun onChange() {
            // Reads the text as a String at the time of the change; if no view model or no
            // tagState is set, the text is dropped.
            val text = TextViewBindingAdapter.getTextString(inputField)
            val vm = this@UserInfoFragmentBinding.mViewModel
            if (vm != null) {
                val field = vm.tagState
                if (field != null) {
                    // Writing tagState makes its flow emit, which comes back as local field 4
                    // (onChangeBio) and rebinds inputField with the same text.
                    field.value = text
                }
            }
        }
    }

    /**
     * Bit set of pending work: bits 0–19 match local field ids 0–19, 0x100000 means a new view
     * model and 0x200000 means a full rebind. It starts as all ones until init calls
     * invalidateAll, which replaces it with 0x200000.
     */
    var mDirtyFlags: Long = -1L
    val rootContainer: ConstraintLayout
    val progressBar: ProgressBar
    val shimmerLayout: ShimmerLayout
    /**
     * Six listeners, one per click source; each passes its number to onItemClick.
     */
    val clickListener1: ClickListener
    val clickListener2: ClickListener
    val clickListener3: ClickListener
    val clickListener4: ClickListener
    val clickListener5: ClickListener
    val clickListener6: ClickListener

    companion object {
        /**
         * Holds the included layouts for a mapping with 28 slots.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(28)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Tags of the four included layouts, in the same order as the slot indices and layout
            // ids passed below.
            val tags = arrayOf(
                "skeleton_user_info",
                "user_follow_info",
                "user_info_poker_stats",
                "user_info_color_tag"
            )
            // Declares that the view in slot 1 contains includes whose bindings go into slots 22
            // to 25.
            includedLayouts.setIncludes(1, tags, intArrayOf(22, 23, 24, 25), intArrayOf(
                    2131558881,
                    2131558900,
                    2131558903,
                    2131558901
                ))
            // Views found by id rather than by tag, mapped to slots 26 and 27.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363339, 26)
            sViewsWithIds.put(2131363604, 27)
        }
    }

    /**
     * Public entry point: mapBindings walks rootView and fills the 28-slot array that the private
     * constructor casts into typed fields.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(
        component, 
        rootView, 
        ViewDataBinding.mapBindings(component, rootView, 28, includedLayouts, sViewsWithIds)
    )

    /**
     * mapBindings finds views by their tags; once each view is stored, its tag is cleared so the
     * tag is free again.
     */
    init {
        // Type checks for views the base binding does not take
        bindings[26] as NestedScrollView?
        bindings[27] as Space?
        this.avatar.tag = null
        this.primaryButton.tag = null
        this.secondaryButton.tag = null
        this.actionButton.tag = null
        // Registers an included binding as a child of this one, so its rebinds and pending work
        // are tied to this binding.
        setContainedBinding(this.innerBinding)
        this.titleText.tag = null
        setContainedBinding(this.headerBinding)
        this.iconImage.tag = null
        this.subtitleText.tag = null
        this.closeImage.tag = null
        // Slot 0 is the layout root; it also gets a click listener in executeBindings.
        this.rootContainer = bindings[0] as ConstraintLayout
        this.rootContainer.tag = null
        (bindings[1] as ConstraintLayout).tag = null
        this.progressBar = bindings[17] as ProgressBar
        this.progressBar.tag = null
        this.shimmerLayout = bindings[2] as ShimmerLayout
        this.shimmerLayout.tag = null
        this.inputLayout.tag = null
        this.inputField.tag = null
        this.errorText.tag = null
        this.helperText.tag = null
        this.contentFrame.tag = null
        setContainedBinding(this.bottomBinding)
        this.fragmentContainer.tag = null
        this.captionText.tag = null
        this.counterText.tag = null
        this.hintText.tag = null
        this.buttonRow.tag = null
        setContainedBinding(this.loadingBinding)
        
        // Marks rootView as belonging to this binding, so the binding can be looked up from the
        // view.
        setRootTag(rootView)
        
        // The numbers must match the branches in onItemClick; for example, clickListener3 is
        // attached to primaryButton and reaches branch 3.
        this.clickListener4 = ClickListener(this, 4)
        this.clickListener5 = ClickListener(this, 5)
        this.clickListener1 = ClickListener(this, 1)
        this.clickListener6 = ClickListener(this, 6)
        this.clickListener2 = ClickListener(this, 2)
        this.clickListener3 = ClickListener(this, 3)
        
        // Sets the full-rebind bit so that the first executeBindings wires the listeners and reads
        // every field.
        invalidateAll()
    }

    /**
     * Called when an observed field emits. It maps the field's local id to its handler, and each
     * handler sets one dirty bit and returns true only when fieldId is 0. True tells the framework
     * that a rebind is needed; ids outside 0–19 return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDisplayText(fieldId)
            1 -> return onChangeStatsBinding(fieldId)
            2 -> return onChangeRowBinding(fieldId)
            3 -> return onChangeEmailField(fieldId)
            4 -> return onChangeBio(fieldId)
            5 -> return onChangeFollowState(fieldId)
            6 -> return onChangeColorTag(fieldId)
            7 -> return onChangeSaveEnabled(fieldId)
            8 -> return onChangeUserId(fieldId)
            9 -> return onChangeNameText(fieldId)
            10 -> return onChangeFollowerCount(fieldId)
            11 -> return onChangeCounter(fieldId)
            12 -> return onChangeTitle(fieldId)
            13 -> return onChangeProgressVisible(fieldId)
            14 -> return onChangeEditable(fieldId)
            15 -> return onChangeAvatarUrl(fieldId)
            16 -> return onChangeSubtitle(fieldId)
            17 -> return onChangeErrorVisible(fieldId)
            18 -> {
                return onChangeBannerVisible(fieldId)
            }
            // Local field 19 is handled inline: it sets bit 19 (0x80000), which executeBindings
            // reads as the hasTag flow.
            19 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80000L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Passes the owner on to each of the four included bindings, so their observers follow the
     * same lifecycle as this binding.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        loadingBinding.setLifecycleOwner(owner)
        headerBinding.setLifecycleOwner(owner)
        bottomBinding.setLifecycleOwner(owner)
        innerBinding.setLifecycleOwner(owner)
    }

    /**
     * Stores the view model and sets bit 20 (0x100000). Every field mask in executeBindings
     * contains this bit, so a new view model makes all fields be read again and re-registered on
     * the next pass.
     */
    override fun setViewModel(value: UserInfoViewModel?) {
        this.mViewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        notifyPropertyChanged(126)
        // Only schedules the rebind; the views change later, when executeBindings runs.
        requestRebind()
    }

    /**
     * Every onChange handler follows this pattern: set one bit under the lock and return true for
     * fieldId 0, and return false for any other fieldId without marking anything dirty.
     */
    fun onChangeColorTag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeRowBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeCounter(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeFollowerCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Example: an avatarUrlFlow emission arrives as local field 5 and sets 0x20. On the next pass,
     * 0x20 matches the mask 0x300020, so avatarUrl is read and the avatar image is loaded again.
     */
    fun onChangeFollowState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeAvatarUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    fun onChangeEditable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    fun onChangeUserId(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeBannerVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    fun onChangeNameText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeStatsBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeErrorVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    fun onChangeSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    /**
     * sourceId matches the number each ClickListener was built with in init: 1 is the root
     * container, 2 the close image, 3 the primary button, 4 the action button, 5 the counter text
     * and 6 the secondary button. Every branch does nothing while no view model is set.
     */
    override fun onItemClick(sourceId: Int) {
        // A click that arrives while no view model is set does nothing.
        when (sourceId) {
            1 -> {
                val vm: CommonViewModel? = mViewModel
                vm?.navigateBack()
            }
            2 -> {
                val vm: CommonViewModel? = mViewModel
                vm?.navigateBack()
            }
            3 -> {
                val vm = mViewModel
                if (vm != null) {
                    // Runs the action in the view model's coroutine scope, so it is cancelled when
                    // that scope is cancelled; branch 4 runs the same action from the action
                    // button.
                    vm.viewModelScope.launch { ChangeFollowStatusAction(vm)() }
                }
            }
            4 -> {
                val vm = mViewModel
                if (vm != null) {
                    vm.viewModelScope.launch { ChangeFollowStatusAction(vm)() }
                }
            }
            5 -> {
                val vm = mViewModel
                if (vm != null) {
                    // Only the save action gets the view model's error handler; the follow actions launch with none.
                    vm.viewModelScope.launch(vm.errorHandler.toExceptionHandler()) { SaveUserInfoAction(vm)() }
                }
            }
            6 -> {
                val vm = mViewModel
                if (vm != null) {
                    // A missing user name, user id or table id becomes an empty string, so the
                    // dialog arguments are never null for these three; tableName is passed as it
                    // is.
                    val displayValue = vm.userNameFlow.value ?: ""
                    
                    val userId = vm.userId.orEmpty()
                    val tableId = vm.tableId.orEmpty()
                    
                    val action = UserInfoDirections.ActionShowReportDialog(
                        userId, 
                        displayValue, 
                        tableId, 
                        vm.tableName
                    )
                    // The view model receives the navigation action as a dialog request rather
                    // than this binding navigating itself.
                    vm.setDialogRequest(action)
                }
            }
        }
    }

    fun onChangeEmailField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangeBio(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeDisplayText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeProgressVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    fun onChangeSaveEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and reset under the lock. A field that changes while the views are
        // being updated sets a new bit, which is handled on the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val vm = mViewModel
        
        // These defaults are what the views receive when the view model is null: false flags, null
        // texts and a border color of 0.
        var borderColor = 0
        var displayText: String? = null
        var hintLabel: String? = null
        var counterVisible = false
        var inputText: String? = null
        var skeletonVisible = false
        var detailsVisible = false
        var titleVisible = false
        var titleLabel: String? = null
        var captionVisible = false
        var containerVisible = false
        var actionVisible = false
        var primaryVisible = false
        var avatarUrl: String? = null
        var iconVisible = false
        var contentVisible = false
        var secondaryEnabled = false
        var progressVisible = false

        // This mask covers every bit that leads to a view-model read; when only bits outside it
        // are set, nothing is read and the locals keep their defaults.
        if ((dirtyFlags and 0x3ff3bbL) != 0L) {
            // hasGameAddress is a plain property, not a flow, so it is read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags and 0x300000L) != 0L && vm != null) {
                containerVisible = vm.hasGameAddress
            }
            
            if ((dirtyFlags and 0x300001L) != 0L) {
                val displayTextField = vm?.userNameFlow
                // Ties local field 0 to this flow. A null flow removes the old observer, and later
                // emissions call onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, displayTextField)
                displayText = displayTextField?.value
            }

            if ((dirtyFlags and 0x300002L) != 0L) {
                val counterField = vm?.saveEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, counterField)
                counterVisible = safeUnbox(counterField?.value)
            }

            if ((dirtyFlags and 0x300008L) != 0L) {
                val hintField = vm?.idTextFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, hintField)
                hintLabel = hintField?.value
            }

            if ((dirtyFlags and 0x300010L) != 0L) {
                val valueField = vm?.tagState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, valueField)
                inputText = valueField?.value
            }

            if ((dirtyFlags and 0x300020L) != 0L) {
                val avatarUrlField = vm?.avatarUrlFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, avatarUrlField)
                avatarUrl = avatarUrlField?.value
            }

            if ((dirtyFlags and 0x300080L) != 0L) {
                val borderColorField = vm?.selectedColorHex
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, borderColorField)
                // A null color gives 0; a string that Color.parseColor cannot parse makes it throw
                // IllegalArgumentException during binding.
                borderColor = borderColorField?.value?.let { Color.parseColor(it) } ?: 0
            }

            if ((dirtyFlags and 0x300100L) != 0L) {
                // canEditRelations is registered under three local ids (8, 12 and 14), so one
                // emission sets all three bits and updates the details views, the secondary button
                // and the primary button.
                val detailsField = vm?.canEditRelations
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, detailsField)
                detailsVisible = safeUnbox(detailsField?.value)
            }

            if ((dirtyFlags and 0x300200L) != 0L) {
                val titleVisibleField = vm?.isTableActive
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, titleVisibleField)
                titleVisible = safeUnbox(titleVisibleField?.value)
            }

            if ((dirtyFlags and 0x301000L) != 0L) {
                val secondaryField = vm?.canEditRelations
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, secondaryField)
                secondaryEnabled = safeUnbox(secondaryField?.value)
            }

            if ((dirtyFlags and 0x302000L) != 0L) {
                val progressField = vm?.isLoading
                // isLoading is a LiveData, not a StateFlow, so it is registered through the
                // LiveData path; it still reports as local field 13.
                updateLiveDataRegistration(13, progressField)
                progressVisible = safeUnbox(progressField?.value)
            }

            if ((dirtyFlags and 0x304000L) != 0L) {
                val primaryField = vm?.canEditRelations
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, primaryField)
                primaryVisible = safeUnbox(primaryField?.value)
            }

            if ((dirtyFlags and 0x308000L) != 0L) {
                val titleArgumentField = vm?.timerText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, titleArgumentField)
                val titleArgument = titleArgumentField?.value
                // The title is a format string resource filled with the current timerText value,
                // so every timerText emission rebuilds the title text.
                titleLabel = titleText.resources.getString(2132018531, titleArgument)
            }

            if ((dirtyFlags and 0x310000L) != 0L) {
                val actionField = vm?.saveResultState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, actionField)
                actionVisible = safeUnbox(actionField?.value)
            }

            if ((dirtyFlags and 0x320000L) != 0L) {
                val captionField = vm?.hasNote
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, captionField)
                captionVisible = safeUnbox(captionField?.value)
            }

            if ((dirtyFlags and 0x340000L) != 0L) {
                val skeletonField = vm?.isUserInfoLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, skeletonField)
                // Example: when isUserInfoLoading is true, skeletonVisible is true and
                // contentVisible is false, so the shimmer and loading include are shown while the
                // avatar and button row are hidden.
                skeletonVisible = safeUnbox(skeletonField?.value)
                // The real content is shown only while the skeleton is hidden
                contentVisible = !skeletonVisible
            }

            if ((dirtyFlags and 0x380000L) != 0L) {
                val iconField = vm?.hasTag
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, iconField)
                iconVisible = safeUnbox(iconField?.value)
            }
        }

        // The apply phase reuses the same masks as the read phase, so a view is touched only when
        // the value it depends on was read again in this pass.
        if ((dirtyFlags and 0x340000L) != 0L) {
            avatar.setVisibleOrHidden(contentVisible)
            shimmerLayout.setVisibleOrHidden(skeletonVisible)
            buttonRow.setVisibleOrHidden(contentVisible)
            loadingBinding.root.setVisibleOrHidden(skeletonVisible)
        }

        if ((dirtyFlags and 0x300080L) != 0L) {
            avatar.setBorderColor(borderColor)
        }

        if ((dirtyFlags and 0x300020L) != 0L) {
            // The drawable passed here is loaded from resources on every avatar update and used
            // together with the URL; a null URL is passed on as it is.
            avatar.loadImage(avatarUrl, null, androidx.core.content.ContextCompat.getDrawable(avatar.context, 2131165388), null, false, null)
        }

        if ((dirtyFlags and 0x304000L) != 0L) {
            primaryButton.setVisibleIf(primaryVisible)
        }

        // Only the full-rebind bit reaches here, so listeners, the text watcher and the
        // strike-through are set once after invalidateAll, not when the view model is replaced.
        if ((dirtyFlags and 0x200000L) != 0L) {
            primaryButton.setOnClickListener(clickListener3)
            secondaryButton.setOnClickListener(clickListener6)
            actionButton.setOnClickListener(clickListener4)
            closeImage.setOnClickListener(clickListener2)
            rootContainer.setOnClickListener(clickListener1)
            // Only the after-text-changed callback is set, so every edit triggers
            // viewModelCallback.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, viewModelCallback)
            counterText.setOnClickListener(clickListener5)
            hintText.setStrikeThrough()
        }

        // The same flag both shows the secondary button and enables it, so it is never shown
        // disabled.
        if ((dirtyFlags and 0x301000L) != 0L) {
            secondaryButton.setVisibleOrHidden(secondaryEnabled)
            secondaryButton.isEnabled = secondaryEnabled
        }

        if ((dirtyFlags and 0x310000L) != 0L) {
            actionButton.setVisibleIf(actionVisible)
        }

        // One flag controls five views, including the inner include's root.
        if ((dirtyFlags and 0x300100L) != 0L) {
            innerBinding.root.setVisibleIf(detailsVisible)
            subtitleText.setVisibleIf(detailsVisible)
            inputLayout.setVisibleIf(detailsVisible)
            helperText.setVisibleIf(detailsVisible)
            contentFrame.setVisibleIf(detailsVisible)
        }

        // The included bindings receive the view model only when it is replaced or everything is
        // invalidated; their own fields are observed by their own bindings.
        if ((dirtyFlags and 0x300000L) != 0L) {
            innerBinding.setCard(vm)
            headerBinding.setState(vm)
            bottomBinding.setViewModel(vm)
            fragmentContainer.setVisibleIf(containerVisible)
        }

        if ((dirtyFlags and 0x300200L) != 0L) {
            titleText.setVisibleOrHidden(titleVisible)
        }

        if ((dirtyFlags and 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleLabel)
        }

        if ((dirtyFlags and 0x380000L) != 0L) {
            iconImage.setVisibleOrHidden(iconVisible)
        }

        if ((dirtyFlags and 0x302000L) != 0L) {
            progressBar.setVisibleOrHidden(progressVisible)
        }

        if ((dirtyFlags and 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(inputField, inputText)
        }

        if ((dirtyFlags and 0x300001L) != 0L) {
            TextViewBindingAdapter.setText(errorText, displayText)
        }

        if ((dirtyFlags and 0x320000L) != 0L) {
            captionText.setVisibleOrHidden(captionVisible)
        }

        if ((dirtyFlags and 0x300002L) != 0L) {
            counterText.setVisibleIf(counterVisible)
        }

        if ((dirtyFlags and 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(hintText, hintLabel)
        }

        // The included bindings run after this binding has set their view model above, so they
        // bind against the current one.
        executeBindingsOn(loadingBinding)
        executeBindingsOn(headerBinding)
        executeBindingsOn(bottomBinding)
        executeBindingsOn(innerBinding)
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the four included bindings has
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        if (loadingBinding.hasPendingBindings()) return true
        if (headerBinding.hasPendingBindings()) return true
        if (bottomBinding.hasPendingBindings()) return true
        if (innerBinding.hasPendingBindings()) return true
        return false
    }

    /**
     * Replaces the flags with the full-rebind bit instead of adding to them; that bit is in every
     * mask, so the next pass reads and applies everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L
        }
        loadingBinding.invalidateAll()
        headerBinding.invalidateAll()
        bottomBinding.invalidateAll()
        innerBinding.invalidateAll()
        // The included bindings are invalidated first, so the rebind that is requested here
        // refreshes them as well.
        requestRebind()
    }
}
