/*
 * Binds a ClubListItem.ClubLeague to the club row by hand, with one dirty flag instead of
 * per-field bits. Setting the state or invalidating marks the row dirty and asks for a rebind, and
 * executeBindings then writes every view at once. No field is observed, so the row changes only
 * when setMenuState is called again.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.melvario.league.ClubListItem
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * The league clubs sheet's club row (`list_item_club_league`, mapper case 262):
 * name, display id, rake and hands of the row, accept/decline for a club waiting to join, the shimmer while its stats load.
 */
class ClubLeagueItemBinding private constructor(component: DataBindingComponent?, root: View, b: Array<Any?>) : ToolbarActionsBinding(
    component, root, b[1] as AppCompatImageButton?, b[2] as AppCompatImageButton?, b[3] as AppCompatTextView?,
    b[4] as TextView?, b[5] as TextView?, b[6] as TextView?, b[7] as ShimmerLayout?
) {
    /**
     * mapBindings collects the layout's 8 views; entries 1 to 7 go to the superclass constructor
     * in its parameter order.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 8, null, null))

    private var dirty = true

    /**
     * Marks the row dirty from the start; until a state is set, executeBindings returns early.
     */
    init { setRootTag(root); invalidateAll() }

    override fun setMenuState(state: ClubListItem.ClubLeague?) { menuState = state; dirty = true; requestRebind() }

    override fun invalidateAll() { dirty = true; requestRebind() }

    override fun hasPendingBindings() = dirty

    /**
     * Returning false means no observed field ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // With no state, the views keep what they showed and the flag stays cleared.
        val item = menuState ?: return
        TextViewBindingAdapter.setText(titleView, item.clubName)
        TextViewBindingAdapter.setText(subtitleView, "ID: ${item.displayId}")
        TextViewBindingAdapter.setText(descriptionView, item.rake)
        // The hand count is shown as a plain number, e.g. 1250 as "1250", without grouping.
        TextViewBindingAdapter.setText(counterView, item.hands.toString())
        // The accept and decline buttons show only for a club waiting to join; GONE keeps them
        // from taking space.
        val waiting = if (item.isNew) View.VISIBLE else View.GONE
        backButton.visibility = waiting
        closeButton.visibility = waiting
        loadingShimmer.visibility = if (item.rakeLoading) View.VISIBLE else View.GONE
    }
}
