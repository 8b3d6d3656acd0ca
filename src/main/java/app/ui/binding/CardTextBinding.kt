/*
 * Binds a card layout of one CardView and two TextViews to five values held by CounterItemBinding.
 * Each setter stores a value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings then takes the mask under the lock and updates only the views whose bits are
 * set, while bit 32 from invalidateAll refreshes every view.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setTextAppearanceRes

class CardTextBinding private constructor(
	component: DataBindingComponent?, root: View, extras: Array<Any?>
) : CounterItemBinding(component, root, 0) {
	private val cardView: CardView
	private val titleView: TextView
	private val subtitleView: TextView
	// Bit mask of the bindings that still have to be re-evaluated
	private var dirtyFlags: Long = -1L

	/**
	 * Tags are cleared on the three mapped views before setRootTag. invalidateAll runs last so
	 * that the first rebind finds every view field already assigned.
	 */
	init {
		cardView = extras[0] as CardView
		cardView.setTag(null)
		titleView = extras[1] as TextView
		titleView.setTag(null)
		subtitleView = extras[2] as TextView
		subtitleView.setTag(null)
		setRootTag(root)
		invalidateAll()
	}
	
	/**
	 * mapBindings fills a three-slot array, and the private constructor reads slots 0 to 2 as the
	 * card, title and subtitle views.
	 */
	constructor(component: DataBindingComponent?, root: View) : this(
		component,
		root,
		ViewDataBinding.mapBindings(component, root, 3, null as ViewDataBinding.IncludedLayouts?, null as SparseIntArray?)
	)
	
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 32L
		}
		requestRebind()
	}
	
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) return true
		}
		return false
	}
	
	override fun onFieldChange(index: Int, target: Any?, propertyId: Int): Boolean = false
	
	/**
	 * Stores the value into colorRes and marks bit 8, which executeBindings applies as the title's
	 * text appearance resource.
	 */
	override fun setCount(count: Int) {
		this.colorRes = count
		synchronized(this) {
			dirtyFlags = dirtyFlags or 8L
		}
		notifyPropertyChanged(13)
		requestRebind()
	}
	
	/**
	 * Stores the value into count and marks bit 16, and executeBindings passes count to
	 * setCardBackgroundColor.
	 */
	override fun setColorRes(colorRes: Int) {
		this.count = colorRes
		synchronized(this) {
			dirtyFlags = dirtyFlags or 16L
		}
		notifyPropertyChanged(10)
		requestRebind()
	}
	
	override fun setSubtitle(subtitle: String?) {
		this.subtitle = subtitle
		synchronized(this) {
			dirtyFlags = dirtyFlags or 2L
		}
		notifyPropertyChanged(11)
		requestRebind()
	}
	
	override fun setIconRes(iconRes: Int) {
		this.iconRes = iconRes
		synchronized(this) {
			dirtyFlags = dirtyFlags or 4L
		}
		notifyPropertyChanged(9)
		requestRebind()
	}
	
	override fun setTitle(title: String?) {
		this.title = title
		synchronized(this) {
			dirtyFlags = dirtyFlags or 1L
		}
		notifyPropertyChanged(12)
		requestRebind()
	}
	
	override fun executeBindings() {
		val snapshot: Long
		var titleValue: String? = null
		var subtitleValue: String? = null
		var backgroundAttr = 0
		var iconValue = 0
		var colorValue = 0

		// Snapshot and reset happen together under the lock. A setter that runs after the reset
		// ORs its bit into the cleared mask, so it is applied in the next pass.
		synchronized(this) {
			snapshot = dirtyFlags
			dirtyFlags = 0L
		}

		titleValue = this.title
		subtitleValue = this.subtitle
		iconValue = this.iconRes
		colorValue = this.colorRes
		backgroundAttr = this.count

		// Each mask is one property bit plus 32. For example, a snapshot of 1 after setTitle gives
		// 1 and 33 = 1, so only the title text is rewritten, while a snapshot of 32 passes every
		// check.
		val hasTitle = snapshot and 33L != 0L
		val hasSubtitle = snapshot and 34L != 0L
		val hasIcon = snapshot and 36L != 0L
		val hasColor = snapshot and 40L != 0L

		if (snapshot and 48L != 0L) {
			cardView.setCardBackgroundColor(backgroundAttr)
		}
		if (hasTitle) {
			TextViewBindingAdapter.setText(titleView, titleValue)
		}
		if (hasColor) {
			titleView.setTextAppearanceRes(colorValue)
		}
		if (hasSubtitle) {
			TextViewBindingAdapter.setText(subtitleView, subtitleValue)
		}
		// iconRes is applied as the subtitle's text appearance resource, not as an image.
		if (hasIcon) {
			subtitleView.setTextAppearanceRes(iconValue)
		}
	}
}
