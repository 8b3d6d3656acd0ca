/*
 * Binds a layout of three image views, two containers and six included table-type bindings to an
 * AddNewTableViewModel. The only state it observes is settingsState, which decides whether
 * tableListContainer or container is shown and which images and backgrounds the two toggles get.
 * Clicks are routed by id through onItemClick to the model. Invalidation, lifecycle owner, pending
 * checks and rebinding are all forwarded to the six included bindings, which rebind at the end of
 * this binding's own pass.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import app.addtable.AddNewTableViewModel
import app.poker.ui.setBackgroundRes
import app.poker.ui.setVisibleOrHidden
import binding.ClickListener
import io.brivalia.client.ui.addtable.TableType

/**
 * ImageRowBinding2 receives extras 1, 3 and 2 as images, 11, 9 and 10 as TableTypeItemBinding
 * rows, and 4 as the container. Slots 6 to 8 are kept here as rectangle bindings and slot 5 as the
 * list container.
 */
class TableTypeBinding2 private constructor(
	component: DataBindingComponent?, root: View, extras: Array<Any?>
) : ImageRowBinding2(
	component,
	root,
	extras[1] as AppCompatImageView,
	extras[3] as ImageView,
	extras[2] as ImageView,
	extras[11] as TableTypeItemBinding,
	extras[9] as TableTypeItemBinding,
	extras[10] as TableTypeItemBinding,
	extras[4] as LinearLayout
), ClickListener.ClickHandler {
	private val rectangleTypeOne: TableTypeBindingBase
	private val rectangleTypeTwo: TableTypeBindingBase
	private val rectangleTypeThree: TableTypeBindingBase
	private val tableListContainer: ConstraintLayout
	private val itemThreeClick: ClickListener
	private val rectangleThreeClick: ClickListener
	private val rectangleOneClick: ClickListener
	private val imageThreeClick: ClickListener
	private val itemOneClick: ClickListener
	private val itemTwoClick: ClickListener
	private val rectangleTwoClick: ClickListener
	private val imageTwoClick: ClickListener
	private val imageOneClick: ClickListener
	// Bit mask of the bindings that still have to be re-evaluated
	private var dirtyFlags: Long = -1L

	/**
	 * setContainedBinding registers each included binding as a child of this one. The nine click
	 * listeners carry the ids that onItemClick switches on.
	 */
	init {
		imageOne.setTag(null)
		imageTwo.setTag(null)
		imageThree.setTag(null)
		setContainedBinding(itemOne)
		setContainedBinding(itemTwo)
		setContainedBinding(itemThree)
		(extras[0] as ConstraintLayout).setTag(null)
		rectangleTypeOne = extras[6] as TableTypeBindingBase
		setContainedBinding(rectangleTypeOne)
		rectangleTypeTwo = extras[7] as TableTypeBindingBase
		setContainedBinding(rectangleTypeTwo)
		rectangleTypeThree = extras[8] as TableTypeBindingBase
		setContainedBinding(rectangleTypeThree)
		tableListContainer = extras[5] as ConstraintLayout
		tableListContainer.setTag(null)
		container.setTag(null)
		setRootTag(root)
		itemThreeClick = ClickListener(this, 8)
		rectangleThreeClick = ClickListener(this, 6)
		rectangleOneClick = ClickListener(this, 4)
		imageThreeClick = ClickListener(this, 2)
		itemOneClick = ClickListener(this, 9)
		itemTwoClick = ClickListener(this, 7)
		rectangleTwoClick = ClickListener(this, 5)
		imageTwoClick = ClickListener(this, 3)
		imageOneClick = ClickListener(this, 1)
		invalidateAll()
	}
	
	constructor(component: DataBindingComponent?, root: View) : this(
		component,
		root,
		ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewIdMap)
	)
	
	/**
	 * Full invalidation also invalidates all six included bindings, so each of them rebinds every
	 * view when executeBindingsOn reaches it.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 32L
		}
		rectangleTypeOne.invalidateAll()
		rectangleTypeTwo.invalidateAll()
		rectangleTypeThree.invalidateAll()
		itemTwo.invalidateAll()
		itemThree.invalidateAll()
		itemOne.invalidateAll()
		requestRebind()
	}
	
	/**
	 * Pending work in any child counts, not only this binding's own bits.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) return true
		}
		if (rectangleTypeOne.hasPendingBindings()) return true
		if (rectangleTypeTwo.hasPendingBindings()) return true
		if (rectangleTypeThree.hasPendingBindings()) return true
		if (itemTwo.hasPendingBindings()) return true
		if (itemThree.hasPendingBindings()) return true
		if (itemOne.hasPendingBindings()) return true
		return false
	}
	
	override fun setLifecycleOwner(owner: LifecycleOwner?) {
		super.setLifecycleOwner(owner)
		rectangleTypeOne.setLifecycleOwner(owner)
		rectangleTypeTwo.setLifecycleOwner(owner)
		rectangleTypeThree.setLifecycleOwner(owner)
		itemTwo.setLifecycleOwner(owner)
		itemThree.setLifecycleOwner(owner)
		itemOne.setLifecycleOwner(owner)
	}
	
	/**
	 * Only index 2 is registered in executeBindings, for settingsState, which sets bit 4. Indexes
	 * 0, 1 and 3 set bits 1, 2 and 8.
	 */
	override fun onFieldChange(index: Int, target: Any?, propertyId: Int): Boolean = when (index) {
		0 -> onTableChangeOne(propertyId)
		1 -> onTableChangeTwo(propertyId)
		2 -> onTableChangeThree(propertyId)
		3 -> {
			if (propertyId == 0) {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 8L
				}
				true
			} else false
		}
		else -> false
	}
	
	private fun onTableChangeOne(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 1L
			}
			return true
		}
		return false
	}
	
	private fun onTableChangeTwo(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 2L
			}
			return true
		}
		return false
	}
	
	private fun onTableChangeThree(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 4L
			}
			return true
		}
		return false
	}
	
	/**
	 * Bit 16 falls within mask 52, so a new model re-registers settingsState and redraws the
	 * toggles.
	 */
	override fun setViewModel(viewModel: AddNewTableViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 16L
		}
		notifyPropertyChanged(126)
		requestRebind()
	}
	
	/**
	 * Ids 2 and 3 store which list layout was chosen last. Ids 4 to 6 are the rectangle rows and 7
	 * to 9 the list rows, and each reports the same TableType that executeBindings gives the row
	 * it is attached to.
	 */
	override fun onItemClick(id: Int) {
		when (id) {
			1 -> viewModel?.navigateBack()
			2 -> viewModel?.settingsRepo?.setLastSelectedTableListType(false)
			3 -> viewModel?.settingsRepo?.setLastSelectedTableListType(true)
			4 -> viewModel?.onTableTypeSelected(TableType.NLH)
			5 -> viewModel?.onTableTypeSelected(TableType.PLO)
			6 -> viewModel?.onTableTypeSelected(TableType.MTT)
			7 -> viewModel?.onTableTypeSelected(TableType.NLH)
			8 -> viewModel?.onTableTypeSelected(TableType.PLO)
			9 -> viewModel?.onTableTypeSelected(TableType.MTT)
		}
	}
	
	override fun executeBindings() {
		var snapshot: Long
		var listVisible = false
		var gridVisible = false
		var gridBackground = 0
		var listBackground = 0
		var gridIcon = 0
		var listIcon = 0
		
		synchronized(this) {
			snapshot = dirtyFlags
			dirtyFlags = 0L
		}
		val viewModel = viewModel
		// 52 = 32 | 16 | 4, meaning full invalidation, a new model or a settingsState change.
		val mask = snapshot and 52L != 0L
		if (mask) {
			val settingsFlow = viewModel?.settingsState
			ViewDataBindingKtx.updateStateFlowRegistration(this, 2, settingsFlow)
			listVisible = ViewDataBinding.safeUnbox(settingsFlow?.value as Boolean?)
			if (mask) {
				// Bits 64 to 512 exist only inside this pass and are never stored in dirtyFlags.
				// They record which branch each later expression takes.
				snapshot = snapshot or if (listVisible) 512L else 256L
			}
			gridVisible = listVisible.not()
			if (snapshot and 52L != 0L) {
				snapshot = snapshot or if (gridVisible) 128L else 64L
			}
		}
		
		// gridVisible is always the opposite of listVisible, so on this path one of 64 and 256 and
		// one of 128 and 512 is always set, and both drawables are resolved. Example: listVisible
		// true adds 512 and 64, which meet both 320 and 640.
		val gridActiveDrawable = if (snapshot and 320L != 0L) {
			gridIcon = 2131165654
			gridIcon
		} else 0
		val listActiveDrawable = if (snapshot and 640L != 0L) {
			listIcon = 2131166382
			listIcon
		} else 0
		
		// The selected toggle gets listActiveDrawable and the other gets gridActiveDrawable. With
		// listVisible true, imageTwo gets listActiveDrawable and imageThree gets
		// gridActiveDrawable; with false the two are swapped.
		if (snapshot and 52L != 0L) {
			gridBackground = if (gridVisible) listActiveDrawable else gridActiveDrawable
			listBackground = if (listVisible) listActiveDrawable else gridActiveDrawable
		}
		
		// Clicks and table types are set only on full invalidation. The type each child receives
		// matches the type its click id reports.
		if (snapshot and 32L != 0L) {
			imageOne.setOnClickListener(imageOneClick)
			imageTwo.setOnClickListener(imageTwoClick)
			imageThree.setOnClickListener(imageThreeClick)
			itemOne.root.setOnClickListener(itemOneClick)
			itemOne.setTableType(TableType.MTT)
			itemTwo.root.setOnClickListener(itemTwoClick)
			itemTwo.setTableType(TableType.NLH)
			itemThree.root.setOnClickListener(itemThreeClick)
			itemThree.setTableType(TableType.PLO)
			rectangleTypeOne.root.setOnClickListener(rectangleOneClick)
			rectangleTypeOne.setTableType(TableType.NLH)
			rectangleTypeTwo.root.setOnClickListener(rectangleTwoClick)
			rectangleTypeTwo.setTableType(TableType.PLO)
			rectangleTypeThree.root.setOnClickListener(rectangleThreeClick)
			rectangleTypeThree.setTableType(TableType.MTT)
		}
		
		if (mask) {
			imageTwo.setBackgroundRes(listBackground)
			imageTwo.setImageResource(if (listVisible) 2131166159 else 2131166160)
			imageThree.setBackgroundRes(gridBackground)
			imageThree.setImageResource(if (gridVisible) 2131166105 else 2131166106)
			// The flags are complementary, so exactly one of the two containers is shown.
			tableListContainer.setVisibleOrHidden(listVisible)
			container.setVisibleOrHidden(gridVisible)
		}
		
		// Children rebind after the parent so they pick up the table types set above in the same
		// pass.
		executeBindingsOn(rectangleTypeOne)
		executeBindingsOn(rectangleTypeTwo)
		executeBindingsOn(rectangleTypeThree)
		executeBindingsOn(itemTwo)
		executeBindingsOn(itemThree)
		executeBindingsOn(itemOne)
	}
	
	companion object {
		/**
		 * Thirteen slots, as in mapBindings. Slots 6 to 8 are three includes of the rectangle
		 * layout inside view 4, and slots 9 to 11 are three includes of the list layout inside
		 * view 5.
		 */
		private val includedLayouts = ViewDataBinding.IncludedLayouts(13)
		private val viewIdMap = SparseIntArray()

		init {
			val indexes = intArrayOf(6, 7, 8)
			val layoutIds = intArrayOf(2131558674, 2131558674, 2131558674)
			val layoutNames =
				arrayOf("layout_rectangle_table_type", "layout_rectangle_table_type", "layout_rectangle_table_type")
			includedLayouts.setIncludes(4, layoutNames, indexes, layoutIds)
			val secondaryIndexes = intArrayOf(9, 10, 11)
			val secondaryIds = intArrayOf(2131558689, 2131558689, 2131558689)
			val secondaryNames = arrayOf("layout_table_list_type", "layout_table_list_type", "layout_table_list_type")
			includedLayouts.setIncludes(5, secondaryNames, secondaryIndexes, secondaryIds)
			// The one view found by id gets slot 12.
			viewIdMap.put(2131362403, 12)
		}
	}
}
