/*
 * Binds two relation buttons and their stat texts to a UserInfoViewModel. A loading flow switches
 * two shimmer placeholders against the two texts, and two further flows supply the texts.
 * onFieldChange and setState record changes as bits in dirtyFlags. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose mask matches. Clicking
 * either button posts a follow-info dialog request on the model; the two clicks differ only in the
 * relation type.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.ClickListener
import com.google.android.material.button.MaterialButton
import io.brivalia.client.repo.RelationType
import io.supercharge.shimmerlayout.ShimmerLayout
import app.poker.ui.setVisibleOrInvisible
import app.model.UserInfoDirections
import app.model.UserInfoViewModel

/**
 * A data binding for the relation buttons.
 * @param bindingComponent The data binding component.
 * @param root The root view for the binding.
 */
class RelationButtonsBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChoiceBinding(
    bindingComponent,
    root,
    bindings[5] as MaterialButton,
    bindings[6] as MaterialButton,
    bindings[2] as TextView,
    bindings[4] as TextView
), ClickListener.ClickHandler {

    /**
     * mapBindings fills 9 slots from root with no included layouts, and sViewIds adds two views
     * found by id only.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds)
    )

    /**
     * These are the shimmer containers for the left and right stats, made visible while relations
     * load.
     */
    @JvmField
    val leftShimmer: ShimmerLayout = bindings[1] as ShimmerLayout
    @JvmField
    val rightShimmer: ShimmerLayout = bindings[3] as ShimmerLayout

    // Click listeners
    @JvmField
    val followingClickListener = ClickListener(this, 1)
    /**
     * In onItemClick, id 1 (the primary button) requests the USER_FOLLOWS dialog and id 2 (the
     * secondary button) requests USER_IS_FOLLOWED; both listeners are attached in executeBindings.
     */
    @JvmField
    val followClickListener = ClickListener(this, 2)

    /**
     * Bits: 0x1 loading flow, 0x2 first stat, 0x4 second stat (local field ids 0, 1 and 2), 0x8
     * new state, 0x10 full invalidation. It starts at -1 until init's invalidateAll sets 0x10, and
     * it is always accessed under this binding's monitor.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * The tags left by mapBindings are cleared and the root is tagged before the first full bind
     * is scheduled.
     */
    init {
        primaryButton.tag = null
        secondaryButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        leftShimmer.tag = null
        rightShimmer.tag = null
        titleView.tag = null
        subtitleView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Slots match the updateStateFlowRegistration indices in executeBindings. Only a whole-value
     * change (fieldId 0) sets a bit and returns true.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeStateLoading(fieldId)
            1 -> onChangeStateFirstStatStatus(fieldId)
            2 -> {
                // 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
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
     * Set the state.
     * @param state The state.
     */
    override fun setState(state: UserInfoViewModel?) {
        // 0x8 lies in every value mask, so a new state makes the next pass re-read and re-register
        // all three flows.
        this.state = state
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    fun onChangeStateFirstStatStatus(fieldId: Int): Boolean {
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

    fun onChangeStateLoading(fieldId: Int): Boolean {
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

    /**
     * A click handler.
     * @param id The click id.
     */
    override fun onItemClick(id: Int) {
        // With no state, both clicks do nothing, and a null userId is sent as an empty string.
        when (id) {
            1 -> {
                val state = this.state
                if (state != null) {
                    state.dialogRequests.postValue(UserInfoDirections.ActionShowFollowInfoDialog(state.userId.orEmpty(),
                        RelationType.USER_FOLLOWS))
                }
            }
            2 -> {
                val state = this.state
                if (state != null) {
                    state.dialogRequests.postValue(UserInfoDirections.ActionShowFollowInfoDialog(state.userId.orEmpty(),
                        RelationType.USER_IS_FOLLOWED))
                }
            }
        }
    }

    /**
     * Applies the changed state values to the views.
     */
    public override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change arriving during the pass sets
        // a bit for another pass.
        val localDirtyFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val state = this.state
        var showShimmer = false
        var showStats = false
        var stateFirstStatStatusValue: String? = null
        var stateSecondStatStatusValue: String? = null
        // 0x1f is the union of the masks below, and each mask is its value bit plus 0x8 and 0x10.
        // Example: flags 0x2 after the first stat changes match only 0x1a, so titleView's text is
        // set and visibility is left alone.
        if (localDirtyFlags and 0x1fL != 0L) {
            if (localDirtyFlags and 0x19L != 0L) {
                // safeUnbox turns a null flow or null value into false, so without a state the
                // texts are shown and the shimmers are not.
                val stateLoadingFlow = state?.isRelationsLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateLoadingFlow)
                // Shimmers stand in for the texts while loading.
                showShimmer = safeUnbox(stateLoadingFlow?.value)
                showStats = !showShimmer
            }
            if (localDirtyFlags and 0x1aL != 0L) {
                val stateFirstStatStatusFlow = state?.firstStatFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFirstStatStatusFlow)
                stateFirstStatStatusValue = stateFirstStatStatusFlow?.value
            }
            if (localDirtyFlags and 0x1cL != 0L) {
                val stateSecondStatStatusFlow = state?.secondStatFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateSecondStatStatusFlow)
                stateSecondStatStatusValue = stateSecondStatStatusFlow?.value
            }
        }
        // The listeners do not depend on state and are attached only on a full invalidation.
        if (localDirtyFlags and 0x10L != 0L) {
            this.primaryButton.setOnClickListener(followingClickListener)
            this.secondaryButton.setOnClickListener(followClickListener)
        }
        // The shimmers and the texts always take opposite visibility, both derived from the same
        // loading value.
        if (localDirtyFlags and 0x19L != 0L) {
            this.leftShimmer.setVisibleOrInvisible(showShimmer)
            this.rightShimmer.setVisibleOrInvisible(showShimmer)
            this.titleView.setVisibleOrInvisible(showStats)
            this.subtitleView.setVisibleOrInvisible(showStats)
        }
        if (localDirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(this.titleView, stateFirstStatStatusValue)
        }
        if (localDirtyFlags and 0x1cL != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, stateSecondStatStatusValue)
        }
    }

    /**
     * Check if we have pending bindings.
     * @return Whether there are pending bindings.
     */
    public override fun hasPendingBindings(): Boolean {
        // There are no included bindings here, so only this binding's own flags count.
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    public override fun invalidateAll() {
        // 0x10 satisfies every mask, so the next pass sets every view and attaches the listeners.
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewIds = SparseIntArray()

        init {
            // Two views are located by id only and mapped into slots 7 and 8 of the nine.
            sViewIds.put(2131362732, 7)
            sViewIds.put(2131362734, 8)
        }
    }
}
