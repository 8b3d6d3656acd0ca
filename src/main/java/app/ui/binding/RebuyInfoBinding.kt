/*
 * Binds a re-buy popup's views to a RebuyDialogViewModel. Four of the model's state flows feed a
 * title, two included label bindings and a caption, and three click listeners send close, decline
 * and confirm back to the model. Changes from onFieldChange and setViewModel are recorded by ORing
 * bits into dirtyFlags. executeBindings later takes those bits and clears them under the same
 * lock, then updates only the views whose mask bits are set. Bit 0x80 is set only by invalidateAll
 * and lies in every mask, so a full pass also attaches listeners and fixed texts. The two included
 * bindings are kept in step for lifecycle owner, invalidation, pending state and execution.
 */
package app.ui.binding

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import binding.ClickListener
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import app.tournament3.ParticipantLimit
import app.tournament3.RebuyDialogViewModel
import app.tournament3.declineReBuyRequest
import app.tournament3.onClickReBuy
import app.poker.ui.PaddedImageSpan

/**
 * A data binding for the re-buy info popup.
 * @param bindingComponent The data binding component.
 * @param root The root view for the binding.
 */
class RebuyInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PlayerSeatBinding4(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView,
    bindings[6] as Button,
    bindings[5] as MaterialButton,
    bindings[8] as TwoTextViewBinding,
    bindings[4] as LinearLayout,
    bindings[2] as TextView,
    bindings[7] as TwoTextViewBinding,
    bindings[3] as TextView
), ClickListener.ClickHandler {

    /**
     * mapBindings walks root into an 11-slot array, using sIncludes for the included layouts and
     * sViewsWithIds for views found by id only. The private constructor then casts those slots to
     * the superclass views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    // Click listeners
    @JvmField
    val closeClickListener = ClickListener(this, 1)
    /**
     * The ids 1, 2 and 3 given to these listeners are the cases onItemClick switches on: close,
     * cancel (decline) and confirm (re-buy).
     */
    @JvmField
    val cancelClickListener = ClickListener(this, 2)
    @JvmField
    val confirmClickListener = ClickListener(this, 3)

    /**
     * Bit set of pending updates: 0x1 currencyText, 0x2 elapsedText, 0x8 maxRebuys and 0x20
     * timeLeftText (local field ids 0, 1, 3 and 5), 0x40 a new view model, 0x80 full invalidation;
     * 0x4 and 0x10 are set by the two spec handlers. It starts at -1 (all bits) until init's
     * invalidateAll replaces it with 0x80. Every read and write holds this binding's monitor, so a
     * bit set during executeBindings is not lost.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Tags used by mapBindings to find views are cleared, the included bindings are registered as
     * children and the root is tagged with this binding, all before invalidateAll schedules the
     * first full bind.
     */
    init {
        imageView.tag = null
        button.tag = null
        materialButton.tag = null
        setContainedBinding(toggle)
        container.tag = null
        (bindings[0] as FrameLayout).tag = null
        title.tag = null
        setContainedBinding(icon)
        caption.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Local field ids are the slots passed to updateStateFlowRegistration in executeBindings. Only
     * a change of the whole value (fieldId 0) marks the matching bit and returns true to ask for a
     * rebind; other field ids and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelStartingStack(fieldId)
            1 -> onChangeViewModelTitleText(fieldId)
            2 -> onChangeTimeTextViewSpec(fieldId)
            3 -> onChangeViewModelReBuyOpportunity(fieldId)
            4 -> onChangeStartingStackViewSpec(fieldId)
            5 -> {
                // 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Set the lifecycle owner.
     * @param lifecycleOwner The lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is passed down to both included bindings so that their observations follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner)
        icon.lifecycleOwner = lifecycleOwner
        toggle.lifecycleOwner = lifecycleOwner
    }

    /**
     * Set the view model.
     * @param viewModel The view model.
     */
    override fun setViewModel(viewModel: RebuyDialogViewModel?) {
        // Bit 0x40 lies in every value mask, so a new model makes the next pass re-read and
        // re-register all four flows.
        this.viewModel2 = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    fun onChangeTimeTextViewSpec(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeStartingStackViewSpec(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each onChange handler marks its bit only for a whole-value change (fieldId 0).
     */
    fun onChangeViewModelStartingStack(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelReBuyOpportunity(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTitleText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * A click handler.
     * @param id The click id.
     */
    override fun onItemClick(id: Int) {
        // With no view model set, every branch does nothing.
        when (id) {
            1 -> {
                val viewModel = this.viewModel2
                viewModel?.navigateBack()
                return
            }
            2 -> {
                val viewModel = this.viewModel2
                if (viewModel != null) {
                    // Launch a coroutine to signal that re-buy was declined.
                    viewModel.viewModelScope.launch {
                        declineReBuyRequest(viewModel)
                    }
                    // navigateBack runs as soon as launch returns, without waiting for
                    // declineReBuyRequest. The coroutine lives in viewModelScope, so it keeps
                    // running after the popup closes until the view model is cleared.
                    viewModel.navigateBack()
                }
                return
            }
            3 -> {
                val viewModel = this.viewModel2
                if (viewModel != null) {
                    // Launch a coroutine to signal that re-buy was accepted.
                    viewModel.viewModelScope.launch {
                        onClickReBuy(viewModel)
                    }
                    // As with decline, the popup closes without waiting for onClickReBuy to
                    // finish.
                    viewModel.navigateBack()
                }
                return
            }
            else -> return
        }
    }

    /**
     * Applies the changed view model values to the views.
     */
    public override fun executeBindings() {
        // Reading and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit for another pass instead of being overwritten.
        val localDirtyFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel: RebuyDialogViewModel? = this.viewModel2
        var startingStackValue: String? = null
        var titleTextValue: String? = null
        var reBuyOpportunityValue: ParticipantLimit? = null
        var timeTextValue: String? = null
        // 0xeb is the union of the four value masks below, and each mask is its value bit plus
        // 0x40 and 0x80. Example: with flags 0x1 after currencyText changes, only 0x1 and 0xc1 is
        // nonzero, so only slot 0 is re-read and only toggle's subtitle is set.
        if (localDirtyFlags and 0xebL != 0L) {
            if (localDirtyFlags and 0xc1L != 0L) {
                val startingStackFlow = viewModel?.currencyText
                // Registering on each read moves the observer to the current model's flow, so
                // later emissions reach onFieldChange with local id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, startingStackFlow)
                startingStackValue = startingStackFlow?.value
            }
            if (localDirtyFlags and 0xc2L != 0L) {
                val titleTextFlow = viewModel?.elapsedText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleTextFlow)
                titleTextValue = titleTextFlow?.value
            }
            if (localDirtyFlags and 0xc8L != 0L) {
                val reBuyOpportunityFlow = viewModel?.maxRebuys
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, reBuyOpportunityFlow)
                reBuyOpportunityValue = reBuyOpportunityFlow?.value
            }
            if (localDirtyFlags and 0xe0L != 0L) {
                val timeTextFlow = viewModel?.timeLeftText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, timeTextFlow)
                timeTextValue = timeTextFlow?.value
            }
        }
        // The listeners, the button label and both included titles do not depend on the model, so
        // they are set only on a full invalidation.
        if (localDirtyFlags and 0x80L != 0L) {
            this.imageView.setOnClickListener(closeClickListener)
            this.button.setOnClickListener(confirmClickListener)
            val button = this.button
            TextViewBindingAdapter.setText(button, button.resources.getString(2132018135))
            this.materialButton.setOnClickListener(cancelClickListener)
            toggle.setTitle(root.resources.getString(2132017333))
            icon.setTitle(root.resources.getString(2132018151))
        }
        if (localDirtyFlags and 0xc1L != 0L) {
            toggle.setSubtitle(startingStackValue)
        }
        if (localDirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(title, titleTextValue)
        }
        if (localDirtyFlags and 0xe0L != 0L) {
            icon.setSubtitle(timeTextValue)
        }
        if (localDirtyFlags and 0xc8L != 0L) {
            val caption = this.caption
            val drawable = AppCompatResources.getDrawable(caption.context, 2131166161)
            // reBuyOpportunityValue is assigned only in the 0xc8 branch above, which this same
            // mask guarantees has run.
            when (val value = reBuyOpportunityValue!!) {
                is ParticipantLimit.Count -> {
                    val n = value.count
                    // getString formats the count into the message, and the code then searches
                    // that text for the count's decimal digits.
                    val s = caption.context.getString(2132018153, n)
                    val sp = SpannableString(s)
                    // Highlight the count inside the message.
                    val fs = s.indexOf(n.toString())
                    // fe is the exclusive end of the digits. For example, count 12 found at index
                    // 9 gives fs 9 and fe 11, covering both digits. When indexOf returns -1, the
                    // check below skips both spans.
                    val fe = n.toString().length + fs
                    if (fs >= 0) {
                        sp.setSpan(StyleSpan(Typeface.BOLD),
                            fs,
                            fe,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(caption.context, 2131035082)),
                            fs,
                            fe,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    caption.text = sp
                }
                is ParticipantLimit.Unlimited -> {
                    // Trailing spaces leave room for the icon placed on the last character.
                    val sp = SpannableString(caption.context.getString(2132018154) + "   ")
                    // setBounds gives the drawable its intrinsic size so the image span can
                    // measure and draw it, and the span replaces only the last of the three
                    // appended spaces. If the drawable is null, the caption keeps the plain text
                    // with its spaces.
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        sp.setSpan(PaddedImageSpan(drawable, 0, 0, 0),
                            sp.length - 1,
                            sp.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    caption.text = sp
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The included bindings apply their own pending changes, including the titles and
        // subtitles set above, as part of this pass.
        executeBindingsOn(icon)
        executeBindingsOn(toggle)
    }

    /**
     * Check if we have pending bindings.
     * @return Whether there are pending bindings here or in the included layouts.
     */
    public override fun hasPendingBindings(): Boolean {
        // Pending work in either included binding also counts, since executeBindings runs theirs
        // too.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (icon.hasPendingBindings()) {
            return true
        }
        if (toggle.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    public override fun invalidateAll() {
        // 0x80 alone replaces any other bits because it already satisfies every mask in
        // executeBindings. The included bindings are invalidated as well so that they rebind
        // fully.
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        icon.invalidateAll()
        toggle.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * There are eleven binding slots. Slot 4, the container, holds two instances of the same
         * included layout, which fill slots 7 and 8, the two TwoTextViewBinding arguments.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(11)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(4,
                arrayOf("layout_rebuy_count_info_item", "layout_rebuy_count_info_item"),
                intArrayOf(7, 8),
                intArrayOf(2131558673, 2131558673))
            // Two views are located by id alone and stored in slots 9 and 10.
            sViewsWithIds.put(2131363975, 9)
            sViewsWithIds.put(2131363039, 10)
        }
    }
}
