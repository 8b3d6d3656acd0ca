/*
 * Binds a member-details screen to its GameMemberDetailsViewModel through a single dirty-bit mask.
 * Observable changes arrive through onFieldChange, the payload setter and invalidateAll; each one
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the whole mask,
 * reads only the view-model values whose bits are set, and pushes them to the views. It also adds
 * derived bits that choose between the selected and unselected look for each game-type filter.
 * Button clicks come back through onItemClick, keyed by the id each ClickListener was built with,
 * and either write view-model state or launch work.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.melvario.memberdetails.GameMemberDetailsViewModel
import app.melvario.memberdetails.GameMemberDetailsDialogDirections
import app.binding.BindingUtils
import errors.asCoroutineHandler
import binding.ClickListener
import binding.ClickListener.ClickHandler
import app.poker.ui.Event
import app.poker.ui.setAccentStyle
import app.poker.ui.setBackgroundRes
import app.poker.ui.setPrimaryStyle
import app.poker.ui.setSecondaryStyle
import app.poker.ui.setTextStyle
import app.poker.ui.setVisible
import app.repo.PeriodFilter
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import kotlinx.coroutines.launch

/**
 * The private constructor receives the array of 24 mapped views and included bindings, and passes
 * fixed slots of it to the base class as named views; a slot's position must match the layout's
 * mapping.
 */
class MemberDetailsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : PagerTableBindingBase(bindingComponent, root, bindings[16] as CheckedItemBinding, bindings[5] as AppCompatTextView, bindings[13] as AppCompatButton, bindings[1] as AppCompatImageView, bindings[12] as AppCompatButton, bindings[10] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[8] as AppCompatTextView, bindings[9] as AppCompatTextView, bindings[11] as AppCompatButton, bindings[14] as AppCompatButton, bindings[21] as ComposeView, bindings[4] as AppCompatTextView, bindings[3] as ConstraintLayout, bindings[19] as PairSelectorBinding, bindings[15] as ProfileAvatarBinding, bindings[18] as StatsBinding, bindings[17] as BannerBinding), ClickHandler {
	/**
	 * Pending-update bitmask. Bits 1–256 stand for observed local fields 0–8, 512 for a new
	 * payload and 1024 for a full rebind; bits above 1024 are only added inside executeBindings.
	 * It starts with every bit set, but init replaces it through invalidateAll.
	 */
	var mDirtyFlags: Long = -1L

	val changeAgentClickListener: ClickListener

	val plo5ClickListener: ClickListener

	val confirmClickListener: ClickListener

	val pendingClickListener: ClickListener

	val promoteClickListener: ClickListener

	val plo4ClickListener: ClickListener

	val backClickListener: ClickListener

	val mttClickListener: ClickListener

	val nlhClickListener: ClickListener

	val resetClickListener: ClickListener

	val plo6ClickListener: ClickListener

	val allGamesClickListener: ClickListener

	/**
	 * Maps 24 slots from the inflated root: the five included layouts declared in INCLUDES and the
	 * four views listed in viewsWithIds.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 24, INCLUDES, viewsWithIds))

	/**
	 * Clears the tags that the mapping step used to find views, registers each included binding as
	 * a child, and builds one ClickListener per clickable view. The id given to each ClickListener
	 * is the branch it reaches in onItemClick. invalidateAll runs last so the first pass binds
	 * everything.
	 */
	init {
		setContainedBinding(balance)
		allGamesFilter.setTag(null)
		changeAgentButton.setTag(null)
		backButton.setTag(null)
		resetButton.setTag(null)
		mttFilter.setTag(null)
		nlhFilter.setTag(null)
		plo4Filter.setTag(null)
		plo5Filter.setTag(null)
		plo6Filter.setTag(null)
		promoteButton.setTag(null)
		pendingButton.setTag(null)
		titleText.setTag(null)
		confirmLayout.setTag(null)
		(bindings[0] as ConstraintLayout).setTag(null)
		(bindings[2] as ConstraintLayout).setTag(null)
		setContainedBinding(pokerStats)
		setContainedBinding(memberView)
		setContainedBinding(statistics)
		setContainedBinding(timeIntervalButtons)
		setRootTag(root)
		changeAgentClickListener = ClickListener(this, 11)
		plo5ClickListener = ClickListener(this, 6)
		confirmClickListener = ClickListener(this, 2)
		pendingClickListener = ClickListener(this, 12)
		promoteClickListener = ClickListener(this, 9)
		plo4ClickListener = ClickListener(this, 5)
		backClickListener = ClickListener(this, 1)
		mttClickListener = ClickListener(this, 8)
		nlhClickListener = ClickListener(this, 4)
		resetClickListener = ClickListener(this, 10)
		plo6ClickListener = ClickListener(this, 7)
		allGamesClickListener = ClickListener(this, 3)
		invalidateAll()
	}

