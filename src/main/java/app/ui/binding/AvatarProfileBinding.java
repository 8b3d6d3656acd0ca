/*
 * Pushes a member's profile and membership status into an avatar row. Two StateFlows on the view
 * model feed the name, the ID label, the avatar image, the online flag and the badge.
 * setAvatarModel and invalidateAll set dirty bits and request a rebind, and onFieldChange sets the
 * flow bits when a registered flow emits. executeBindings then takes and clears the bits under the
 * lock, re-registers whichever flows it reads, and writes only the views whose bits are set. The
 * profile group is read when 0x1, 0x4 or 0x8 is set, and the badge when 0x2, 0x4 or 0x8 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poker.ui.ViewExtensions;
import app.userinfo.User;
import melvario.members.details.MelvaRioMemberDetailsViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import io.brivalia.client.R;

/**
 * Binds name, ID text, avatar, online flag and membership badge from
 * MelvaRioMemberDetailsViewModel. Bits: 0x1 profile flow, 0x2 membership flow, 0x4 model replaced,
 * 0x8 full rebind.
 */
public final class AvatarProfileBinding extends AvatarBindingBase2 {

    /**
     * Maps the flag view's id to slot 6 of the binding's view table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flag, 6);
    }

    /**
     * Pending dirty bits, read and written under the lock on this. The field starts at zero and
     * the constructor sets nothing, so no binding runs until setAvatarModel or invalidateAll marks
     * a bit.
     */
    public long mDirtyFlags;

    public AvatarProfileBinding(
            @Nullable View root,
            TextView nameView,
            AppCompatImageView starView,
            AppCompatImageView element,
            AppCompatTextView idView,
            CircleImageView avatarView,
            @NonNull DataBindingComponent bindingComponent
    ) {
        super(root, nameView, starView, element, idView, avatarView, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and then clears the bits in one locked step. A flow emission that lands during
        // the rest of this method therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelvaRioMemberDetailsViewModel viewModel = this.viewModel;
        String displayName = null;
        boolean online;
        String idText;
        boolean member;
        String avatar;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                kotlinx.coroutines.flow.StateFlow profileState;
                if (viewModel != null) {
                    profileState = viewModel.profileState;
                } else {
                    profileState = null;
                }
                // Registers the profile flow as local field 0, the id that onFieldChange maps to
                // bit 0x1. A null model registers null and leaves every profile value null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, profileState);
                User profile;
                if (profileState != null) {
                    profile = (User) profileState.getValue();
                } else {
                    profile = null;
                }
                Boolean isOnline;
                String displayId;
                if (profile != null) {
                    displayName = profile.getDisplayName();
                    avatar = profile.getAvatar();
                    isOnline = profile.isOnline();
                    displayId = profile.getDisplayId();
                } else {
                    displayId = null;
                    displayName = null;
                    avatar = null;
                    isOnline = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing profile or a missing
                // online value hides the flag.
                online = safeUnbox(isOnline);
                // Builds the label from the prefix and the id. A null id leaves the label blank.
                idText = displayId != null ? "ID: " + displayId : null;
            } else {
                idText = null;
                displayName = null;
                avatar = null;
                online = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.StateFlow membershipState;
                if (viewModel != null) {
                    membershipState = viewModel.membershipState;
                } else {
                    membershipState = null;
                }
                // Registers the membership flow as local field 1, matching the branch in
                // onFieldChange that sets bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, membershipState);
                member = safeUnbox(membershipState != null ? (Boolean) membershipState.getValue() : null);
            } else {
                member = false;
            }
        } else {
            // With no bit set, none of the view writes below run, and these defaults only satisfy
            // definite assignment.
            idText = null;
            avatar = null;
            member = false;
            online = false;
        }
        // When bit 0x2 is set on its own, only the badge is updated and the profile views keep
        // their last values.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensions.setVisibleOrGone(this.badgeImage, member);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CircleImageView avatarView = this.avatarCircle;
            // The avatar string is passed to loadImage along with a drawable resolved from the
            // avatar view's own context. A null avatar is not filtered out here and still reaches
            // loadImage.
            ViewExtensions.loadImage(avatarView, avatar, null, androidx.core.content.ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
            TextViewBindingAdapter.setText(this.nameText, displayName);
            ViewExtensions.setVisibleOrGone(this.flagImage, online);
            TextViewBindingAdapter.setText(this.levelText, idText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it. Bit 0x8 lies in both the 0xd and 0xe masks, so
            // on its own it redraws every view and re-registers both flows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the profile flow and 1 is the membership flow; any other id returns false.
        // Only fieldId 0 marks a bit, and a false return causes no rebind.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            kotlinx.coroutines.flow.StateFlow membershipState = (kotlinx.coroutines.flow.StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        kotlinx.coroutines.flow.StateFlow profileState = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeProfileState(fieldId);
    }

    public final boolean onChangeProfileState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAvatarModel(@Nullable MelvaRioMemberDetailsViewModel avatarModel) {
        // The model is stored before bit 0x4 is set, so the rebind that follows reads the new
        // model's flows and moves both registrations to them.
        this.viewModel = avatarModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

}
