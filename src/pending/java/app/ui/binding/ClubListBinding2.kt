/*
 * Binds a ClubsListDialogViewModel to a club dialog with a close icon, three buttons, a list and
 * an included club item, and routes button clicks to model actions and navigation. Setting the
 * model, or a change in its selectedClub flow, sets dirty bits. executeBindings then re-reads
 * selectedClub, registers its flow as local field 0, hands the value to the included item and runs
 * that item's pending bindings. Click listeners are attached on a full rebind, and each carries a
 * source id that _internalCallbackOnClick switches on, reading the current model when the click
 * happens.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import app.binding.callback.ClickCallback
import app.clubs2.ClubInfo
import app.lobby2.AnalyticsEvent
import app.navigation.MainDirections
import com.google.android.material.button.MaterialButton
import io.brivalia.client.ui.lobby.ClubListItem.ClubItem
import io.brivalia.client.ui.lobby.ClubsListDialogViewModel

class ClubListBinding2 private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ClubListBinding(
        component, root, bindings[1] as AppCompatImageView?, bindings[2] as MaterialButton?,
        bindings[3] as MaterialButton?, bindings[8] as RecyclerView?, bindings[5] as ButtonBinding?,
        bindings[4] as Button?
    ), ClickCallback.ClickHandler {
    /**
     * 0x1 marks the selectedClub flow, 0x2 the included item binding, 0x4 a new model and 0x8 a
     * full rebind.
     */
    var mDirtyFlags = -1L
    val mainButtonClickCallback: ClickCallback
    val firstButtonClickCallback: ClickCallback
    val secondButtonClickCallback: ClickCallback
    val actionButtonClickCallback: ClickCallback
    val closeClickCallback: ClickCallback

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds))

    init {
        closeButton.setTag(null)
        firstButton.setTag(null)
        secondButton.setTag(null)
        setContainedBinding(actionButton)
        mainButton.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        setRootTag(root)
        // The source ids are 1 for the included item's root, 2 for close, 3 for the first button,
        // 4 for the second button and 5 for the main button.
        mainButtonClickCallback = ClickCallback(this, 5)
        firstButtonClickCallback = ClickCallback(this, 3)
        secondButtonClickCallback = ClickCallback(this, 4)
        actionButtonClickCallback = ClickCallback(this, 1)
        closeClickCallback = ClickCallback(this, 2)
        invalidateAll()
    }

    /**
     * Resets the flags to the full-rebind bit and invalidates the included item, so both rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        actionButton.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (actionButton.hasPendingBindings()) {
            true
        } else false
    }

    override fun setLobbyModel(LobbyModel: ClubsListDialogViewModel?) {
        this.lobbyModel = LobbyModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        actionButton.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId 0 is the selectedClub flow registered in executeBindings, and 1 is the included
     * item binding.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeedit(fieldId)
            1 -> onChangeActionButton(fieldId)
            else -> false
        }
    }

    /**
     * Bit 0x2 is in no mask of executeBindings. It only makes the binding report pending work, and
     * the pass that follows still runs the included item's bindings.
     */
    private fun onChangeActionButton(fieldId: Int): Boolean {
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0002L
                changed = true
            }
        }
        return changed
    }

    fun onChangeedit(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x0001L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val lobbyModel = this.lobbyModel
        var selectedClub: ClubItem? = null
        // 0xd combines the full rebind 0x8, the new model 0x4 and the flow 0x1. With no model or
        // no flow, the item receives null.
        val selectedClubDirty = dirtyFlags and 0xdL
        if (selectedClubDirty != 0L) {
            val selectedClubFlow = lobbyModel?.selectedClub
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedClubFlow)
            if (selectedClubFlow != null) {
                selectedClub = selectedClubFlow.value
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            closeButton.setOnClickListener(closeClickCallback)
            firstButton.setOnClickListener(firstButtonClickCallback)
            secondButton.setOnClickListener(secondButtonClickCallback)
            actionButton.root.setOnClickListener(actionButtonClickCallback)
            mainButton.setOnClickListener(mainButtonClickCallback)
        }
        if (selectedClubDirty != 0L) {
            actionButton.setClub(selectedClub)
        }
        // Runs on every pass, so the item's own changes are applied even when no bit here covers
        // them.
        actionButton.executePendingBindings()
    }

    /**
     * Every branch ignores the click when no model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val lobbyModel = this.lobbyModel
                if (lobbyModel != null) {
                    lobbyModel.analytics.logEvent(AnalyticsEvent.CLUB_CLICK.eventName)
                    lobbyModel.close()
                }
            }
            2 -> {
                val lobbyModel = this.lobbyModel
                if (lobbyModel != null) {
                    lobbyModel.close()
                }
            }
            3 -> {
                val lobbyModel = this.lobbyModel
                if (lobbyModel != null) {
                    // Counts only clubs whose isOwner is exactly true, so null and false both
                    // count as not owned, and null club data gives 0. For example, owner flags
                    // true, null, true give 2, which takes the second route.
                    var ownedClubs = 0
                    val clubs = lobbyModel.clubs.value.data as List<*>?
                    if (clubs != null) {
                        val list = ArrayList<Any?>()
                        for (club in clubs) {
                            if ((club as ClubInfo).isOwner == true) {
                                list.add(club)
                            }
                        }
                        ownedClubs = list.size
                    }
                    val navigation = lobbyModel.navigation
                    // Three or more owned clubs lead to a different destination
                    if (ownedClubs >= 3) {
                        navigation.k(ActionOnlyNavDirections(2131361915))
                    } else {
                        navigation.k(ActionOnlyNavDirections(2131361904))
                    }
                }
            }
            4 -> {
                val lobbyModel = this.lobbyModel
                if (lobbyModel != null) {
                    lobbyModel.navigation.k(MainDirections.OpenAction(false))
                }
            }
            5 -> {
                val lobbyModel = this.lobbyModel
                if (lobbyModel != null) {
                    lobbyModel.navigation.k(ActionOnlyNavDirections(2131361876))
                }
            }
        }
    }

    companion object {
        /**
         * The root has one include, in slot 5, and three views mapped by id into slots 6 to 8;
         * slot 8 is the RecyclerView.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(9)
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("list_item_club_global"), intArrayOf(5), intArrayOf(2131558719))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363813, 6)
            sViewsWithIds.put(2131363039, 7)
            sViewsWithIds.put(2131362458, 8)
        }
    }
}
