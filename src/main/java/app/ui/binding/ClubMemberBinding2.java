/*
 * Binds one club member item onto the player-info views inherited from PlayerInfoBinding.
 * bindViewModel stores the item, marks it dirty, notifies a property id and requests a rebind.
 * executeBindings then reads every item property in one pass and writes each to a view. The views
 * receive the item's values as follows: nameText gets the agent amount, chipsText the amount,
 * statusText the name, and betText an "ID: " label. No observable slot is watched, so new data
 * only arrives through bindViewModel or invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.club.members.MemberListItem;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;
import io.brivalia.client.repo.ClubMemberRole;

/**
 * Binds one club member row; bit 0x1 marks a new view model, bit 0x2 a full rebind requested by
 * invalidateAll().
 */
public final class ClubMemberBinding2 extends PlayerInfoBinding {

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.photo, 9);
		sViewsWithIds.put(R.id.selected_box, 10);
	}

	public ClubMemberBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView avatar, @NonNull MaterialTextView nameText, @NonNull CircleImageView photo, @NonNull MaterialTextView stackText, @NonNull AppCompatCheckBox selectedBox, @NonNull MaterialTextView chipsText, @NonNull TextView statusText, @NonNull AppCompatTextView betText) {
		super(bindingComponent, root, avatar, nameText, photo, stackText, selectedBox, chipsText, statusText, betText);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// No slot is observed, so field-change callbacks never mark this binding dirty.
		return false;
	}

	@Override
	public final void bindViewModel(@Nullable MemberListItem.MemberItem ViewModel) {
		// The item is assigned before the flag is raised, so a rebind that runs right after this
		// sees the new item.
		this.viewModel = ViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(71);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String imageUrl = null;
		MemberListItem.MemberItem ViewModel = this.viewModel;
		String viewModelName = null;
		String viewModelDisplayId = null;
		boolean viewModelIsNew = false;
		String viewModelDisplayIdJavaLangStringID = null;
		String viewModelDisplayIdMessageFormatFormatIDViewModelDisplayId = null;
		String viewModelAgentAmount = null;
		ClubMemberRole viewModelRole = null;
		boolean viewModelRoleAgent = false;
		boolean viewModelIsChecked = false;

		// Mask 0x3 covers both a new item and a full invalidate, so the item is re-read in either
		// case.
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null item every local keeps its default: strings and role stay null and
			// booleans stay false.
			if (ViewModel != null) {
				// read viewModel.avatar
				imageUrl = ViewModel.getAvatar();
				// read viewModel.role
				viewModelRole = ViewModel.getRole();
				// read viewModel.isNew
				viewModelIsNew = ViewModel.isNew();
				// read viewModel.isChecked
				viewModelIsChecked = ViewModel.isChecked();
				// read viewModel.displayId
				viewModelDisplayId = ViewModel.getDisplayId();
				// read viewModel.agentAmount
				viewModelAgentAmount = ViewModel.getAgentAmount();
				// read viewModel.amount
				viewModelDisplayIdJavaLangStringID = ViewModel.getAmount();
				// read viewModel.name
				viewModelName = ViewModel.getName();
			}

			// read viewModel.role == ClubMemberRole.AGENT
			viewModelRoleAgent = viewModelRole == ClubMemberRole.AGENT;
			// Concatenation turns a null display id into the text null, giving "ID: null"; an id
			// of 42 gives "ID: 42".
			viewModelDisplayIdMessageFormatFormatIDViewModelDisplayId = "ID: " + viewModelDisplayId;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The avatar is visible only for the AGENT role; a null role compares unequal, so it
			// counts as not AGENT.
			ViewExtensions.setVisibleOrInvisible(this.avatar, viewModelRoleAgent);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelAgentAmount);
			// loadImage receives a fixed drawable resource fetched through ContextCompat from the
			// photo's context as its third argument; the other optional arguments are null or
			// false.
			ViewExtensions.loadImage(this.photo, imageUrl, null, androidx.core.content.ContextCompat.getDrawable(this.photo.getContext(), 2131165388), null, false, null);
			ViewExtensions.setVisibleIf(this.stackText, viewModelIsNew);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedBox, viewModelIsChecked);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipsText, viewModelDisplayIdJavaLangStringID);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betText, viewModelDisplayIdMessageFormatFormatIDViewModelDisplayId);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// This runs only on a full invalidate and comes after the 0x3 block, so a full rebind
			// sets nameText's text and then hides it. A plain bindViewModel leaves nameText's
			// visibility as it was.
			ViewExtensions.setVisibleIf(this.nameText, false);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning the flag instead of OR-ing it drops a pending 0x1. The item is still
			// rebound, because 0x2 also passes the 0x3 mask.
			mDirtyFlags = 0x2L;
		}
		super.requestRebind();
	}
}
