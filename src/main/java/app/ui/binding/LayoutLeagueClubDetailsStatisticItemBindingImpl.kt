/*
 * Writes a label and a value into two text views held by the parent binding, and hides the value
 * while the enabled flag is true. Each setter stores its value and calls invalidateAll, which sets
 * the single dirty flag and requests a rebind. executeBindings then clears the flag and rewrites
 * both texts and the visibility together.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * A row of the club-in-league sheet (`layout_league_club_details_statistic_item`, mapper case 178): the label and the
 * value the sheet pushes; while enabled (the sheet's stats load) the value is hidden.
 */
class LayoutLeagueClubDetailsStatisticItemBindingImpl private constructor(component: DataBindingComponent?, root: View, b: Array<Any?>) :
    TextPairBinding2(component, root, b[1] as AppCompatTextView?, b[2] as TextView?) {
    /**
     * Three views are mapped; index 1 becomes the label view and index 2 the value view handed to
     * the parent.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 3, null, null))

    private var dirty = true

    init { setRootTag(root); invalidateAll() }

    override fun setEnabled(z: Boolean) { enabledFlag = z; invalidateAll() }

    override fun setPrimaryValue(str: String?) { primaryValue = str; invalidateAll() }

    override fun setSecondaryValue(str: String?) { secondaryValue = str; invalidateAll() }

    override fun invalidateAll() { dirty = true; requestRebind() }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        TextViewBindingAdapter.setText(primaryText, primaryValue)
        TextViewBindingAdapter.setText(secondaryText, secondaryValue)
        secondaryText.visibility = if (enabledFlag) View.INVISIBLE else View.VISIBLE
    }
}