	/**
	 * Sends a change on local field N to the handler that sets bit 1 shl N; for example, field 3
	 * sets 8. It returns true only for BR._all, and only then is a rebind due.
	 */
	protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeMemberFlag(fieldId)
			}
			
			1 -> {
				return onChangeStatsFlag(fieldId)
			}
			
			2 -> {
				return onChangeTitleFlag(fieldId)
			}
			
			3 -> {
				return onChangeIntervalFlag(fieldId)
			}
			
			4 -> {
				return onChangeLoadingFlag(fieldId)
			}
			
			5 -> {
				return onChangeSummaryFlag(fieldId)
			}
			
			6 -> {
				return onChangePokerStatsFlag(fieldId)
			}
			
			7 -> {
				return onChangeFlagUnused(fieldId)
			}
			
			8 -> {
				when (fieldId) {
					BR._all -> {
						synchronized(this) {
							mDirtyFlags = mDirtyFlags or 256L
						}
						return true
					}
					
					else -> {
						return false
					}
				}
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Passes the owner on to every included binding, so their LiveData observers follow the same
	 * lifecycle as this one.
	 */
	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		memberView.setLifecycleOwner(lifecycleOwner)
		balance.setLifecycleOwner(lifecycleOwner)
		timeIntervalButtons.setLifecycleOwner(lifecycleOwner)
		statistics.setLifecycleOwner(lifecycleOwner)
		pokerStats.setLifecycleOwner(lifecycleOwner)
	}

	/**
	 * A new view model sets bit 512. That bit falls inside most masks in executeBindings, so
	 * nearly every value is read again from the new model.
	 */
	override fun setPayload(viewModel: GameMemberDetailsViewModel?) {
		payload = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 512L
		}
		notifyPropertyChanged(126)
		requestRebind()
	}

	/**
	 * Handles local field 6 and sets bit 64. No mask in executeBindings reads that bit.
	 */
	fun onChangePokerStatsFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 64L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Handles local field 0 and sets bit 1. No mask in executeBindings reads that bit.
	 */
	fun onChangeMemberFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 1L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	fun onChangeStatsFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 2L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Handles local field 4 and sets bit 16, which the masks in executeBindings do not test.
	 */
	fun onChangeLoadingFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 16L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Handles local field 7, the title flow registered in executeBindings. Its bit 128 triggers
	 * the 0x680 title update.
	 */
	fun onChangeFlagUnused(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 128L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Handles local field 3, the gameTypeFilter flow. Its bit 8 drives every 0x608 filter block.
	 */
	fun onChangeIntervalFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 8L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Handles local field 5, the backButtonVisible LiveData. Its bit 32 triggers the 0x620
	 * visibility update.
	 */
	fun onChangeSummaryFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 32L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Handles local field 2, which executeBindings registers to sortOptionState. Its bit 4
	 * triggers the 0x604 period update.
	 */
	fun onChangeTitleFlag(fieldId: Int): Boolean {
		when (fieldId) {
			BR._all -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 4L
				}
				return true
			}
			
			else -> {
				return false
			}
		}
	}

	/**
	 * Runs the action for a ClickListener id. With no payload set, every branch does nothing.
	 */
	override fun onItemClick(sourceId: Int) {
		when (sourceId) {
			1 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						onBack()
					}
				}
			}
			
			2 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						confirmState.value = true
					}
				}
			}
			
			3 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						gameTypeFilter.value = GameTypeMemberDetails.ALL
					}
				}
			}
			
			4 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						gameTypeFilter.value = GameTypeMemberDetails.NLH
					}
				}
			}
			
			5 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						gameTypeFilter.value = GameTypeMemberDetails.PLO4
					}
				}
			}
			
			6 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						gameTypeFilter.value = GameTypeMemberDetails.PLO5
					}
				}
			}
			
			7 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						gameTypeFilter.value = GameTypeMemberDetails.PLO6
					}
				}
			}
			
			8 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						gameTypeFilter.value = GameTypeMemberDetails.MTT
					}
				}
			}
			
			9 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						// Runs promoteToAgent in the view model's own scope, so the work is tied
						// to the view model rather than to this binding. Failures go to the view
						// model's errorHandler.
						viewModelScope.launch(errorHandler.asCoroutineHandler()) {
							promoteToAgent()
						}
					}
				}
			}
			
			10 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						// Wraps the member's display name in an Event; when no user info is loaded
						// it uses an empty string.
						resetState.value = Event(userInfoShared.value?.displayName ?: "")
					}
				}
			}
			
			11 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						val currentTableId = tableId
						// The change-agent dialog needs a table id, so the click does nothing
						// until tableId is set.
						if (currentTableId != null) {
							// postValue lets the request be delivered on the main thread whichever
							// thread this runs on.
							dialogRequests.postValue(GameMemberDetailsDialogDirections.ActionGameMemberDetailsDialogToMelvaRioChangeAgentDialogFragment(clubId, currentTableId, memberId))
						}
					}
				}
			}
			
			12 -> {
				run {
					var fromElvis = (payload)
					fromElvis?.run {
						pendingState.value = Event(userInfoShared.value?.displayName ?: "")
					}
				}
			}
			
		}
	}

	/**
	 * Copies the dirty bits and clears them inside one lock. A change that arrives while binding
	 * is in progress therefore sets fresh bits and leads to another pass instead of being lost.
	 */
	protected override fun executeBindings() {
		var dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val viewModel = payload
		var title: String? = null
		var period: PeriodFilter? = null
		var nlhSelected = false
		var plo6Selected = false
		var allSelected = false
		var plo5Selected = false
		var mttSelected = false
		var plo4Selected = false
		var isExpanded = false
		var isBackVisible = false
		// 0x6ac is the union of the payload and full-rebind bits with the four observed fields
		// read below, so view-model values are only read when one of these changed.
		if ((dirtyFlags and 0x6acL) != 0L) {
			if ((dirtyFlags and 0x604L) != 0L) {
				val periodFlow = viewModel?.sortOptionState
				// Registering again on each pass moves the observer to the current model's flow
				// when the payload has changed.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, periodFlow)
				period = periodFlow?.value
			}
			if ((dirtyFlags and 0x608L) != 0L) {
				val gameTypeFlow = viewModel?.gameTypeFilter
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, gameTypeFlow)
				val gameType = gameTypeFlow?.value
				nlhSelected = gameType == GameTypeMemberDetails.NLH
				plo6Selected = gameType == GameTypeMemberDetails.PLO6
				allSelected = gameType == GameTypeMemberDetails.ALL
				plo5Selected = gameType == GameTypeMemberDetails.PLO5
				mttSelected = gameType == GameTypeMemberDetails.MTT
				plo4Selected = gameType == GameTypeMemberDetails.PLO4
				if ((dirtyFlags and 0x608L) != 0L) {
					// Each filter adds either a "selected" or an "unselected" pair of derived
					// bits. For example, NLH selected adds 0x4000000 and 0x4000. 0x4000000 lies in
					// the selectedBackground mask and 0x4000 in the selectedTextStyle mask. NLH
					// unselected adds 0x2000000 and 0x2000, which fall in the two unselected
					// masks.
					dirtyFlags = dirtyFlags or (if (nlhSelected) 67125248L else 33562624L)
				}
				if ((dirtyFlags and 0x608L) != 0L) {
					dirtyFlags = dirtyFlags or (if (plo6Selected) 1114112L else 557056L)
				}
				if ((dirtyFlags and 0x608L) != 0L) {
					dirtyFlags = dirtyFlags or (if (allSelected) 4294971392L else 2147485696L)
				}
				if ((dirtyFlags and 0x608L) != 0L) {
					dirtyFlags = dirtyFlags or (if (plo5Selected) 285212672L else 142606336L)
				}
				if ((dirtyFlags and 0x608L) != 0L) {
					dirtyFlags = dirtyFlags or (if (mttSelected) 18253611008L else 9126805504L)
				}
				if ((dirtyFlags and 0x608L) != 0L) {
					dirtyFlags = dirtyFlags or (if (plo4Selected) 4456448L else 2228224L)
				}
			}
			if ((dirtyFlags and 0x600L) != 0L && viewModel != null) {
				// isIntervalExpanded is a plain property with no registration, so it is only read
				// again on a new payload or a full rebind.
				isExpanded = viewModel.isIntervalExpanded
			}
			if ((dirtyFlags and 0x620L) != 0L) {
				val backVisibility = viewModel?.backButtonVisible
				updateLiveDataRegistration(5, backVisibility)
				// safeUnbox turns a missing or null value into false, so the back button is then
				// hidden.
				isBackVisible = ViewDataBinding.safeUnbox(backVisibility?.value)
			}
			if ((dirtyFlags and 0x680L) != 0L) {
				val titleFlow = viewModel?.title
				ViewDataBindingKtx.updateStateFlowRegistration(this, 7, titleFlow)
				if (titleFlow != null) {
					title = titleFlow.value
				}
			}
		}
		var unselectedBackground = 0
		// Each of these four style values is loaded only when some filter's derived bit asks for
		// it; otherwise it stays 0 and goes unused.
		if ((dirtyFlags and 0x2a028800L) != 0L) {
			unselectedBackground = 2131165654
		}
		var selectedTextStyle = 0
		if ((dirtyFlags and 0x501504000L) != 0L) {
			selectedTextStyle = 2132083874
		}
		var selectedBackground = 0
		if ((dirtyFlags and 0x54051000L) != 0L) {
			selectedBackground = 2131166382
		}
		var unselectedTextStyle = 0
		if ((dirtyFlags and 0x280a82000L) != 0L) {
			unselectedTextStyle = 2132083870
		}
		var allBackground = 0
		var allTextStyle = 0
		var mttBackground = 0
		var mttTextStyle = 0
		var nlhBackground = 0
		var nlhTextStyle = 0
		var plo4Background = 0
		var plo4TextStyle = 0
		var plo5Background = 0
		var plo5TextStyle = 0
		var plo6Background = 0
		var plo6TextStyle = 0
		if ((dirtyFlags and 0x608L) != 0L) {
			// Every filter picks its background and text style from the shared selected or
			// unselected values. At most one filter matches the current game type, and none does
			// when the value is null.
			allBackground = if (allSelected) selectedBackground else unselectedBackground
			allTextStyle = if (allSelected) selectedTextStyle else unselectedTextStyle
			mttBackground = if (mttSelected) selectedBackground else unselectedBackground
			mttTextStyle = if (mttSelected) selectedTextStyle else unselectedTextStyle
			nlhBackground = if (nlhSelected) selectedBackground else unselectedBackground
			nlhTextStyle = if (nlhSelected) selectedTextStyle else unselectedTextStyle
			plo4Background = if (plo4Selected) selectedBackground else unselectedBackground
			plo4TextStyle = if (plo4Selected) selectedTextStyle else unselectedTextStyle
			plo5Background = if (plo5Selected) selectedBackground else unselectedBackground
			plo5TextStyle = if (plo5Selected) selectedTextStyle else unselectedTextStyle
			plo6Background = if (plo6Selected) selectedBackground else unselectedBackground
			plo6TextStyle = if (plo6Selected) selectedTextStyle else unselectedTextStyle
		}
		if ((dirtyFlags and 0x600L) != 0L) {
			balance.setModel(viewModel)
			pokerStats.setModel(viewModel)
			memberView.setModel(viewModel)
			statistics.setViewModel(viewModel)
			timeIntervalButtons.setExpanded(isExpanded)
		}
		if ((dirtyFlags and 0x608L) != 0L) {
			allGamesFilter.setBackgroundRes(allBackground)
			allGamesFilter.setTextStyle(allTextStyle)
			mttFilter.setBackgroundRes(mttBackground)
			mttFilter.setTextStyle(mttTextStyle)
			nlhFilter.setBackgroundRes(nlhBackground)
			nlhFilter.setTextStyle(nlhTextStyle)
			plo4Filter.setBackgroundRes(plo4Background)
			plo4Filter.setTextStyle(plo4TextStyle)
			plo5Filter.setBackgroundRes(plo5Background)
			plo5Filter.setTextStyle(plo5TextStyle)
			plo6Filter.setBackgroundRes(plo6Background)
			plo6Filter.setTextStyle(plo6TextStyle)
		}
		// Bit 0x400 is only set by invalidateAll, so listeners and fixed button styles are
		// attached once per full rebind and not on every change.
		if ((dirtyFlags and 0x400L) != 0L) {
			allGamesFilter.setOnClickListener(allGamesClickListener)
			changeAgentButton.setPrimaryStyle(false)
			changeAgentButton.setOnClickListener(changeAgentClickListener)
			backButton.setOnClickListener(backClickListener)
			resetButton.setSecondaryStyle(false)
			resetButton.setOnClickListener(resetClickListener)
			mttFilter.setOnClickListener(mttClickListener)
			nlhFilter.setOnClickListener(nlhClickListener)
			plo4Filter.setOnClickListener(plo4ClickListener)
			plo5Filter.setOnClickListener(plo5ClickListener)
			plo6Filter.setOnClickListener(plo6ClickListener)
			promoteButton.setAccentStyle(false)
			promoteButton.setOnClickListener(promoteClickListener)
			pendingButton.setPrimaryStyle(false)
			pendingButton.setOnClickListener(pendingClickListener)
			confirmLayout.setOnClickListener(confirmClickListener)
			timeIntervalButtons.setSelected(true)
		}
		if ((dirtyFlags and 0x620L) != 0L) {
			backButton.setVisible(isBackVisible)
		}
		if ((dirtyFlags and 0x680L) != 0L) {
			TextViewBindingAdapter.setText(titleText, title)
		}
		if ((dirtyFlags and 0x604L) != 0L) {
			timeIntervalButtons.setState(period)
		}
		// Included bindings are flushed now, in the same pass, after their models were set above.
		executeBindingsOn(memberView)
		executeBindingsOn(balance)
		executeBindingsOn(timeIntervalButtons)
		executeBindingsOn(statistics)
		executeBindingsOn(pokerStats)
	}

	/**
	 * Checks this binding's own bits under the lock first, then asks each included binding in
	 * turn; any pending work in any of them returns true.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		if (memberView.hasPendingBindings()) {
			return true
		}
		if (balance.hasPendingBindings()) {
			return true
		}
		if (timeIntervalButtons.hasPendingBindings()) {
			return true
		}
		if (statistics.hasPendingBindings()) {
			return true
		}
		return if (pokerStats.hasPendingBindings()) {
			true
		} else false
	}

	/**
	 * Replaces the mask with the single full-rebind bit 1024 rather than adding to it, invalidates
	 * every included binding, and schedules a pass.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1024L
		}
		memberView.invalidateAll()
		balance.invalidateAll()
		timeIntervalButtons.invalidateAll()
		statistics.invalidateAll()
		pokerStats.invalidateAll()
		requestRebind()
	}

	companion object {
		@JvmField
		val INCLUDES: BindingUtils.IncludedLayouts = BindingUtils.IncludedLayouts(24)

		@JvmField
		val viewsWithIds: SparseIntArray

		init {
			// Slot 2 hosts the five included layouts, which fill binding slots 15 to 19 in the
			// order the layout names are listed.
			INCLUDES.setIncludes(2, arrayOf("layout_member_details_popup_member_view", "layout_member_details_balance", "time_interval_buttons", "layout_member_details_statistics_view", "layout_member_details_poker_stats_view"), intArrayOf(15, 16, 17, 18, 19), intArrayOf(R.layout.layout_member_details_popup_member_view, R.layout.layout_member_details_balance, R.layout.time_interval_buttons, R.layout.layout_member_details_statistics_view, R.layout.layout_member_details_poker_stats_view))
			// These four views are found by resource id rather than by tag, and fill slots 20 to
			// 23.
			viewsWithIds = SparseIntArray()
			viewsWithIds.put(R.id.coordinator, 20)
			viewsWithIds.put(R.id.appBarLayout, 21)
			viewsWithIds.put(R.id.menu, 22)
			viewsWithIds.put(R.id.optionsButton, 23)
		}
	}
}
