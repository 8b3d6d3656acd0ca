/*
 * Binds a MainViewModel to a banner screen with a Compose view, a title text view, a pager and two
 * included layouts: a counter-style header and a network error overlay. Setting the view model, or
 * a change in any observed flow or LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads and re-registers
 * only the sources whose bits are set, and pushes their values into the header, the overlay, the
 * Compose view and the title. The included bindings are invalidated, checked for pending work and
 * executed together with this one.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.lobby2.MainViewModel
import app.poker.ui.AnimationEndCallback
import app.poker.ui.Event
import app.poker.ui.HideViewAction
import app.poker.ui.TextAnimationAction
import app.poker.ui.TextUpdateAction
import app.poker.ui.setVisibilityAfterDetach
import app.poker.ui.setVisibleIf

/**
 * The binding slots come from mapBindings: 0 is the root ConstraintLayout, 1 a TextView, 2 a
 * ComposeView, 3 and 4 the included header and overlay, and 5 the ViewPager2.
 */
class HomeBannerBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PagerBinding(
        component, root, bindings[2] as ComposeView?, bindings[1] as TextView?,
        bindings[5] as ViewPager2?, bindings[3] as CounterItemBinding?
    ) {
    /**
     * There is one bit per change source. Bits 0x1 to 0x100 track local field ids 0 to 8 (bit = 1
     * shl id), 0x200 a new view model and 0x400 a full rebind. The starting value -1 is replaced
     * with 0x400 by the invalidateAll call in init.
     */
    var mDirtyFlags = -1L
    val networkErrorOverlay: PlainViewBinding?

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds))

    init {
        // Clears the tags that mapBindings used to find these views.
        this.composeView.setTag(null)
        this.titleView.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        networkErrorOverlay = bindings[4] as PlainViewBinding?
        setContainedBinding(networkErrorOverlay)
        setContainedBinding(headerView)
        setRootTag(root)
        // Schedules the first full bind.
        invalidateAll()
    }

    /**
     * Replaces the flags with the full-rebind bit instead of ORing it in. Because 0x400 is part of
     * every mask in executeBindings, the next pass re-reads all sources and also sets outline
     * clipping. Both children are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        headerView.invalidateAll()
        networkErrorOverlay!!.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding or either included binding has unapplied changes. The
     * lock guards only this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerView.hasPendingBindings()) {
            return true
        }
        return if (networkErrorOverlay!!.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Bit 0x200 is in every source mask of executeBindings, so a new model causes all eight
     * sources to be read and registered again against it.
     */
    override fun setViewModel(ViewModel: MainViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    /**
     * Forwards the owner to both included bindings so their observers follow the same lifecycle as
     * this one.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        headerView.setLifecycleOwner(owner)
        networkErrorOverlay!!.setLifecycleOwner(owner)
    }

    /**
     * Runs when a registered source emits, where localFieldId is the id it was registered with.
     * For example, the bannerTitle flow is registered as 4, so its change sets 0x10; the next pass
     * then re-reads only that flow and calls headerView.setTitle. Returning true asks for a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeBannerModel(fieldId)
            1 -> onChangeBannerColor(fieldId)
            2 -> onChangeProgressCount(fieldId)
            3 -> onChangeVisibleFlag(fieldId)
            4 -> onChangeUnreadCount(fieldId)
            5 -> onChangeDetailCount(fieldId)
            6 -> onChangeTitleText(fieldId)
            7 -> onChangeIconAnimation(fieldId)
            8 -> onChangeBannerBody(fieldId)
            else -> false
        }
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change, and returns false
     * for any other property id so that no rebind follows.
     */
    fun onChangeBannerModel(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x001L
                }
                return true
            }
        }
        return false
    }

    fun onChangeBannerColor(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x002L
                }
                return true
            }
        }
        return false
    }

    fun onChangeUnreadCount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0010L
                }
                return true
            }
        }
        return false
    }

    fun onChangeVisibleFlag(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0008L
                }
                return true
            }
        }
        return false
    }

    fun onChangeProgressCount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0004L
                }
                return true
            }
        }
        return false
    }

    fun onChangeIconAnimation(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0080L
                }
                return true
            }
        }
        return false
    }

    fun onChangeDetailCount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0020L
                }
                return true
            }
        }
        return false
    }

    fun onChangeTitleText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0040L
                }
                return true
            }
        }
        return false
    }

    /**
     * Follows the same pattern as the other handlers, but carries the result out of the lock in
     * changed.
     */
    private fun onChangeBannerBody(fieldId: Int): Boolean {
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0100L
                changed = true
            }
        }
        return changed
    }

    /**
     * Takes and clears the flags in one locked step, so a change that arrives during the pass sets
     * fresh bits and leads to another pass. Locals keep their defaults (0, false, null) when their
     * bit is clear, but each is applied only under the same mask, so a clear bit leaves that view
     * untouched.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var bannerColor = 0
        var bannerVisible = false
        var disconnected = false
        var notDisconnected = false
        var title: String? = null
        var titleStyle = 0
        var headerStyle = 0
        var notification: Event<*>? = null
        var bannerBody: String? = null
        // Each block below combines 0x600 (new model or full rebind) with its own source bit. For
        // example, 0x602 covers the bannerBodyStyle flow registered as id 1.
        if (dirtyFlags and 0x7feL != 0L) {
            if (dirtyFlags and 0x602L != 0L) {
                val bannerColorFlow = viewModel?.bannerBodyStyle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bannerColorFlow)
                // safeUnbox turns a missing model or a null value into 0 or false.
                bannerColor = safeUnbox(bannerColorFlow?.value)
            }
            if (dirtyFlags and 0x604L != 0L) {
                val bannerVisibleFlow = viewModel?.isBannerVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bannerVisibleFlow)
                bannerVisible = safeUnbox(bannerVisibleFlow?.value)
            }
            if (dirtyFlags and 0x608L != 0L) {
                val disconnect = viewModel?.isDisconnected
                updateLiveDataRegistration(3, disconnect)
                disconnected = safeUnbox(disconnect?.value)
                // With no model, disconnected unboxes to false, so notDisconnected is true and the
                // Compose view stays clickable.
                notDisconnected = !disconnected
            }
            if (dirtyFlags and 0x610L != 0L) {
                val titleFlow = viewModel?.bannerTitle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, titleFlow)
                title = titleFlow?.value
            }
            if (dirtyFlags and 0x620L != 0L) {
                val titleStyleFlow = viewModel?.bannerTitleStyle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, titleStyleFlow)
                titleStyle = safeUnbox(titleStyleFlow?.value)
            }
            if (dirtyFlags and 0x640L != 0L) {
                val headerStyleFlow = viewModel?.bannerColor
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, headerStyleFlow)
                headerStyle = safeUnbox(headerStyleFlow?.value)
            }
            if (dirtyFlags and 0x680L != 0L) {
                val notificationsFlow = viewModel?.notifications
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, notificationsFlow)
                // Only the Event wrapper is captured here; its content is read when the title is
                // updated below.
                notification = notificationsFlow?.value as Event<*>?
            }
            if (dirtyFlags and 0x700L != 0L) {
                val bannerBodyFlow = viewModel?.bannerBody
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, bannerBodyFlow)
                bannerBody = bannerBodyFlow?.value
            }
        }
        if (dirtyFlags and 0x608L != 0L) {
            this.composeView.setClickable(notDisconnected)
            networkErrorOverlay!!.root.setVisibilityAfterDetach(disconnected)
        }
        if (dirtyFlags and 0x680L != 0L) {
            val view = titleView
            if (notification != null) {
                // A null result starts no animation and leaves the title as it is.
                val text = notification.getContentIfNotHandled() as String?
                if (text != null) {
                    // Fade the new text in, keep it for a while, then fade it out again;
                    // text that is already shown is faded out first and then replaced.
                    val hideAnimation = AnimationUtils.loadAnimation(view.context, 2130837550)
                    // All three animations are built anew for each event and are linked only
                    // through their end callbacks.
                    hideAnimation.setAnimationListener(AnimationEndCallback(HideViewAction(view)))
                    // The hide animation waits 1500 ms after it is started before it runs.
                    hideAnimation.startOffset = 1500L
                    val showAnimation = AnimationUtils.loadAnimation(view.context, 2130837546)
                    showAnimation.setAnimationListener(AnimationEndCallback { TextAnimationAction(view, 0, hideAnimation)(it) })
                    val replaceAnimation = AnimationUtils.loadAnimation(view.context, 2130837550)
                    replaceAnimation.setAnimationListener(AnimationEndCallback(TextUpdateAction(view, text, showAnimation)))
                    if (view.visibility == View.VISIBLE) {
                        view.startAnimation(replaceAnimation)
                    } else {
                        view.text = text
                        view.visibility = View.VISIBLE
                        view.startAnimation(showAnimation)
                    }
                }
            }
        }
        // Outline clipping is set only on a full rebind, and only on API 21 or higher, where
        // View.setClipToOutline exists.
        if (dirtyFlags and 0x400L != 0L && getBuildSdkInt() >= 21) {
            titleView.setClipToOutline(true)
        }
        if (dirtyFlags and 0x604L != 0L) {
            // Each header setter takes the value read under the same mask above. The
            // bannerBodyStyle value goes to setIconRes, bannerTitleStyle to setCount, bannerColor
            // to setColorRes and bannerBody to setSubtitle.
            headerView.root.setVisibleIf(bannerVisible)
        }
        if (dirtyFlags and 0x610L != 0L) {
            headerView.setTitle(title)
        }
        if (dirtyFlags and 0x700L != 0L) {
            headerView.setSubtitle(bannerBody)
        }
        if (dirtyFlags and 0x640L != 0L) {
            headerView.setColorRes(headerStyle)
        }
        if (dirtyFlags and 0x602L != 0L) {
            headerView.setIconRes(bannerColor)
        }
        if (dirtyFlags and 0x620L != 0L) {
            headerView.setCount(titleStyle)
        }
        // The included bindings are executed on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(headerView)
        executeBindingsOn(networkErrorOverlay!!)
    }

    companion object {
        /**
         * For the root (index 0), two included layouts go into slots 3 and 4, and the id table
         * places one more view in slot 5.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(6)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0, arrayOf(
                    "layout_tech_works_banner",
                    "layout_network_error_overlay"
                ), intArrayOf(3, 4), intArrayOf(2131558695, 2131558669)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363076, 5)
        }
    }
}
