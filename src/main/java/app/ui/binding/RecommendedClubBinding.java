/*
 * Binds a club entry (ClubListItem.ClubItem, kept in the inherited listener field) onto the views
 * of a player-list-item layout. The public constructor maps the root's views into an array of 18.
 * The private constructor casts the array's entries into the base-class fields, clears their tags,
 * tags the root and calls invalidateAll. setListener stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings re-reads the whole item when bit 0x1 or 0x2 is set and writes texts,
 * images and visibility; bit 0x2 also applies a fixed text colour to subtitleView. No observable
 * slot is watched.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;
import io.brivalia.client.repo.ClubMemberRole;
import io.brivalia.client.ui.lobby.ClubListItem;
import io.brivalia.client.ui.lobby.RecommendedClub;

public final class RecommendedClubBinding extends PlayerListItemBinding {

	public static final SparseIntArray sViewsWithIds;
	@NonNull
	public final TextView mboundView10;
	@NonNull
	public final TextView mboundView4;
	/**
	 * Starts fully dirty so the first pass binds everything before invalidateAll() narrows the flags.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titlePanel, 13);
		sViewsWithIds.put(R.id.timePanel, 14);
		sViewsWithIds.put(R.id.flagIcon, 15);
		sViewsWithIds.put(R.id.subtitlePanel, 16);
		sViewsWithIds.put(R.id.footerTransform, 17);
	}

	public RecommendedClubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has room for 18 views; sViewsWithIds supplies positions 13 to 17 for views
		// found by their ids.
		this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	private RecommendedClubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Each array index must match its base-constructor parameter exactly. For example,
		// bindings[17] is passed first as a TextView and bindings[14] and bindings[13] as image
		// views, so a layout change that moves a view needs these indices updated.
		super(bindingComponent, root, (TextView) bindings[17], (ShapeableImageView) bindings[5], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[13], (TextView) bindings[2], (TextView) bindings[8], (ShapeableImageView) bindings[6], (AppCompatImageView) bindings[7], (LinearLayout) bindings[9]);
		// Tags placed in the layout for mapping are cleared once each view is held in a field.
		this.avatarImage.setTag(null);
		this.chipsView.setTag(null);
		this.rankView.setTag(null);
		this.timeView.setTag(null);
		this.flagIcon.setTag(null);
		this.subtitleView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView10 = (TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.bottomView.setTag(null);
		this.thumbnailImage.setTag(null);
		this.closeIcon.setTag(null);
		this.footerLayout.setTag(null);
		setRootTag(root);
		// invalidateAll comes last so that the rebind it requests finds every view field already
		// assigned; it also replaces the initial -1 flags with 0x2.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// No slot is observed, so field-change callbacks never schedule a rebind; new data must
		// come through setListener.
		return false;
	}

	@Override
	public final void setListener(@Nullable ClubListItem.ClubItem Listener) {
		this.listener = Listener;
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
		ClubListItem.ClubItem listener = this.listener;
		Boolean listenerIsLeague = null;
		String listenerChips = null;
		Boolean listenerIsMyClub = null;
		Boolean listenerIsPublicClub = null;
		String listenerRank = null;
		String resourcesGetStringListenerIsLeague01201736702017367 = null;
		String listenerDisplayId = null;
		String listenerImageUrl = null;
		String resourcesGetStringListenerIsLeague0201857520186466592 = null;
		RecommendedClub listenerRecommendedClub = null;
		boolean listenerRecommendedClubJavaLangObjectNull = false;
		boolean androidXDatabindingViewDataBindingSafeUnboxListenerIsMyClub = false;
		boolean androidXDatabindingViewDataBindingSafeUnboxListenerIsPublicClub = false;
		boolean androidXDatabindingViewDataBindingSafeUnboxListenerIsLeague = false;
		ClubMemberRole listenerRole = null;
		boolean listenerRoleIoBrivaliaClientRepoClubMemberRoleNONE = false;
		String listenerDisplayIdMessageFormatFormatIDListenerDisplayId = null;
		boolean roleBottom = false;

		// Mask 0x3: either a new item or a full invalidate re-reads every property.
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null item every local keeps its null default. A null role is not NONE, so
			// closeIcon's visibility test below then sees true.
			if (listener != null) {
				// read listener.isMyClub
				listenerIsMyClub = listener.isMyClub();
				// read listener.role
				listenerRole = listener.getRole();
				// read listener.avatarUrl
				listenerImageUrl = listener.getAvatarUrl();
				// read listener.balance
				listenerChips = listener.getBalance();
				// read listener.displayId
				listenerDisplayId = listener.getDisplayId();
				// read listener.isPublicClub
				listenerIsPublicClub = listener.isPublicClub();
				// read listener.isLeague
				listenerIsLeague = listener.isLeague();
				// read listener.name
				listenerRank = listener.getName();
				// read listener.recommendedClub
				listenerRecommendedClub = listener.getRecommendedClub();
			}

			androidXDatabindingViewDataBindingSafeUnboxListenerIsMyClub = BindingUtils.safeUnbox(listenerIsMyClub);
			// read listener.role != ClubMemberRole.NONE
			listenerRoleIoBrivaliaClientRepoClubMemberRoleNONE = (listenerRole) != (ClubMemberRole.NONE);
			// A null display id yields "ID: null"; an id of 7 yields "ID: 7".
			listenerDisplayIdMessageFormatFormatIDListenerDisplayId = "ID: " + listenerDisplayId;
			androidXDatabindingViewDataBindingSafeUnboxListenerIsPublicClub = BindingUtils.safeUnbox(listenerIsPublicClub);
			androidXDatabindingViewDataBindingSafeUnboxListenerIsLeague = BindingUtils.safeUnbox(listenerIsLeague);
			// read listener.recommendedClub == null
			listenerRecommendedClubJavaLangObjectNull = (listenerRecommendedClub) == (null);
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= androidXDatabindingViewDataBindingSafeUnboxListenerIsLeague ? 0x28L : 0x14L;
			}
			// footerLayout is shown only for clubs that are not public, the opposite of flagIcon,
			// mboundView4 and bottomView, which show only for public ones.
			roleBottom = !androidXDatabindingViewDataBindingSafeUnboxListenerIsPublicClub;
			// League clubs use one fixed string resource for timeView and other clubs use another;
			// subtitleView below picks from its own pair in the same way.
			resourcesGetStringListenerIsLeague01201736702017367 = this.timeView.getResources().getString(androidXDatabindingViewDataBindingSafeUnboxListenerIsLeague ? 2132017427 : 2132017367);
			resourcesGetStringListenerIsLeague0201857520186466592 = this.subtitleView.getResources().getString(androidXDatabindingViewDataBindingSafeUnboxListenerIsLeague ? 2132018577 : 2132018575);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ViewExtensions.setRoundImageUrl(this.avatarImage, listenerImageUrl);
			// The avatar's visibility argument is true exactly when the item has no recommended
			// club, and thumbnailImage receives that same recommended club below.
			ViewExtensions.setVisibleOrHidden(this.avatarImage, listenerRecommendedClubJavaLangObjectNull);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipsView, listenerDisplayIdMessageFormatFormatIDListenerDisplayId);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, listenerRank);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, resourcesGetStringListenerIsLeague01201736702017367);
			ViewExtensions.setVisibleIf(this.flagIcon, androidXDatabindingViewDataBindingSafeUnboxListenerIsPublicClub);
			// subtitleView's visibility comes from isMyClub and its text from isLeague, so the
			// text is updated even while the view is hidden.
			ViewExtensions.setVisibleIf(this.subtitleView, androidXDatabindingViewDataBindingSafeUnboxListenerIsMyClub);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, resourcesGetStringListenerIsLeague0201857520186466592);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, listenerChips);
			ViewExtensions.setVisibleIf(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxListenerIsPublicClub);
			ViewExtensions.setVisibleIf(this.bottomView, androidXDatabindingViewDataBindingSafeUnboxListenerIsPublicClub);
			ViewExtensions.setRecommendedClubImage(this.thumbnailImage, listenerRecommendedClub);
			// closeIcon shows for any role other than NONE, and setRoleIcon then picks its image
			// from the same role.
			ViewExtensions.setVisibleIf(this.closeIcon, listenerRoleIoBrivaliaClientRepoClubMemberRoleNONE);
			ViewExtensions.setRoleIcon(this.closeIcon, listenerRole);
			ViewExtensions.setVisibleIf(this.footerLayout, roleBottom);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// The fixed colour resource is applied only when bit 0x2 is set, that is after
			// invalidateAll; setListener alone (bit 0x1) never changes it.
			this.subtitleView.setTextColor(BindingUtils.getColorFromResource(this.subtitleView, 2131034214));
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
			// Assigning instead of OR-ing drops a pending 0x1, but 0x2 still passes the 0x3 mask,
			// so the item is rebound anyway.
			mDirtyFlags = 0x2L;
		}
		super.requestRebind();
	}
}
