/*
 * Binds a members screen to its view model: emptyText is visible only while the host is in a
 * league and the LEAGUE tab is selected, and the included header shows a skeleton from the
 * no-members flag. Observed flows, the header, setMember and invalidateAll each set bits in
 * dirtyFlags. executeBindings takes a snapshot of those bits, re-reads only the flows whose inputs
 * changed, then always runs the header's bindings. Lifecycle owner and invalidation are passed on
 * to the header.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel;
import io.brivalia.client.ui.widget.compose.MembersTab;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MembersTabBinding extends ClubMembersBinding2 {

	public static final BindingUtils.IncludedLayouts includes = new BindingUtils.IncludedLayouts(5);

	static {
		String[] tagArr = {"skeleton_melvario_members"};
		includes.setIncludes(0, tagArr, new int[]{2}, new int[]{2131558862});
	}

	public static final SparseIntArray viewIdsToIndex;

	static {
		viewIdsToIndex = new SparseIntArray();
		viewIdsToIndex.put(R.id.membersList, 3);
		viewIdsToIndex.put(R.id.membersTabComposeView, 4);
	}

	/**
	 * Bits are 0x1 league flow, 0x2 tab flow, 0x4 header, 0x8 no-members flow, 0x10 setMember and
	 * 0x20 invalidateAll; 0x40 and 0x80 are added only inside executeBindings.
	 */
	public long dirtyFlags;

	public MembersTabBinding(DataBindingComponent bindingComponent, View root, ComposeView membersTabComposeView, TextView emptyText, RecyclerView memberList, BaseLayoutBinding header) {
		super(bindingComponent, root, membersTabComposeView, emptyText, memberList, header);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Copying and clearing under the lock means a change that arrives during binding marks the
		// next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MelvaRioMembersViewModel viewModel = member;
		boolean leagueVisible = false;
		boolean leagueEnabled;
		boolean skeletonVisible;
		// 0x3b covers 0x1, 0x2, 0x8, 0x10 and 0x20, so a change only in the header (0x4) skips
		// both flow reads.
		if ((0x3bL & dirtyFlags) != 0L) {
			// 0x33 is 0x1|0x2|0x10|0x20: a tab change also re-reads the league flag, because the
			// tab is consulted only while that flag is true.
			long leagueChanged = dirtyFlags & 0x33L;
			if (leagueChanged != 0L) {
				StateFlow leagueEnabledFlow;
				if (viewModel != null) {
					leagueEnabledFlow = viewModel.isHostInLeague();
				} else {
					leagueEnabledFlow = null;
				}
				// Re-registers local field 0 on the current flow so that its emissions reach
				// onFieldChange case 0; with no view model, null is passed.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, leagueEnabledFlow);
				leagueEnabled = BindingUtils.safeUnbox(leagueEnabledFlow != null ? (Boolean) leagueEnabledFlow.getValue() : null);
				if (leagueChanged != 0L) {
					// 0x80 marks that the selected tab has to be read as well
					if (leagueEnabled) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
			} else {
				leagueEnabled = false;
			}
			// 0x38 is 0x8|0x10|0x20: the no-members flag, a new view model or a full invalidation.
			if ((dirtyFlags & 0x38L) != 0L) {
				StateFlow showSkeletonFlow;
				if (viewModel != null) {
					showSkeletonFlow = viewModel.getNoMembers();
				} else {
					showSkeletonFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, showSkeletonFlow);
				skeletonVisible = BindingUtils.safeUnbox(showSkeletonFlow != null ? (Boolean) showSkeletonFlow.getValue() : null);
			} else {
				skeletonVisible = false;
			}
		} else {
			leagueEnabled = false;
			skeletonVisible = false;
		}
		boolean leagueTabSelected;
		// Example: a tab change sets 0x2, the block above reads the league flag as true and adds
		// 0x80, so the tab is read here; if the flag is false, only 0x40 is added and the tab is
		// skipped.
		if ((0x80L & dirtyFlags) != 0L) {
			MutableStateFlow selectedTab;
			if (viewModel != null) {
				selectedTab = viewModel.getTabState();
			} else {
				selectedTab = null;
			}
			leagueTabSelected = true;
			ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedTab);
			if ((selectedTab != null ? (MembersTab) selectedTab.getValue() : null) != MembersTab.LEAGUE) {
				leagueTabSelected = false;
			}
		} else {
			leagueTabSelected = false;
		}
		long visibilityChanged = dirtyFlags & 0x33L;
		if (visibilityChanged != 0L && leagueEnabled) {
			leagueVisible = leagueTabSelected;
		}
		if (visibilityChanged != 0L) {
			ViewExtensions.setVisible(emptyText, leagueVisible);
		}
		if ((dirtyFlags & 0x38L) != 0L) {
			ViewExtensions.setSkeletonVisible(header.getRoot(), skeletonVisible);
		}
		// Always executed so pending changes inside the header are applied (executeBindingsOn: the header's
		// executePendingBindings goes back to this executing binding, which then rebinds every frame).
		executeBindingsOn(header);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing; 0x20 alone falls inside both 0x33 and 0x38, so the next
			// pass re-reads both flag flows.
			dirtyFlags = 0x20L;
		}
		header.invalidateAll();
		requestRebind();
	}

	public boolean onChangeSlot0(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeSlot1(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * 0x4 lies outside every mask executeBindings tests; the header is rebound by the
	 * unconditional executeBindingsOn call instead.
	 */
	public boolean onChangeSlot2(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each cast fixes the type a slot expects, so a mismatched object throws
		// ClassCastException before any bit is set; ids outside 0 to 3 return false.
		switch (localFieldId) {
			default:
				return false;
			case 0: {
				StateFlow flow = (StateFlow) object;
				return onChangeSlot0(fieldId);
			}
			case 1: {
				Flow flow = (Flow) object;
				return onChangeSlot1(fieldId);
			}
			case 2: {
				BaseLayoutBinding binding = (BaseLayoutBinding) object;
				return onChangeSlot2(fieldId);
			}
			case 3: {
				StateFlow flow = (StateFlow) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			}
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setMember(MelvaRioMembersViewModel member) {
		this.member = member;
		synchronized (this) {
			// 0x10 is inside both 0x33 and 0x38, so a new view model re-reads both flag flows and
			// moves the observers onto its flows.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(126);
		requestRebind();
	}
}
