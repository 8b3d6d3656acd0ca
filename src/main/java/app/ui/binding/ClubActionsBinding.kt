/*
 * Binds a layout of a button and a list to a managers view model, and turns a button press into a
 * navigation request. The constructor maps three views and clears their tags. It wraps itself in a
 * ClickListener with id 1 and invalidates everything, so the first executeBindings pass attaches
 * that listener. The stored state is not applied to any view. onItemClick reads it when the click
 * arrives, so it always sees the state most recently set.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.ClickListener
import io.brivalia.client.R
import melvario.managers.MelvaRioManagersViewModel
import app.nav.actions.NavigationActions
import com.google.android.material.button.MaterialButton

class ClubActionsBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ListButtonBinding(component, root, bindings[1] as MaterialButton, bindings[2] as RecyclerView?), ClickListener.ClickHandler {
    /**
     * Bit 1 marks a state change and bit 2 a full invalidation. The initial -1 is replaced by 2
     * when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    val mCallback7: ClickListener

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    init {
        button.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        mCallback7 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    override fun setState(state: MelvaRioManagersViewModel?) {
        this.state = state
        synchronized(this) {
            // Only bit 1 is set here, and executeBindings does not test it, so a new state changes
            // no view. The value is picked up on the next click.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    override fun onItemClick(i: Int) {
        val cVarState: MelvaRioManagersViewModel? = state
        // With no state, the click is dropped. Otherwise the club id and the league-manager flag
        // go into a ManagerBottomSheetAction, which is handed to the state as a dialog request.
        if (cVarState != null) {
            val clubId = cVarState.clubId
            val action = NavigationActions.ManagerBottomSheetAction(clubId, cVarState.isLeagueManager)
            cVarState.setDialogRequest(action)
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only invalidateAll sets bit 2, so the listener is attached once after each full
        // invalidation.
        if ((dirtyFlags and 0x2L) != 0L) {
            button.setOnClickListener(mCallback7)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Puts the list view into binding slot 2, which is the slot the superclass constructor
            // casts to RecyclerView.
            sViewsWithIds.put(R.id.list, 2)
        }
    }
}
